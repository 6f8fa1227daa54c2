/*
 * Enumerates document file formats such as PDF and CSV, with UNKNOWN as the last constant.
 */
package shop.model

enum class FileType {
    DOC,

    HTML,

    PDF,

    XLSX,

    TXT,

    CSV,

    UNKNOWN
}
