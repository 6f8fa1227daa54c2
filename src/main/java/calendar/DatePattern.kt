package calendar

/**
 * The patterns dates are shown in (java.text.SimpleDateFormat syntax).
 */
enum class DatePattern(val pattern: String) {
    EEE("EEE"),
    EEE_D_MMM("EEE d MMM"),
    EEEE_MMM_dd_yyyy("EEEE, MMM dd, yyyy"),
    MMM_dd("MMM dd"),
    MMM_dd_yyyy("MMM dd, yyyy"),
    MM_dd_yy("MM/dd/yy"),
    dd_MM_yyyy("dd/MM/yyyy"),
    yyyy_MM_dd_HH_mm("yyyy/MM/dd HH:mm")
}
