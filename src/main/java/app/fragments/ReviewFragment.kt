/*
 * Models a review read from a GraphQL response, together with its optional avatar, attachment list
 * and first company comment. Each class pairs its properties with a FIELDS array that a reader
 * walks to fill them, and each entry's optional flag mirrors whether the matching property is
 * nullable. Avatar and Attachment carry only a __typename plus a Fragments holder, whose single
 * FRAGMENT entry hands reading over to ProfileImageFragment or AttachmentFragment.
 * FirstCompanyComment holds plain fields.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField

/**
 * ID and Stars map to the UINT64 custom scalar and CreatedAt to TIME, which is why they are typed
 * Any rather than a concrete Kotlin type.
 */
data class ReviewFragment(
    val __typename: String, // __typename
    val iD: Any, // ID
    val name: String?, // Name
    val stars: Any, // Stars
    val content: String?, // Content
    val location: String?, // Location
    val createdAt: Any?, // CreatedAt
    val avatar: Avatar?, // Avatar
    val attachments: List<Attachment?>?, // Attachments
    val firstCompanyComment: FirstCompanyComment? // FirstCompanyComment
) {
    /**
     * Entries follow constructor order, and only __typename, ID and Stars are non-optional,
     * matching the three non-null properties.
     */
    companion object {
        @JvmField
        val FIELDS =
            arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
                ResponseField.forString("Name", "Name", null, true, null),
                ResponseField.forCustomType("Stars", "Stars", null, false, ScalarType.UINT64, null),
                ResponseField.forString("Content", "Content", null, true, null),
                ResponseField.forString("Location", "Location", null, true, null),
                ResponseField.forCustomType("CreatedAt", "CreatedAt", null, true, ScalarType.TIME, null),
                ResponseField.forObject("Avatar", "Avatar", null, true, null),
                ResponseField.forList("Attachments", "Attachments", null, true, null),
                ResponseField.forObject("FirstCompanyComment", "FirstCompanyComment", null, true, null)
            )
    }

    /**
     * Holds the avatar's type name, and reaches its data as avatar.fragments.profileImageFragment
     * instead of through fields of its own.
     */
    data class Avatar(
        val __typename: String, // __typename
        val fragments: Fragments // Fragments
    ) {
        /**
         * Both entries describe the same non-optional __typename string field.
         */
        companion object {
            @JvmField
            val FIELDS =
                arrayOf(
                    ResponseField(
                        type = ResponseField.Type.STRING,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    ),
                    ResponseField(
                        type = ResponseField.Type.STRING,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
        }

        /**
         * Wraps the single ProfileImageFragment spread on the avatar; the property is non-null.
         */
        data class Fragments(
            val profileImageFragment: ProfileImageFragment // ProfileImageFragment
        ) {
            /**
             * The FRAGMENT entry has an empty conditions list, so it names no __typename values to
             * match against.
             */
            companion object {
                @JvmField
                val FIELDS =
                    arrayOf(
                        ResponseField(
                            type = ResponseField.Type.FRAGMENT,
                            responseName = "__typename",
                            fieldName = "__typename",
                            arguments = emptyMap(),
                            optional = false,
                            conditions = emptyList()
                        )
                    )
            }
        }
    }

    /**
     * Describes one element of Attachments, where both the list and each element may be null.
     */
    data class Attachment(
        val __typename: String, // __typename
        val fragments: Fragments // Fragments
    ) {
        /**
         * As in Avatar, both entries describe the non-optional __typename string.
         */
        companion object {
            @JvmField
            val FIELDS =
                arrayOf(
                    ResponseField(
                        type = ResponseField.Type.STRING,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    ),
                    ResponseField(
                        type = ResponseField.Type.STRING,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
        }

        /**
         * Exposes the attachment's data as attachment.fragments.attachmentFragment.
         */
        data class Fragments(
            val attachmentFragment: AttachmentFragment // AttachmentFragment
        ) {
            companion object {
                @JvmField
                val FIELDS =
                    arrayOf(
                        ResponseField(
                            type = ResponseField.Type.FRAGMENT,
                            responseName = "__typename",
                            fieldName = "__typename",
                            arguments = emptyMap(),
                            optional = false,
                            conditions = emptyList()
                        )
                    )
            }
        }
    }

    /**
     * Unlike Avatar and Attachment, this class reads its fields directly. All three are required,
     * so a present comment always has text and a time.
     */
    data class FirstCompanyComment(
        val __typename: String, // __typename
        val comment: String, // Comment
        val createdAt: Any // CreatedAt
    ) {
        /**
         * CreatedAt uses the same TIME custom scalar as the review, hence Any.
         */
        companion object {
            @JvmField
            val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("Comment", "Comment", null, false, null),
                    ResponseField.forCustomType("CreatedAt", "CreatedAt", null, false, ScalarType.TIME, null)
                )
        }
    }
}
