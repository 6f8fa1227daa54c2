package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item adapter for Variants; all parsing is delegated to VariantReader.
 */
object VariantMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.Variant> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.Variant {
		return reader.readObject(VariantReader)
	}

}
