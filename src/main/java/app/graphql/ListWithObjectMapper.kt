/*
 * Reads the GetReviews object of GetReviewsQuery. It takes the typename, a list of results decoded
 * by ItemListEntryReader and a custom scalar from FIELDS[2], then builds GetReviews from the three
 * values in that order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RedundantVisibilityModifier", "RemoveExplicitTypeArguments",
        "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class ListWithObjectMapper : (ResponseReader) -> GetReviewsQuery.GetReviews {

    override fun invoke(reader: ResponseReader): GetReviewsQuery.GetReviews {

            val FIELD_0 = GetReviewsQuery.GetReviews.FIELDS[0]
            val typename = reader.readString(FIELD_0)!!



            val FIELD_1 = GetReviewsQuery.GetReviews.FIELDS[1]
            // A missing list stays null; a present one must hold no null items
            val results = reader.readList(FIELD_1, ItemListEntryReader)?.map { it!! }


            val FIELD_2 = GetReviewsQuery.GetReviews.FIELDS[2]
            // The cast to ResponseField.CustomTypeField is required by readCustomType. If
            // FIELDS[2] were declared as another field kind, the cast would throw
            // ClassCastException. The value is read as Any and must not be null.
            val customValue = reader.readCustomType<Any>(FIELD_2 as ResponseField.CustomTypeField)!!

            return GetReviewsQuery.GetReviews(typename, results, customValue)


            }
}
