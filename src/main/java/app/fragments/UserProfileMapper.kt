package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object UserProfileMapper : Function1<ResponseReader, SpaceLayout.UserQuery> {
  override fun invoke(reader: ResponseReader): SpaceLayout.UserQuery {
    // Either `!!` throws NullPointerException if the response lacks the typename or the profile
    // object.
    var __typename: String = reader.readString(SpaceLayout.UserQuery.FIELDS[0])!!
    val userProfile = reader.readObject(SpaceLayout.UserQuery.UserProfileWrapper.FIELDS[0], UserProfileReader)!!
    return SpaceLayout.UserQuery(__typename, SpaceLayout.UserQuery.UserProfileWrapper(userProfile))
  }
}
