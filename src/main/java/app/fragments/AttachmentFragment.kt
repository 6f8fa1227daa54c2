/*
 * Holds one attachment record read from a GraphQL response as four non-null strings, with value
 * equality over all four. FIELDS lists the response keys in constructor order.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField

class AttachmentFragment(
    val typename: String,
    val dimension: String,
    val mimeType: String,
    val uRL: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentFragment) return false

        if (typename != other.typename) return false
        if (dimension != other.dimension) return false
        if (mimeType != other.mimeType) return false
        if (uRL != other.uRL) return false

        return true
    }

    /**
     * Combines field hashes with the multiplier 31 in the same order that equals compares them, so
     * equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + dimension.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + uRL.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttachmentFragment(__typename=$typename, dimension=$dimension, mimeType=$mimeType, uRL=$uRL)"
    }

    companion object {
        /**
         * Each entry uses the same string as response key and field name. The fourth argument,
         * false, marks the field as not optional.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("Dimension", "Dimension", null, false, null),
            ResponseField.forString("MimeType", "MimeType", null, false, null),
            ResponseField.forString("URL", "URL", null, false, null)
        )
    }
}
