/*
 * Pairs a file's content string with its FileType extension.
 */
package shop.model

data class FileBase64(
    val content: String,
    val extension: FileType,
)
