/*
 * Parses one company comment by index from FirstCompanyComment.FIELDS: two strings, then a custom
 * scalar read as Any.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads ReviewFragment's FirstCompanyComment: typename, comment and creation time, all required.
 */
object ValueTripleReader : (ResponseReader) -> ReviewFragment.FirstCompanyComment {
    override fun invoke(reader: ResponseReader): ReviewFragment.FirstCompanyComment {
        val fields = ReviewFragment.FirstCompanyComment.FIELDS
        // Arguments follow FIELDS order, so inserting an entry before index 2 shifts the cast to
        // CustomTypeField onto the wrong field.
        return ReviewFragment.FirstCompanyComment(
            reader.readString(fields[0])!!,
            reader.readString(fields[1])!!,
            reader.readCustomType<Any>(fields[2] as ResponseField.CustomTypeField)!!
        )
    }
}
