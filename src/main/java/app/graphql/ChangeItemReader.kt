/*
 * Builds a ChangeItemQuantity from a response reader: the typename comes from the first entry of
 * its FIELDS, and the single fragment field is read with AttributeValueReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChangeItemReader : Function1<ResponseReader, ChangeCartItemQuantityMutation.ChangeItemQuantity?> {
    /**
     * The return type is non-null although the interface allows null, and each !! throws if the
     * reader yields null for that field.
     */
    override fun invoke(reader: ResponseReader): ChangeCartItemQuantityMutation.ChangeItemQuantity {

        return ChangeCartItemQuantityMutation.ChangeItemQuantity(
            __typename = reader.readString(ChangeCartItemQuantityMutation.ChangeItemQuantity.FIELDS.get(0))!!,
            fragments = ChangeCartItemQuantityMutation.ChangeItemQuantity.Fragments(reader.readFragment(
                ChangeCartItemQuantityMutation.ChangeItemQuantity.Fragments.FIELDS.get(0),
                AttributeValueReader
            )!!)
        )
    }


}
