package app.graphql

import app.graphql.CheckoutMutation.PaymentTransaction
import app.graphql.CheckoutMutation.PaymentTransaction.PaymentTransactionFragments

/**
 * Both values are read with !!, so a missing field throws.
 */
val ShippingDiscountMapper: (r2.n_2) -> CheckoutMutation.PaymentTransaction = {
  PaymentTransaction(
    it.c(PaymentTransaction.FIELDS[0])!!,
      PaymentTransactionFragments(
        it.g(PaymentTransactionFragments.FIELDS[0], PaymentTransactionFragmentMapper)!!
      )
  )
}
