/*
 * Holds a badge read from a GraphQL response together with its image, and gives value equality to
 * it and to its nested Image and ImageFragments holders. Each level's equals, hashCode and
 * toString use all of that level's fields, so two badges with equal ids but different names are
 * not equal. Each companion FIELDS array describes the response fields for its level.
 */
package app.fragments

import api.request.ScalarType
import com.apollographql.apollo.api.ResponseField

class BadgeFragment(
    val typename: String,
    val id: Any,
    val name: String,
    val description: String?,
    val image: Image
) {
    /**
     * Checks fields in declaration order and returns false at the first difference; a null
     * description equals only another null description.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is BadgeFragment) return false
        else {
            if (typename != other.typename) return false
            else if (id != other.id) return false
            else if (name != other.name) return false
            else if (description != other.description) return false
            else if (image != other.image) return false
            else return true
        }
    }

    /**
     * Folds each field into the result with the multiplier 31, and a null description adds 0. Int
     * arithmetic wraps silently on overflow. Keep the fields here in step with equals so that
     * equal badges hash the same.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + image.hashCode()
        return result
    }

    override fun toString(): String =
        "BadgeFragment(__typename=$typename, iD=$id, name=$name, description=$description, image=$image)"

    class Image(
        val typename: String,
        val fragments: ImageFragments
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            else if (other !is Image) return false
            else {
                if (typename != other.typename) return false
                else if (fragments != other.fragments) return false
                else return true
            }
        }

        /**
         * With a typename hash of 2 and a fragments hash of 5, the result is 2 * 31 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun toString(): String = "Image(__typename=$typename, fragments=$fragments)"

        class ImageFragments(
            val fileFragment: FileFragment
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                else if (other !is ImageFragments) return false
                else {
                    if (fileFragment != other.fileFragment) return false
                    else return true
                }
            }

            override fun hashCode(): Int = fileFragment.hashCode()

            override fun toString(): String = "Fragments(fileFragment=$fileFragment)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        /**
         * Only Description is marked optional by the fourth argument. The ID entry reads the
         * UINT64 custom scalar, which is kept in the id property typed Any.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("ID", "ID", null, false, ScalarType.UINT64, null),
            ResponseField.forString("Name", "Name", null, false, null),
            ResponseField.forString("Description", "Description", null, true, null),
            ResponseField.forObject("Image", "Image", null, false, null)
        )
    }
}
