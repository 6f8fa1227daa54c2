package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The variant fragment is read through VariantWithProductFragmentMapper and is required.
 */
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
