/*
 * Builds a Product from a response reader by reading its type name and its product card fragment,
 * and throws if either comes back null.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ProductMapper : Function1<ResponseReader, VariantWithProductFragment.Product> {
    /**
     * Both reads take the entry at index 0 of the FIELDS of Product and of ProductFragments.
     */
    override fun invoke(reader: ResponseReader): VariantWithProductFragment.Product =
        VariantWithProductFragment.Product(
            typename = reader.readString(app.fragments.VariantWithProductFragment.Product.FIELDS[0])!!,
            fragments = app.fragments.VariantWithProductFragment.Product.ProductFragments(
                productCardFragment = reader.readFragment(app.fragments.VariantWithProductFragment.Product.ProductFragments.FIELDS[0], DeserializerLambda)!!
            )
        )
}
