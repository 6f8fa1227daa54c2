/*
 * Builds a ProfileImageFragment from the first four entries of its FIELDS, two strings followed by
 * two custom-scalar values. Every value is unwrapped with !!, and entries 2 and 3 must be
 * custom-type fields or the casts fail.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object ProfileImageFragmentMapper : (ResponseReader) -> ProfileImageFragment {
    override fun invoke(reader: ResponseReader): ProfileImageFragment = ProfileImageFragment(
        reader.readString(ProfileImageFragment.FIELDS[0])!!,
        reader.readString(ProfileImageFragment.FIELDS[1])!!,
        reader.readCustomType<Any>(ProfileImageFragment.FIELDS[2] as ResponseField.CustomTypeField)!!,
        reader.readCustomType<Any>(ProfileImageFragment.FIELDS[3] as ResponseField.CustomTypeField)!!
    )
}
