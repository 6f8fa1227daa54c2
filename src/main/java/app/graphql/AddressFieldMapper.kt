/*
 * Builds a CheckoutMutation.Checkout from a response reader by reading its eight fields in
 * Checkout.FIELDS order and passing them, by position, to the constructor. The nested payment
 * transaction goes to ShippingDiscountMapper and the cart errors to ResultReader3. The `!!` reads
 * are __typename, paidTotalWithVoucher and totalPaidAmount, so a null there throws.
 */
package app.graphql

import app.graphql.CheckoutMutation.CartError
import app.graphql.CheckoutMutation.Checkout
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID

object AddressFieldMapper : Function1<ResponseReader, Checkout> {
    override fun invoke(reader: ResponseReader): Checkout {
        val __typename = reader.readString(Checkout.FIELDS[0])!!
        val paymentTransaction = reader.readObject<CheckoutMutation.PaymentTransaction>(
            Checkout.FIELDS[1],
            ShippingDiscountMapper
        )
        // A missing list stays null, but a null element inside it, as in [e, null], makes the `!!`
        // throw.
        val cartErrors = reader.readList<CartError>(
            Checkout.FIELDS[2],
            ResultReader3
        )?.map { t -> t!! }

        val paidTotalWithVoucher = reader.readBoolean(Checkout.FIELDS[3])!!
        val totalPaidAmount = reader.readDouble(Checkout.FIELDS[4])!!
        val redirect3DSecure = reader.readString(Checkout.FIELDS[5])
        // The cast requires FIELDS[6] to be declared as a custom-type field; otherwise it throws
        // ClassCastException.
        val orderID = reader.readCustomType<FID>(Checkout.FIELDS[6] as ResponseField.CustomTypeField)
        val paid = reader.readBoolean(Checkout.FIELDS[7])
        return Checkout(
            __typename,
            paymentTransaction,
            cartErrors,
            paidTotalWithVoucher,
            totalPaidAmount,
            redirect3DSecure,
            orderID,
            paid
        )
    }
}
