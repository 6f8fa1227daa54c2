/*
 * Builds an AddVoucherMutation.Voucher from a response reader: it reads __typename, then the
 * voucher fragment through VoucherFragment.fromReader, and throws if either field comes back null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val PaymentTransactionReader: (
        ResponseReader)->AddVoucherMutation.Voucher = { p ->

    AddVoucherMutation.Voucher(
            __typename = p.readString(AddVoucherMutation.Voucher.RESPONSE_FIELDS[0])!!,
            fragments = AddVoucherMutation.Voucher.Fragments(
                    voucherFragment = p.readFragment(
                            AddVoucherMutation.Voucher.Fragments.RESPONSE_FIELDS[0],
                            { app.fragments.VoucherFragment.fromReader(it) })!!
            )
    )

}
