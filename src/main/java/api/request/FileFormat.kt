/*
 * Enumerates file formats by their lowercase raw strings, plus an UNKNOWN__ entry.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class FileFormat(
  override val rawValue: String,
) : EnumValue {
  DOC("doc"),
  HTML("html"),
  PDF("pdf"),
  XLSX("xlsx"),
  TXT("txt"),
  CSV("csv"),
  UNKNOWN__("UNKNOWN__"),
  ;

}
