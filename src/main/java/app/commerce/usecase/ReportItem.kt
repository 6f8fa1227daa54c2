/*
 * One titled report row, plain and NORMAL-colored unless told otherwise.
 */
package app.commerce.usecase

data class ReportItem(
    val title: String,
    val value: String,
    val bold: Boolean = false,
    val color: ReportColor = ReportColor.NORMAL
)
