/*
 * Builds a DiscountPromotions from a response by reading __typename, then the promotions list
 * through ProfileMapper2, then the required Total int.
 */
package app.graphql

import app.graphql.GetPromotionsQuery.DiscountPromotions
import com.apollographql.apollo.api.internal.ResponseReader

object DiscountPromotionsReader : (ResponseReader) -> DiscountPromotions {
  override operator fun invoke(reader: ResponseReader): DiscountPromotions {
    val __typename = reader.readString(DiscountPromotions.RESPONSE_FIELDS[0])!!
    val _promos = reader.readList(DiscountPromotions.RESPONSE_FIELDS[1], ProfileMapper2)
    return DiscountPromotions(
        __typename = __typename,
        discountPromotions = _promos?.map {
          // A missing promotions list stays null, but a null entry inside a present list throws
          // NullPointerException.
          it!!
        },
        total = reader.requireInt(DiscountPromotions.RESPONSE_FIELDS[2])
    )
  }
}
