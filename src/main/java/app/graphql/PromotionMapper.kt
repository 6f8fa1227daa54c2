package app.graphql

import app.fragments.PromotionFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object of function type, so it can be passed wherever a (ResponseReader) ->
 * PromotionQuery.Promotion reader is expected.
 */
object PromotionMapper : (ResponseReader) -> PromotionQuery.Promotion {

    override fun invoke(reader: ResponseReader): PromotionQuery.Promotion {
        // __typename is required here; !! throws NullPointerException when the response lacks it.
        val typename: String = reader.readString(PromotionQuery.Promotion.FIELDS[0])!!
        val promotionfragment: PromotionFragment? = reader.readFragment(
            PromotionQuery.Promotion.Fragments.FIELDS[0], PromotionFragmentReader
        )
        // A null fragment throws here, so no Promotion is ever built without its fragment data.
        val fragmentsix = PromotionQuery.Promotion.Fragments(promotionfragment!!)
        return PromotionQuery.Promotion(typename, fragmentsix)
    }
}
