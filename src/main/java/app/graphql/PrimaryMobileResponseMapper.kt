/*
 * Reads each list item as an object through ResetPasswordMobileDataMapper, which yields
 * UpsertUserProfileMutation.SuggestedProduct values.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PrimaryMobileResponseMapper : (ResponseReader.ListItemReader) -> UpsertUserProfileMutation.SuggestedProduct {
  override fun invoke(reader: ResponseReader.ListItemReader): UpsertUserProfileMutation.SuggestedProduct =
      reader.readObject(ResetPasswordMobileDataMapper)
}
