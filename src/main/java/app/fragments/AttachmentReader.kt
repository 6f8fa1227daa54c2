package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Attachments entry of ReviewFragment: its typename, then the AttachmentFragment from the
 * same object through SimpleFragmentMapper; a null from either throws.
 */
object AttachmentReader : (ResponseReader.ListItemReader) -> ReviewFragment.Attachment {
    override fun invoke(reader: ResponseReader.ListItemReader): ReviewFragment.Attachment =
        reader.readObject { r ->
            ReviewFragment.Attachment(
                r.readString(ReviewFragment.Attachment.FIELDS[0])!!,
                ReviewFragment.Attachment.Fragments(
                    r.readFragment(ReviewFragment.Attachment.Fragments.FIELDS[0], SimpleFragmentMapper)!!
                )
            )
        }
}
