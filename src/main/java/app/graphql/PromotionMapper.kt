package app.graphql

import app.fragments.PromotionFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object of function type, so it can be passed wherever a (ResponseReader) ->
 * GetPromotionsQuery.DiscountPromotion reader is expected.
 */
object PromotionMapper : (ResponseReader) -> GetPromotionsQuery.DiscountPromotion {

    override fun invoke(reader: ResponseReader): GetPromotionsQuery.DiscountPromotion {
        // __typename is required here; !! throws NullPointerException when the response lacks it.
        val typename: String = reader.readString(GetPromotionsQuery.DiscountPromotion.RESPONSE_FIELDS[0])!!
        val promotionfragment: PromotionFragment? = reader.readFragment(
            GetPromotionsQuery.DiscountPromotion.Fragments.RESPONSE_FIELDS[0], { PromotionFragment(it) }
        )
        // A null fragment throws here, so no Promotion is ever built without its fragment data.
        val fragmentsix = GetPromotionsQuery.DiscountPromotion.Fragments(promotionfragment!!)
        return GetPromotionsQuery.DiscountPromotion(typename, fragmentsix)
    }
}
