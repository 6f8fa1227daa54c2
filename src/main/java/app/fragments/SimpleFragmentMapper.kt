/*
 * Builds an AttachmentFragment from four required string fields read by index from
 * AttachmentFragment.FIELDS. Any null value throws NullPointerException at its !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

public object SimpleFragmentMapper : (ResponseReader) -> AttachmentFragment {
    override fun invoke(reader: ResponseReader): AttachmentFragment = AttachmentFragment(
        reader.readString(AttachmentFragment.FIELDS[0])!!,
        reader.readString(AttachmentFragment.FIELDS[1])!!,
        reader.readString(AttachmentFragment.FIELDS[2])!!,
        reader.readString(AttachmentFragment.FIELDS[3])!!
    )
}
