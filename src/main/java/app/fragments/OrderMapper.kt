/*
 * Holds two mappers, and each reads a __typename followed by one embedded fragment. OrderMapper
 * serves the Order field in PaymentTransactionFragment.fromResponse, and BannerImageMapper builds
 * BannerFragment.Image.
 */
package app.fragments

import app.fragments.PaymentTransactionFragment.Order
import com.apollographql.apollo.api.internal.ResponseReader

object OrderMapper : (ResponseReader) -> Order {
  override fun invoke(reader: ResponseReader): Order {
    val __typename = reader.readString(Order.FIELDS[0])!!
    val orderFragment = reader.readFragment<OrderFragment>(Order.Fragments.FIELDS[0],
            { OrderFragment(it) })!!
    return Order(__typename, Order.Fragments(orderFragment))
  }
}

/**
 * Arguments are evaluated left to right, so __typename is read before the fragment parsed by
 * TagsMapper. Either value being null throws NullPointerException.
 */
object BannerImageMapper: (ResponseReader) -> BannerFragment.Image {
    override fun invoke(reader: ResponseReader): BannerFragment.Image {
        return BannerFragment.Image(
            reader.readString(BannerFragment.Image.FIELDS[0])!!,
            BannerFragment.Image.Fragments(
                reader.readFragment(BannerFragment.Image.Fragments.FIELDS[0], TagsMapper)!!
            )
        )
    }
}
