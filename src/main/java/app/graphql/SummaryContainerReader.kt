/*
 * Reads a RetryFailedPaymentMutation.Error using its RESPONSE_FIELDS array: the __typename string
 * first, then a fragment decoded by RetryFailedPaymentErrorReader and wrapped in Error.Fragments.
 * A null from either read throws at the !! checks.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SummaryContainerReader : Function1<ResponseReader, RetryFailedPaymentMutation.Error> {

  override fun invoke(reader: ResponseReader): RetryFailedPaymentMutation.Error {
      val companion = RetryFailedPaymentMutation.Error.Companion
      val FIELDS = companion.RESPONSE_FIELDS
      return RetryFailedPaymentMutation.Error(
              __typename = reader.readString(FIELDS[0])!!,
              fragments = RetryFailedPaymentMutation.Error.Fragments(
                      reader.readFragment(RetryFailedPaymentMutation.Error.Fragments.RESPONSE_FIELDS[0], RetryFailedPaymentErrorReader)!!
              )
      )
  }
}
