package app.graphql

import api.request.BannerKind
import app.fragments.BannerFragment
import app.fragments.OrderMapper
import app.fragments.ReadBannerQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CardFragmentMapper : Function1<ResponseReader, BannerFragment?> {
  /**
   * Every field except query is required and throws through !! when null. createdAt is read as a
   * raw custom scalar, which is why index 3 is cast to CustomTypeField.
   */
  override fun invoke(it: ResponseReader): BannerFragment? =
      BannerFragment(
          __typename = it.readString(BannerFragment.RESPONSE_FIELDS[0])!!,
          // Unrecognised raw values fall back to UNKNOWN__
          iD = it.readString(BannerFragment.RESPONSE_FIELDS[1])!!.let { rawValue ->
            BannerKind.values().firstOrNull { value -> value.rawValue == rawValue } ?: BannerKind.UNKNOWN__
          },
          description = it.readString(BannerFragment.RESPONSE_FIELDS[2])!!,
          createdAt = it.readCustomType<Any>(BannerFragment.RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          image = it.readObject(BannerFragment.RESPONSE_FIELDS[4], OrderMapper)!!,
          type = it.readString(BannerFragment.RESPONSE_FIELDS[5])!!,
          bannerQuery = it.readObject(BannerFragment.RESPONSE_FIELDS[6], ReadBannerQuery))
}
