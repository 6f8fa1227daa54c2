/*
 * Carries account deletion options, which DeleteAccountWriter writes as ReceiveCopyOfData and
 * SendLinkVia fields.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class DeleteAccountRequest(
  val receiveCopyOfData: Boolean,
  val sendLinkVia: VerificationChannel,
) : InputType {
    override fun marshaller() = DeleteAccountWriter(this)
}
