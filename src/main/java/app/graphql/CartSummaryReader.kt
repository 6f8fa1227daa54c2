/*
 * Reads the CartSummary object of CartSummaryMutation by walking indices 0 to 10 of
 * CartSummary.FIELDS and passing each value to the CartSummary constructor by position. The
 * typename must be present. Six doubles and two booleans come through require-style reads. The
 * nested object at index 5 is decoded by CartSummaryShippingDiscountMapper and is not
 * null-checked. The list at index 10 is decoded item by item with CardMapper.
 */
package app.graphql

import app.fragments.CartSummaryShippingDiscountMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class CartSummaryReader : (ResponseReader) -> CartSummaryMutation.CartSummary {

    override fun invoke(reader: ResponseReader): CartSummaryMutation.CartSummary {

            val FIELD_0 = CartSummaryMutation.CartSummary.FIELDS[0]
            val typename = reader.readString(FIELD_0)!!



            val FIELD_1 = CartSummaryMutation.CartSummary.FIELDS[1]
            val firstDouble = reader.requireDouble(FIELD_1)



            val FIELD_2 = CartSummaryMutation.CartSummary.FIELDS[2]
            val secondDouble = reader.requireDouble(FIELD_2)


            val FIELD_3 = CartSummaryMutation.CartSummary.FIELDS[3]
            val firstFlag = reader.requireBoolean(FIELD_3)




            val FIELD_4 = CartSummaryMutation.CartSummary.FIELDS[4]
            val secondFlag = reader.requireBoolean(FIELD_4)


            val FIELD_5 = CartSummaryMutation.CartSummary.FIELDS[5]
            // The value stored in userProfile comes from CartSummaryShippingDiscountMapper for
            // index 5. With no `!!`, a null object flows into the constructor.
            val userProfile = reader.readObject(FIELD_5, CartSummaryShippingDiscountMapper)


            val FIELD_6 = CartSummaryMutation.CartSummary.FIELDS[6]
            val thirdDouble = reader.requireDouble(FIELD_6)

            val FIELD_7 = CartSummaryMutation.CartSummary.FIELDS[7]
            val fourthDouble = reader.requireDouble(FIELD_7)


            val FIELD_8 = CartSummaryMutation.CartSummary.FIELDS[8]
            val fifthDouble = reader.requireDouble(FIELD_8)

            val FIELD_9 = CartSummaryMutation.CartSummary.FIELDS[9]
            val sixthDouble = reader.requireDouble(FIELD_9)

            val FIELD_10 = CartSummaryMutation.CartSummary.FIELDS[10]
            // A missing list stays null; a present one must hold no null items
            val cards = reader.readList(FIELD_10, CardMapper)?.map { it!! }


            // Argument order follows FIELDS order: the doubles from indices 1 and 2, then the
            // flags, the object, and the doubles from indices 6 to 9. Swapping two same-typed
            // arguments would still compile but would put values in the wrong place.
            return CartSummaryMutation.CartSummary(typename, firstDouble, secondDouble, firstFlag, secondFlag, userProfile, thirdDouble, fourthDouble, fifthDouble, sixthDouble, cards)



            }
}
