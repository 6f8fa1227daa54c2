package app.graphql

import r2.ResponseReader

/**
 * Builds a Voucher with the fragment read through QueryResponseReader. A null __typename or
 * fragment throws NullPointerException.
 */
val PaymentTransactionReader: (
        ResponseReader)->AddVoucherMutation.Voucher = { p ->

    AddVoucherMutation.Voucher(
            typename = p.c(AddVoucherMutation.Voucher.RESPONSE_FIELDS[0])!!,
            fragments = AddVoucherMutation.Voucher.Fragments(
                    voucherFragment = p.g(
                            AddVoucherMutation.Voucher.Fragments.RESPONSE_FIELDS[0],
                            QueryResponseReader)!!
            )
    )

}
