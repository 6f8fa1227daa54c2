package app.graphql

import api.request.BannerKind
import app.fragments.BannerFragment
import app.fragments.BannerImageMapper
import app.fragments.ObjectWrapper
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object BannerFragmentMapper : Function1<ResponseReader, BannerFragment> {
  /**
   * Every field except query is required and throws through !! when null. iD is read as a
   * raw custom scalar, which is why index 3 is cast to CustomTypeField.
   */
  override fun invoke(it: ResponseReader): BannerFragment =
      BannerFragment(
          __typename = it.readString(BannerFragment.FIELDS[0])!!,
          // Unrecognised raw values fall back to UNKNOWN__
          bannerLinkType = it.readString(BannerFragment.FIELDS[1])!!.let { rawValue ->
            BannerKind.values().firstOrNull { value -> value.rawValue == rawValue } ?: BannerKind.UNKNOWN__
          },
          description = it.readString(BannerFragment.FIELDS[2])!!,
          iD = it.readCustomType<Any>(BannerFragment.FIELDS[3] as ResponseField.CustomTypeField)!!,
          image = it.readObject(BannerFragment.FIELDS[4], BannerImageMapper)!!,
          title = it.readString(BannerFragment.FIELDS[5])!!,
          bannerQuery = it.readObject(BannerFragment.FIELDS[6], ObjectWrapper))
}
