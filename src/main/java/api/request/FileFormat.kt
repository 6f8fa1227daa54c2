package api.request

import p2.e_2

enum class FileFormat(
  val rawValue: String,
) : e_2 {
  DOC("doc"),
  HTML("html"),
  PDF("pdf"),
  XLSX("xlsx"),
  TXT("txt"),
  CSV("csv"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * e() returns rawValue; each string is the lowercase constant name, e.g. "xlsx".
   */
  override fun e(): String = rawValue
}
