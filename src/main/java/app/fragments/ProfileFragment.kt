/*
 * Builds an immutable ProfileFragment from one profile object in a GraphQL response, read through
 * Apollo's ResponseReader. The companion's invoke reads the 18 entries of FIELDS by index: plain
 * scalars, custom scalars, enums, two enum lists, and three nested objects. Weight, Height and
 * WeightGoal each read their own __typename. Each then passes the same reader to its Fragments
 * wrapper, which builds a WeightFragment or HeightFragment. Entries marked non-optional (false) in
 * FIELDS are forced with !!, so a null there throws, while optional entries stay nullable; enum
 * strings are matched against each constant's rawValue.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import me.jallavo.bases.FID
import api.request.ActivityLevel
import api.request.Allergen
import api.request.ScalarType
import api.request.DeliveryFrequency
import api.request.DietType
import api.request.Gender
import api.request.MeatType

/**
 * Each nullable property matches an entry flagged optional in FIELDS. The properties typed Any
 * hold whatever readCustomType returns for their ScalarType.
 */
data class ProfileFragment (
    val __typename: String,
    val iD: Any,
    val userID: Any,
    val userFID: FID?,
    val gender: Gender?,
    val dateOfBirth: Any?,
    val weight: Weight?,
    val height: Height?,
    val lifestyle: DietType?,
    val foodIntolerance: List<Allergen>?,
    val foodIntoleranceManual: String?,
    val favoriteMeat: List<MeatType>?,
    val meatFrequency: DeliveryFrequency?,
    val activity: ActivityLevel?,
    val weightGoal: WeightGoal?,
    val bmr: Int?,
    val createdAt: Any,
    val updatedAt: Any?
 ) {

    /**
     * Nested goal object; apart from __typename it only carries a WeightFragment, the same
     * fragment type that Weight carries.
     */
    data class WeightGoal (
        val __typename: String,
        val fragments: Fragments
     ) {

        data class Fragments (
            val weightFragment: WeightFragment
         ) {

			companion object {

				val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList())

				)

                /**
                 * Reads the fragment from the enclosing object's reader. The !! makes a null
                 * result from readFragment throw a NullPointerException, so a Fragments is never
                 * built without its fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val weightFragment: WeightFragment = reader.readFragment(
                        FIELDS[0]) { reader ->
                        WeightFragment(reader)
                    }!!
                    return Fragments(
						weightFragment = weightFragment
                    )
                }
			}
		}

		companion object {

			/**
			 * invoke reads __typename through index 0 only; that entry is non-optional (false),
			 * which the !! below relies on.
			 */
			val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList())

			)

            /**
             * Reads __typename, then hands the same reader to Fragments, so the WeightFragment is
             * built from this object and not from a child field.
             */
            operator fun invoke(reader: ResponseReader): WeightGoal {
                val __typename: String = reader.readString(
                    FIELDS[0])!!
                val fragments: Fragments = Fragments(reader)

                return WeightGoal(
					__typename = __typename,
					fragments = fragments
                )
            }
		}
	}

    /**
     * Same shape and parsing as WeightGoal, but the wrapped fragment is a HeightFragment.
     */
    data class Height (
        val __typename: String,
        val fragments: Fragments
     ) {

        data class Fragments (
            val heightFragment: HeightFragment
         ) {

			companion object {

				val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList())

				)

                /**
                 * Like WeightGoal.Fragments, a null fragment throws through the !! rather than
                 * producing an empty wrapper.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val heightFragment: HeightFragment = reader.readFragment(
                        FIELDS[0]) { reader ->
                        HeightFragment(reader)
                    }!!
                    return Fragments(
						heightFragment = heightFragment
                    )
                }
			}
		}

		companion object {

			val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList())

			)

            operator fun invoke(reader: ResponseReader): Height {
                val __typename: String = reader.readString(
                    FIELDS[0])!!
                val fragments: Fragments = Fragments(reader)

                return Height(
					__typename = __typename,
					fragments = fragments
                )
            }
		}
	}

	/**
	 * Parses exactly like WeightGoal and also wraps a WeightFragment; the two stay separate types
	 * so each field keeps its own class.
	 */
	data class Weight (
		val __typename: String,
        val fragments: Fragments
     ) {

		data class Fragments (
			val weightFragment: WeightFragment
		 ) {

			companion object {

				val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        emptyList())

				)

                operator fun invoke(reader: ResponseReader): Fragments {
                    val weightFragment: WeightFragment = reader.readFragment(
                        FIELDS[0]) { reader ->
                        WeightFragment(reader)
                    }!!
                    return Fragments(
						weightFragment = weightFragment
                    )
                }
			}
		}

		companion object {

			val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()),
                ResponseField.forString("__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList())

			)

            /**
             * The reader here is the one readObject opened for the Weight field, so __typename and
             * the fragment both come from that object.
             */
            operator fun invoke(reader: ResponseReader): Weight {
                val __typename: String = reader.readString(
                    FIELDS[0])!!
                val fragments: Fragments = Fragments(reader)

                return Weight(
					__typename = __typename,
					fragments = fragments
                )
            }
		}
	}

    companion object {

        /**
         * Delegates to invoke, so fromReader(reader) and ProfileFragment(reader) give the same
         * result.
         */
        fun fromReader(reader: ResponseReader): ProfileFragment = invoke(reader)

        /**
         * Each value is read with its index in FIELDS, and the constructor call at the end of the
         * run block is the returned value.
         */
        operator fun invoke(reader: ResponseReader): ProfileFragment = reader.run {
            val __typename: String = reader.readString(
                FIELDS[0])!!
            // The cast only holds because FIELDS[1] is built with forCustomType; moving entries in
            // FIELDS without changing these indices reads the wrong field or throws
            // ClassCastException.
            val iD: Any = reader.readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val userID: Any = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!
            // UserFID is optional in FIELDS, so there is no !! and a missing value stays null.
            val userFID: FID? = reader.readCustomType(FIELDS[3] as ResponseField.CustomTypeField)
            // Raw values without a matching constant become UNKNOWN__
            val gender: Gender? = reader.readString(FIELDS[4])?.let {
                // For example, an absent Gender gives null because the let block never runs, while
                // a present string that no constant's rawValue equals gives Gender.UNKNOWN__.
                Gender.values().find { value -> value.rawValue == it }
					?: Gender.UNKNOWN__
			}
            // DateOfBirth uses ScalarType.UINT64, the same scalar as ID and UserID, not TIME.
            val dateOfBirth: Any? = reader.readCustomType(FIELDS[5] as ResponseField.CustomTypeField)
            // The lambda's reader is scoped to the Weight object and builds it through
            // Weight.invoke; a null Weight in the response leaves weight null.
            val weight: Weight? = reader.readObject(FIELDS[6]) { reader ->
                Weight(
                    reader)!!
            }

            val height: Height? = reader.readObject(FIELDS[7]) { reader ->
                Height(
                    reader)!!
            }

            // Lifestyle is typed with DietType and uses the same rawValue lookup as gender.
            val lifestyle: DietType? = reader.readString(FIELDS[8])?.let {
                DietType.values().find { value -> value.rawValue == it }
					?: DietType.UNKNOWN__
			}
            // Each item becomes an Allergen or Allergen.UNKNOWN__ and is never null, so the !! in
            // the map only narrows the element type. A missing list stays null, and an empty list
            // stays empty.
            val foodIntolerance: List<Allergen>? = reader.readList(FIELDS[9]) { itemReader -> itemReader.readString().let {
				Allergen.values().find { value -> value.rawValue == it }
					?: Allergen.UNKNOWN__
			} }?.map { it!! }
            // Free text kept exactly as read, with no mapping to Allergen.
            val foodIntoleranceManual: String? = reader.readString(FIELDS[10])
            // Parsed like foodIntolerance; a string with no matching rawValue becomes
            // MeatType.UNKNOWN__.
            val favoriteMeat: List<MeatType>? = reader.readList(FIELDS[11]) { itemReader -> itemReader.readString().let {
				MeatType.values().find { value -> value.rawValue == it }
					?: MeatType.UNKNOWN__
			} }?.map { it!! }
            // MeatFrequency is typed with DeliveryFrequency; the lookup matches gender's,
            // including UNKNOWN__ for unmatched strings.
            val meatFrequency: DeliveryFrequency? = reader.readString(FIELDS[12])?.let {
                DeliveryFrequency.values().find { value -> value.rawValue == it }
					?: DeliveryFrequency.UNKNOWN__
			}
            val activity: ActivityLevel? = reader.readString(FIELDS[13])?.let {
                ActivityLevel.values().find { value -> value.rawValue == it }
					?: ActivityLevel.UNKNOWN__
			}
            // Read like weight and height; a present WeightGoal object is parsed by
            // WeightGoal.invoke with the nested reader.
            val weightGoal: WeightGoal? = reader.readObject(FIELDS[14]) { reader ->
                WeightGoal(
                    reader)!!
            }

            // Bmr is taken as sent; nothing here derives it from weight, height, gender or
            // activity.
            val bmr: Int? = reader.readInt(FIELDS[15])
            // Timestamps use ScalarType.TIME. createdAt is required, while updatedAt may be null.
            val createdAt: Any = reader.readCustomType<Any>(FIELDS[16] as ResponseField.CustomTypeField)!!
            val updatedAt: Any? = reader.readCustomType(FIELDS[17] as ResponseField.CustomTypeField)
            // Argument order is irrelevant because every argument is named, but each property must
            // have been read above from its own FIELDS index.
            ProfileFragment(
				__typename = __typename,
				iD = iD,
				userID = userID,
				userFID = userFID,
				gender = gender,
				dateOfBirth = dateOfBirth,
				weight = weight,
				height = height,
				lifestyle = lifestyle,
				foodIntolerance = foodIntolerance,
				foodIntoleranceManual = foodIntoleranceManual,
				favoriteMeat = favoriteMeat,
				meatFrequency = meatFrequency,
				activity = activity,
				weightGoal = weightGoal,
				bmr = bmr,
				createdAt = createdAt,
				updatedAt = updatedAt
            )
        }

		/**
		 * Entry order is the contract with invoke: index i here is the field read with FIELDS[i].
		 * Each factory takes the response name, field name, arguments, an optional flag and
		 * conditions, and forCustomType adds the ScalarType used to decode the value. For example,
		 * index 1 (ID) is non-optional UINT64 and is read with !!, while index 3 (UserFID) is
		 * optional FID and may be null.
		 */
		val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null),
            ResponseField.forCustomType(
                "ID",
                "ID",
                null,
                false,
                ScalarType.UINT64,
                null),
            ResponseField.forCustomType(
                "UserID",
                "UserID",
                null,
                false,
                ScalarType.UINT64,
                null),
            ResponseField.forCustomType(
                "UserFID",
                "UserFID",
                null,
                true,
                ScalarType.FID,
                null),
            ResponseField.forEnum(
                "Gender",
                "Gender",
                null,
                true,
                null),
            ResponseField.forCustomType(
                "DateOfBirth",
                "DateOfBirth",
                null,
                true,
                ScalarType.UINT64,
                null),
            ResponseField.forObject(
                "Weight",
                "Weight",
                null,
                true,
                null),
            ResponseField.forObject(
                "Height",
                "Height",
                null,
                true,
                null),
            ResponseField.forEnum(
                "Lifestyle",
                "Lifestyle",
                null,
                true,
                null),
            ResponseField.forList(
                "FoodIntolerance",
                "FoodIntolerance",
                null,
                true,
                null),
            ResponseField.forString(
                "FoodIntoleranceManual",
                "FoodIntoleranceManual",
                null,
                true,
                null),
            ResponseField.forList(
                "FavoriteMeat",
                "FavoriteMeat",
                null,
                true,
                null),
            ResponseField.forEnum(
                "MeatFrequency",
                "MeatFrequency",
                null,
                true,
                null),
            ResponseField.forEnum(
                "Activity",
                "Activity",
                null,
                true,
                null),
            ResponseField.forObject(
                "WeightGoal",
                "WeightGoal",
                null,
                true,
                null),
            ResponseField.forInt(
                "Bmr",
                "Bmr",
                null,
                true,
                null),
            ResponseField.forCustomType(
                "CreatedAt",
                "CreatedAt",
                null,
                false,
                ScalarType.TIME,
                null),
            ResponseField.forCustomType(
                "UpdatedAt",
                "UpdatedAt",
                null,
                true,
                ScalarType.TIME,
                null)
        )
    }
}
