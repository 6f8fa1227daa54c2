package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the typename first, then the shop fragment via ShopFragmentMapper. Both are forced with
 * !!, so a missing one throws.
 */
object FragmentsMapper : Function1<ResponseReader, PhoneFragmentHolder.ShopData> {
	override fun invoke(reader: ResponseReader): PhoneFragmentHolder.ShopData {
		val __typename = reader.readString(PhoneFragmentHolder.ShopData.FIELDS[0])!!
		val fragment = reader.readFragment(PhoneFragmentHolder.ShopData.Fragments.FIELDS[0], ShopFragmentMapper)!!
		return PhoneFragmentHolder.ShopData(__typename, PhoneFragmentHolder.ShopData.Fragments(fragment))
	}
}
