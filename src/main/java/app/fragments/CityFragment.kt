/*
 * Models a city read from a GraphQL response: typename, a UINT64 custom ID, a name and an optional
 * list of districts. fromReader reads the four top-level FIELDS by index and hands the districts
 * list to DistrictListReader, which turns each entry into a District2. Each District2 wraps a
 * DistrictFragment inside its nested Fragments holder. equals and hashCode compare every property;
 * a null districts list hashes as 0 and equals only another null list.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class CityFragment(
	@NotNull val __typename: String,
	@NotNull val iD: Any,
	@NotNull val name: String,
	@Nullable val districts: List<District2>?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CityFragment) return false
		if (__typename != other.__typename) return false
		if (iD != other.iD) return false
		if (name != other.name) return false
		if (districts != other.districts) return false
		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		result = 31 * result + iD.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + (districts?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CityFragment(__typename=$__typename, iD=$iD, name=$name, districts=$districts)"
	}

	/**
	 * Per-item callback given to readList. Each entry is read as an object and cast to District2,
	 * so a result of any other type throws a ClassCastException.
	 */
	object DistrictListReader: Function1<ResponseReader.ListItemReader, District2> {
		override fun invoke(reader: ResponseReader.ListItemReader): District2 {
			return reader.readObject(CityWithFragmentsMapper) as District2
		}

	}

	/**
	 * One entry of the districts list: its typename plus a Fragments holder with the district's
	 * fragment data. Equality and hashing use both.
	 */
	class District2(
		@NotNull val __typename: String,
		@NotNull val fragments: Fragments
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is District2) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + fragments.hashCode()
			return result
		}

		override fun toString(): String {
			return "District(__typename=$__typename, fragments=$fragments)"
		}

		companion object {
			@JvmField val FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
				ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}

		/**
		 * Holds the single DistrictFragment. equals and hashCode delegate to it, so two holders
		 * are equal exactly when their fragments are.
		 */
		class Fragments(
			@NotNull val districtFragment: DistrictFragment
		) {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Fragments) return false
				if (districtFragment != other.districtFragment) return false
				return true
			}

			override fun hashCode(): Int {
				return districtFragment.hashCode()
			}

			override fun toString(): String {
				return "Fragments(districtFragment=$districtFragment)"
			}

			companion object {
				@JvmField val FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", emptyList())
				)
			}
		}
	}

	companion object {
		@JvmField val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
			ResponseField.forString("Name", "Name", null, false, null),
			ResponseField.forList("Districts", "Districts", null, true, null)
		)

		/**
		 * ID is cast to CustomTypeField because forCustomType builds that subtype. The three
		 * scalars are forced with !!, while Districts may be absent: a response without Districts
		 * gives districts = null, not an empty list.
		 */
		@JvmStatic fun fromReader(reader: ResponseReader): CityFragment {
			val fields = FIELDS
			return CityFragment(
				__typename = reader.readString(fields[0])!!,
				iD = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!,
				name = reader.readString(fields[2])!!,
				// the list itself is optional, but every entry in it must be present
				districts = reader.readList(fields[3], DistrictListReader)?.map { it!! }
			)
		}
	}
}
