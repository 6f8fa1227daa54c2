/*
 * Maps the GetReviews object of GetReviewsQuery into a typename, a list of reviews and a custom
 * scalar at index 2. The private review function builds each review's fragment, reading
 * ReviewFragment's ten fields by position and nesting the avatar, attachments and first company
 * comment inline.
 */
package app.graphql

import app.fragments.AttachmentFragment
import app.fragments.ProfileImageFragment
import app.fragments.ReviewFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the GetReviews root object of GetReviewsQuery with each review's ReviewFragment; a null
 * review entry stays null.
 */
object GetReviewsMapper : (ResponseReader) -> GetReviewsQuery.GetReviews {
    override fun invoke(reader: ResponseReader): GetReviewsQuery.GetReviews {
        val f = GetReviewsQuery.GetReviews.FIELDS
        // The arguments follow the constructor order and are read by index, so FIELDS must list
        // them in the same order.
        return GetReviewsQuery.GetReviews(
            reader.readString(f[0])!!,
            reader.readList(f[1]) { item ->
                item.readObject { r ->
                    GetReviewsQuery.Review(r.readString(GetReviewsQuery.Review.FIELDS[0])!!,
                        GetReviewsQuery.Review.Fragments(r.readFragment(GetReviewsQuery.Review.Fragments.FIELDS[0]) { review(it) }!!))
                }
            },
            reader.readCustomType<Any>(f[2] as ResponseField.CustomTypeField)!!
        )
    }

    /**
     * Fields 0, 1 and 3 are required and throw through !!, while fields 2, 4, 5 and 6 and the
     * avatar, attachments and company comment objects may be null.
     */
    private fun review(reader: ResponseReader): ReviewFragment {
        // The custom-type casts throw ClassCastException if the entry at that index is not a
        // CustomTypeField.
        val f = ReviewFragment.FIELDS
        return ReviewFragment(
            reader.readString(f[0])!!,
            reader.readCustomType<Any>(f[1] as ResponseField.CustomTypeField)!!,
            reader.readString(f[2]),
            reader.readCustomType<Any>(f[3] as ResponseField.CustomTypeField)!!,
            reader.readString(f[4]),
            reader.readString(f[5]),
            reader.readCustomType<Any>(f[6] as ResponseField.CustomTypeField),
            reader.readObject(f[7]) { a ->
                ReviewFragment.Avatar(a.readString(ReviewFragment.Avatar.FIELDS[0])!!,
                    ReviewFragment.Avatar.Fragments(a.readFragment(ReviewFragment.Avatar.Fragments.FIELDS[0]) { p ->
                        val g = ProfileImageFragment.FIELDS
                        // Inside an avatar, all four profile image fields are required.
                        ProfileImageFragment(p.readString(g[0])!!, p.readString(g[1])!!,
                            p.readCustomType<Any>(g[2] as ResponseField.CustomTypeField)!!,
                            p.readCustomType<Any>(g[3] as ResponseField.CustomTypeField)!!)
                    }!!))
            },
            reader.readList(f[8]) { item ->
                item.readObject { a ->
                    ReviewFragment.Attachment(a.readString(ReviewFragment.Attachment.FIELDS[0])!!,
                        ReviewFragment.Attachment.Fragments(a.readFragment(ReviewFragment.Attachment.Fragments.FIELDS[0]) { p ->
                            val g = AttachmentFragment.FIELDS
                            // Each attachment needs all four strings.
                            AttachmentFragment(p.readString(g[0])!!, p.readString(g[1])!!, p.readString(g[2])!!, p.readString(g[3])!!)
                        }!!))
                }
            },
            reader.readObject(f[9]) { c ->
                val g = ReviewFragment.FirstCompanyComment.FIELDS
                // The comment needs both strings and its custom scalar; a missing comment object
                // stays null.
                ReviewFragment.FirstCompanyComment(c.readString(g[0])!!, c.readString(g[1])!!,
                    c.readCustomType<Any>(g[2] as ResponseField.CustomTypeField)!!)
            }
        )
    }
}
