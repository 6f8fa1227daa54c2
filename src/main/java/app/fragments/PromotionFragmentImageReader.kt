/*
 * Builds a PromotionFragment.Image by reading its type name and then the nested file fragment,
 * which it wraps in an Image.Fragments holder.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object PromotionFragmentImageReader : (ResponseReader) -> PromotionFragment.Image {
    override fun invoke(reader: ResponseReader): PromotionFragment.Image {
        val field0 = PromotionFragment.Image.fieldDefs[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            // This shadows the outer field0 and indexes Fragments.fieldDefs.
            val field0 = PromotionFragment.Image.Fragments.fieldDefs[0]
            // LabelsMapper's result is stored as fileFragment, so it must produce the type that
            // Image.Fragments expects. A null result throws through !!.
            val fileFragment = readFragment(field0, LabelsMapper)!!

            PromotionFragment.Image.Fragments(
                fileFragment = fileFragment
            )
        }

        return PromotionFragment.Image(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
