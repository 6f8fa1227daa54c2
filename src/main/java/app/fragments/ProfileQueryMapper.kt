package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ProfileQueryMapper : Function1<ResponseReader, ProfileQuery.PausableFragment> {
    override fun invoke(reader: ResponseReader): ProfileQuery.PausableFragment {
        // Reads index 0 of both FIELDS arrays, so reordering them changes what is read. A null
        // result throws via !!.
        val __typename: String = reader.readString(ProfileQuery.PausableFragment.FIELDS[0])!!
        val fragment: PausableContentFragment =
            reader.readFragment(ProfileQuery.PausableFragment.Fragments.FIELDS[0], PausableContentMapper)!!
        val fragments = ProfileQuery.PausableFragment.Fragments(fragment)
        return ProfileQuery.PausableFragment(
            __typename, fragments
        )
    }
}
