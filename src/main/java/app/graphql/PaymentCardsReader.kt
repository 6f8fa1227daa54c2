package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentCardsReader : (ResponseReader) -> DiscountPromotions {
  override operator fun invoke(reader: ResponseReader): DiscountPromotions {
    val __typename = reader.readString(DiscountPromotions.FIELDS[0])!!
    val _promos = reader.readList(DiscountPromotions.FIELDS[1], PromoListItemReader)
    return DiscountPromotions(
        __typename = __typename,
        _promos = _promos?.map {
          // A null _promos list is kept as null, but null entries inside it throw.
          it!!
        },
        ApplicableTimes = reader.requireInt(DiscountPromotions.FIELDS[2])
    )
  }
}
