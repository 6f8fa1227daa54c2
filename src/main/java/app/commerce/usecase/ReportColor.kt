/*
 * Colors a report row may take; ReportItem defaults to NORMAL.
 */
package app.commerce.usecase

enum class ReportColor {
    NORMAL, RED, GREEN
}
