/*
 * Builds a PromotionFragment by reading PromotionFragment.fieldDefs by index. ID lists go through
 * ReadFidValue and Uint64Reader, image and description objects go through their own readers, and
 * enum strings are mapped to GroupByType and DiscountTypeEnum.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import api.request.DiscountTypeEnum
import api.request.GroupByType
import app.fragments.PromotionFragmentDescriptionReader
import app.fragments.PromotionFragment
import app.fragments.PromotionFragmentImageReader
import app.fragments.ReadFidValue
import app.fragments.Uint64Reader

public object PromotionFragmentReader : (ResponseReader) -> PromotionFragment {
    override fun invoke(reader: ResponseReader): PromotionFragment {
        val fieldDefs = PromotionFragment.fieldDefs
        // An unmatched enum string becomes UNKNOWN__ instead of throwing; for example, an
        // appliedTo value that no GroupByType rawValue equals. Nulls in required scalars or list
        // elements throw through `!!`, while image, description and absent lists may stay null.
        return PromotionFragment(
            __typename = reader.readString(fieldDefs[0])!!,
            productIDs = reader.readList(fieldDefs[1], ReadFidValue)?.map { it!! },
            categoryIDs = reader.readList(fieldDefs[2], Uint64Reader)?.map { it!! },
            image = reader.readObject(fieldDefs[3], PromotionFragmentImageReader),
            description = reader.readObject(fieldDefs[4], PromotionFragmentDescriptionReader),
            amount = reader.readDouble(fieldDefs[5])!!,
            appliedTo = reader.readString(fieldDefs[6])!!.let { rawValue ->
                GroupByType.values().find { it.rawValue == rawValue } ?: GroupByType.UNKNOWN__
            },
            type = reader.readString(fieldDefs[7])!!.let { rawValue ->
                DiscountTypeEnum.values().find { it.rawValue == rawValue } ?: DiscountTypeEnum.UNKNOWN__
            },
        )
    }

}
