/*
 * Reads one list item as a RetryFailedPaymentMutation.Error object, handing the object's fields to
 * SummaryContainerReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReadFragmentFunction : Function1<ResponseReader.ListItemReader, RetryFailedPaymentMutation.Error> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      RetryFailedPaymentMutation.Error = listItemReader.readObject(SummaryContainerReader)
}
