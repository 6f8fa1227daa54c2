/*
 * Holds the summary fields of one recorded HTTP transaction and derives its status from them.
 */
package app.transaction

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

internal class HttpTransactionRecord(
    var id: Long,
    var requestDate: Long?,
    var responseDate: Long?,
    protocol: String?,
    var method: String?,
    var scheme: String?,
    var host: String?,
    var path: String?,
    var statusCode: Int?,
    var requestPayloadSize: Long?,
    var responsePayloadSize: Long?,
    var error: String?
) {
    /**
     * An error takes precedence over a status code, so an error with code 200 is Failed; no error
     * and no code gives Requested.
     */
    val status: HttpTransaction.Status
        get() = when {
            error != null -> HttpTransaction.Status.Failed
            statusCode == null -> HttpTransaction.Status.Requested
            else -> HttpTransaction.Status.Complete
        }
}
