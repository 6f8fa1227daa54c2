package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item adapter for GeneralImages; all parsing is delegated to ThreeDsSecureMapper.
 */
object GeneralImageMapper : Function1<ResponseReader.ListItemReader, ProductCardFragment.GeneralImage> {
	override fun invoke(reader: ResponseReader.ListItemReader): ProductCardFragment.GeneralImage {
		return reader.readObject(ThreeDsSecureMapper)
	}

}
