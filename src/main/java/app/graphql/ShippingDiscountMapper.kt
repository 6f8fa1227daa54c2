/*
 * Maps a response reader to a CheckoutMutation.PaymentTransaction. It reads __typename from
 * FIELDS[0], then reads the fragment through PaymentTransactionFragmentReader, and a null from
 * either read throws through !!.
 */
package app.graphql

import app.graphql.CheckoutMutation.PaymentTransaction
import app.graphql.CheckoutMutation.PaymentTransaction.Fragments as PaymentTransactionFragments
import com.apollographql.apollo.api.internal.ResponseReader

val ShippingDiscountMapper: (ResponseReader) -> CheckoutMutation.PaymentTransaction = {
  PaymentTransaction(
    it.readString(PaymentTransaction.FIELDS[0])!!,
      PaymentTransactionFragments(
        it.readFragment(PaymentTransactionFragments.FIELDS[0], PaymentTransactionFragmentReader)!!
      )
  )
}
