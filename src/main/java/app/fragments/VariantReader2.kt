/*
 * Builds a ProductFragment.Badge by reading its type name and then the nested badge fragment,
 * which it wraps in a Badge.Fragments holder.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads __typename, then badgeFragment through BadgeFragmentReader. A missing nested object throws
 * through `!!`.
 */
object VariantReader2 : (ResponseReader) -> ProductFragment.Badge {
    override fun invoke(reader: ResponseReader): ProductFragment.Badge {
        val field0 = ProductFragment.Badge.FIELDS[0]
        val __typename = reader.readString(field0)!!

        val fragments1 = reader.run {
            // This shadows the outer field0 and comes from Badge.Fragments.FIELDS, so that array's
            // first entry must describe the badge fragment.
            val field0 = ProductFragment.Badge.Fragments.FIELDS[0]
            val badgeFragment = readFragment(field0, BadgeFragmentReader)!!

            ProductFragment.Badge.Fragments(
                badgeFragment = badgeFragment
            )
        }

        return ProductFragment.Badge(
            __typename = __typename,
            fragments = fragments1
        )
    }
}
