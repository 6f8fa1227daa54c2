package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the string at index 0, then the fragment through VersionMapper. A null from either
 * read throws NullPointerException.
 */
val ProductNodeMapper: (ResponseReader) -> GetAppUpdateInfoQuery.Version = { reader ->
    GetAppUpdateInfoQuery.Version(
        reader.readString(GetAppUpdateInfoQuery.Version.FIELDS[0])!!,
        reader.readFragment(GetAppUpdateInfoQuery.Version.Fragments.FIELDS[0]) {
                reader ->
            VersionMapper(reader)
        }!!.let { versionFragment0 -> GetAppUpdateInfoQuery.Version.Fragments(version = versionFragment0) })
}
