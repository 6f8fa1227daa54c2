/*
 * Lists the delivery frequencies and the raw string sent for each; UNKNOWN__ carries its own name
 * as its raw value.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class DeliveryFrequency(
    val value: String
) : EnumValue {
  FREQ1PER2WEEKS("freq1per2weeks"),
  FREQ1PER1WEEKS("freq1per1weeks"),
  FREQ2PER1WEEKS("freq2per1weeks"),
  FREQ1PER1DAY("freq1per1day"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String get() = value
}
