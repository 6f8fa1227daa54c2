/*
 * Downloads a transaction's payout receipt, decodes its Base64 content into PDF bytes and saves
 * them to Downloads through ReceiptSaver. It returns the saved file's Uri. The file name is built
 * first, from the transaction id and the current time. A save that yields no Uri becomes a
 * RunException.
 */
package order.usecase

import android.net.Uri
import android.util.Base64
import com.fedshi.res.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import receipt.ReceiptSaver
import receipt.ReceiptSaver.ReceiptFiles.saveToDownloads

class GetPayoutReceiptUsecase(
    stringLoader: ResourceProvider,
    private val fileRepo: ReceiptSaver,
    private val repository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<GetPayoutReceiptUsecase.Params, Uri>(dispatchers.io) {

    class Params(val transactionId: FID)

    override suspend fun doWork(params: Params): Uri {
        val createdAt = Date()
        /**
         * Millisecond precision in a US locale keeps the digits ASCII and usually gives repeated
         * downloads of the same transaction distinct names, shaped like PAYOUT_<id>_<stamp>.pdf.
         */
        val formatter = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US)
        val formattedDate = formatter.format(createdAt)
        val fileName = "PAYOUT_${params.transactionId}_$formattedDate.pdf"

        val receipt = repository.getPayoutReceiptFile(params.transactionId).getOrThrow()
        val uri = fileRepo.saveToDownloads(
            bytes = Base64.decode(receipt.content, Base64.DEFAULT),
            filename = fileName
        )

        /**
         * A null Uri from saveToDownloads is turned into a RunException carrying the generic
         * problem string.
         */
        uri ?: run {
            throw RunException(
                resId = R.string.there_is_a_problem,
                code = "ILLEGAL_STATE_EXCEPTION"
            )
        }

        return uri
    }
}
