/*
 * Builds a CardFragment from a GraphQL response by reading indices 0 to 8 of CardFragment.FIELDS
 * in order and passing the values to the constructor by position. The three strings at indices 0
 * to 2 must be present, because `!!` throws NullPointerException on null. Indices 3 and 4 go
 * through requireInt, and indices 5 and 6 stay nullable.
 */
package app.graphql

import app.fragments.CardFragment
import app.fragments.CardMapper
import app.fragments.CardPhoneMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class CardFragmentReader : (ResponseReader) -> CardFragment {

    override fun invoke(reader: ResponseReader): CardFragment {

            val FIELD_0 = CardFragment.FIELDS[0]
            val typename = reader.readString(FIELD_0)!!

            val FIELD_1 = CardFragment.FIELDS[1]
            val firstString = reader.readString(FIELD_1)!!

            val FIELD_2 = CardFragment.FIELDS[2]
            val secondString = reader.readString(FIELD_2)!!


            val FIELD_3 = CardFragment.FIELDS[3]
            val firstInt = reader.requireInt(FIELD_3)
            val FIELD_4 = CardFragment.FIELDS[4]
            val secondInt = reader.requireInt(FIELD_4)

            val FIELD_5 = CardFragment.FIELDS[5]
            val firstOptionalString = reader.readString(FIELD_5)

            val FIELD_6 = CardFragment.FIELDS[6]
            val secondOptionalString = reader.readString(FIELD_6)

            val FIELD_7 = CardFragment.FIELDS[7]
            // The nested objects at indices 7 and 8 are decoded by CardMapper and CardPhoneMapper.
            // They are passed on without `!!`, so a null object does not throw here, unlike the
            // leading strings.
            val card = reader.readObject(FIELD_7, CardMapper)

            val FIELD_8 = CardFragment.FIELDS[8]
            val userProfile = reader.readObject(FIELD_8, CardPhoneMapper)

            return CardFragment(typename, firstString, secondString, firstInt, secondInt, firstOptionalString, secondOptionalString, card, userProfile)
            }
}
