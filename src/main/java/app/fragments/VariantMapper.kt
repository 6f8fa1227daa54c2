/*
 * Reads an OrderItemFragment.Variant: its type name plus a wrapped fragment that
 * VariantWithProductFragmentMapper parses through the same reader, throwing NullPointerException
 * if that fragment is null. A second object reads one ProductCardFragment.Variant list item by
 * opening that item as an object.
 */
package app.fragments

import app.fragments.OrderItemFragment.Variant
import com.apollographql.apollo.api.internal.ResponseReader

public object VariantMapper : (ResponseReader) -> Variant {
    override fun invoke(reader: ResponseReader): Variant = Variant(
        reader.readString(Variant.FIELDS[0])!!,
        Variant.Fragments(
            reader.readFragment(Variant.Fragments.FIELDS[0]) { reader ->
                VariantWithProductFragmentMapper(reader)
            }!!
        )
    )
}

/**
 * List-item adapter for Variants; all parsing is delegated to ThreeDsReader.
 */
object VariantListItemMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.Variant> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.Variant {
		return reader.readObject(ThreeDsReader)
	}

}
