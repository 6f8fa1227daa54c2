package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a BadgeFragment by the index of BadgeFragment.FIELDS; its Image goes through ImageMapper.
 * Only Description may be absent; any other missing value throws.
 */
object BadgeFragmentReader : (ResponseReader) -> BadgeFragment {
  override fun invoke(reader: ResponseReader): BadgeFragment = BadgeFragment(
      reader.readString(BadgeFragment.FIELDS[0])!!,
      reader.readCustomType<Any>(BadgeFragment.FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(BadgeFragment.FIELDS[2])!!,
      reader.readString(BadgeFragment.FIELDS[3]),
      reader.readObject(BadgeFragment.FIELDS[4], ImageMapper)!!
  )
}
