// Stand-in for the Facebook SDK's ANR-report switch (the SDK can't be had), under the name
// app/anr/AnrReportUploader calls: uploads are on.
package h5

object SpaceLayout {
    fun isDisabled(): Boolean = false
}
