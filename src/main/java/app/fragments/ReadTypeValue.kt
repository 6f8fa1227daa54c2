package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object whose fields are parsed by ReadBadge.
 */
object ReadTypeValue : Function1<ResponseReader.ListItemReader, BadgeContainer.Badge> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): BadgeContainer.Badge {
        return reader.readObject(ReadBadge)
    }
}
