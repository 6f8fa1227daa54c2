/*
 * Maps a response reader to an InitQuery setting: three strings, then a raw string matched against
 * the InputType values.
 */
package app.graphql

import api.request.InputType
import com.apollographql.apollo.api.internal.ResponseReader

object DistrictMapper : Function1<ResponseReader, InitQuery.Setting> {
    override fun invoke(reader : ResponseReader) : InitQuery.Setting {
        val r = InitQuery.Setting.FIELDS
        val first = reader.readString(r[0])!!
        val second = reader.readString(r[1])!!
        val third = reader.readString(r[2])!!
        val rawValue = reader.requireString(r[3], "rawValue")
        // The first constant whose value equals the raw string wins; an unrecognised string yields
        // UNKNOWN__ instead of failing.
        return InitQuery.Setting(first, second, third, InputType.values().find {
            it.value==rawValue} ?: InputType.UNKNOWN__)
    }
}
