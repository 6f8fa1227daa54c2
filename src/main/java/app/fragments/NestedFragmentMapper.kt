package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The inner fragment is required, so a null from readFragment throws.
 */
public object NestedFragmentMapper : (ResponseReader) -> ResumableFragment {
    override fun invoke(reader: ResponseReader): ResumableFragment = ResumableFragment(
        reader.readString(ResumableFragment.FIELDS[0])!!,
        ResumableFragment.Fragments(
            reader.readFragment(ResumableFragment.Fragments.FIELDS[0]) {
                ItemReader(it)
            }!!
        )
    )
}
