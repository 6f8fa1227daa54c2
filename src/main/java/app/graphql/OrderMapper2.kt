/*
 * Turns one response object into a SelectedVariantPriceFragment, reading the thirteen entries of
 * SelectedVariantPriceFragment.FIELDS in index order, 0 to 12. Fields read with !! are required,
 * and a missing one throws NullPointerException. The others stay null. The purchase type string is
 * matched against PurchaseType, and the nested discounts and promotion are passed to their own
 * readers.
 */
package app.graphql

import api.request.PurchaseType
import app.fragments.SelectedVariantPriceFragmentPromotionMapper
import app.fragments.SelectedVariantPriceFragment
import app.fragments.VoucherReader
import kotlin.jvm.internal.Lambda
import me.jallavo.bases.FID
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object OrderMapper2 : Lambda<SelectedVariantPriceFragment>(1), Function1<ResponseReader, SelectedVariantPriceFragment> {
    override fun invoke(reader: ResponseReader): SelectedVariantPriceFragment {
        // The single var responseField is reassigned before each read, so every read must use the
        // entry it was just set to.
        var responseField = SelectedVariantPriceFragment.FIELDS[0]
        val __typename = reader.readString(responseField)!!

        responseField = SelectedVariantPriceFragment.FIELDS[1]
        // reader.i takes a ResponseField.CustomTypeField, so the entry from FIELDS is cast first.
        val __Price = reader.readCustomType<Any>(responseField as ResponseField.CustomTypeField)!!
        // name has no !!, so an absent name is kept as null.
        val name = reader.readString(SelectedVariantPriceFragment.FIELDS[2])
        val type = reader.readString(SelectedVariantPriceFragment.FIELDS[3])!!

        // Raw values without a matching constant map to UNKNOWN__
        val typeName = PurchaseType.values().firstOrNull {
            it.rawValue == type
        } ?: PurchaseType.UNKNOWN__

        // A missing list gives null for the whole list, but a null element inside a present list
        // makes the !! in map throw.
        val list0: List<SelectedVariantPriceFragment.AppliedDiscount>? = reader.readList(SelectedVariantPriceFragment.FIELDS[4], VoucherReader)?.map { appliedDiscount ->
            appliedDiscount!!
        }

        responseField = SelectedVariantPriceFragment.FIELDS[5]
        // spreePrice and strikethroughPrice are optional doubles and stay null when absent; price
        // below is required.
        val spreePrice = reader.readDouble(responseField)

        responseField = SelectedVariantPriceFragment.FIELDS[6]
        val strikethroughPrice = reader.readDouble(responseField)

        responseField = SelectedVariantPriceFragment.FIELDS[7]
        val price = reader.readDouble(responseField)!!

        responseField = SelectedVariantPriceFragment.FIELDS[8]
        // Same cast as for __Price, but the value is typed as FID and is required.
        val priceAfterDiscount = reader.readCustomType<FID>(responseField as ResponseField.CustomTypeField)!!

        responseField = SelectedVariantPriceFragment.FIELDS[9]
        val priceBeforeDiscount = reader.readDouble(responseField)

        responseField = SelectedVariantPriceFragment.FIELDS[10]
        val __discountPercentage = reader.readDouble(responseField)

        responseField = SelectedVariantPriceFragment.FIELDS[11]
        val discountedPrice = reader.readDouble(responseField)

        responseField = SelectedVariantPriceFragment.FIELDS[12]
        // promotion is optional; null skips SelectedVariantPriceFragmentPromotionMapper's result
        // and passes null through.
        val promotion = reader.readObject(responseField, SelectedVariantPriceFragmentPromotionMapper)

        // The arguments are positional, so their order must follow the constructor's parameter
        // order, not the FIELDS indices.
        return SelectedVariantPriceFragment(
            __typename,
            __Price,
            name,
            typeName,
            list0,
            spreePrice,
            strikethroughPrice,
            price,
            priceAfterDiscount,
            priceBeforeDiscount,
            __discountPercentage,
            discountedPrice,
            promotion
        )
    }
}
