/*
 * Builds ReviewFragment's Avatar from its typename and a fragment parsed by
 * ProfileImageFragmentMapper. Both are required, so a null throws at `!!`.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ReviewFragmentAvatarMapper : Function1<ResponseReader, ReviewFragment.Avatar> {
    override fun invoke(reader: ResponseReader): app.fragments.ReviewFragment.Avatar =
        app.fragments.ReviewFragment.Avatar(
            __typename = reader.readString(app.fragments.ReviewFragment.Avatar.FIELDS[0])!!,
            fragments = app.fragments.ReviewFragment.Avatar.Fragments(
                reader.readFragment(app.fragments.ReviewFragment.Avatar.Fragments.FIELDS[0], ProfileImageFragmentMapper)!!
            )
        )
}
