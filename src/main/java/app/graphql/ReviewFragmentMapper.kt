/*
 * Builds a ReviewFragment by reading ReviewFragment.FIELDS in index order from 0 to 9. It then
 * passes the values positionally to the constructor, so the reads and the constructor arguments
 * must stay in the same order as FIELDS. __typename, id and stars are asserted non-null. Author
 * name, content, location, creation time, avatar, attachments and replies may be null.
 */
package app.graphql

import app.fragments.ReviewFragmentAvatarMapper
import app.fragments.AttachmentReader
import app.fragments.ReviewFragment
import app.fragments.ValueTripleReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

// Reads a ReviewFragment field by field.
internal object ReviewFragmentMapper : Function1<ResponseReader, ReviewFragment> {
    override fun invoke(reader: ResponseReader): ReviewFragment {
        val fields = ReviewFragment.FIELDS
        val typename = reader.readString(fields[0])!!
        // The cast requires the descriptor at this index to be a custom type field; any other kind
        // throws ClassCastException. Indexes 3 and 6 follow the same rule.
        val id = reader.readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!!
        val authorName = reader.readString(fields[2])
        val stars = reader.readCustomType<Any>(fields[3] as ResponseField.CustomTypeField)!!
        val content = reader.readString(fields[4])
        val authorLocation = reader.readString(fields[5])
        val createdAt = reader.readCustomType<Any>(fields[6] as ResponseField.CustomTypeField)
        val avatarUrl = reader.readObject(fields[7], ReviewFragmentAvatarMapper)
        // A null list stays null, but a null item inside a list throws NullPointerException.
        val attachments = reader.readList(fields[8], AttachmentReader)?.map { it!! }
        val replies = reader.readObject(fields[9], ValueTripleReader)
        return ReviewFragment(typename, id, authorName, stars, content, authorLocation, createdAt, avatarUrl, attachments, replies)
    }
}
