/*
 * Loads saved report files from the reports directory, keeps those passing isValid, orders them
 * with compareWith and posts at most the first five as a JSON array under "anr_reports". The
 * callback deletes the files of those same reports only when the response has no error and its
 * JSON has success set to true; otherwise the files stay on disk for a later call. Any throwable
 * raised while loading, sorting or posting goes to CrashReporter.
 */
package app.anr

import crash.CrashReporter
import h5.SpaceLayout
import j5.ReportApi
import j5.ReportFileFilter
import j5.ReportRequest
import org.json.JSONArray
import org.json.JSONException
import t4.ActionSourceA
import t4.ObjectDataMapper
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

public object AnrReportUploader {

    @JvmField
    public val sending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Ordering is delegated entirely to ReportRequest.compareWith, which decides which reports
     * fall within the first five.
     */
    private object ReportComparator : Comparator<ReportRequest> {
        override fun compare(o1: ReportRequest, o2: ReportRequest): Int = o1.compareWith(o2)
    }

    @JvmStatic
    public fun sendReports() {
        if (CrashReporter.isTracked(AnrReportUploader::class.java))
            return
        try {
            if (SpaceLayout.isDisabled())
                return
            val dir = ReportApi.reportsDir()
            // A null directory or a null listing becomes an empty array, so no reports are loaded
            // and an empty JSON array is posted.
            val files = dir?.listFiles(ReportFileFilter) ?: emptyArray<File>()
            val reports = ArrayList<ReportRequest>(files.size)
            for (file in files) {
                reports.add(ReportRequest.load(file))
            }
            val filteredReports = ArrayList<ReportRequest>()
            for (report in reports) {
                if (report.isValid()) {
                    filteredReports.add(report)
                }
            }
            val sorted = filteredReports.sortedWith(ReportComparator)
            // At most five reports are uploaded; on success the uploaded reports are deleted
            val array = JSONArray()
            // The bound is the smaller of the list size and five: with 8 valid reports indices 0
            // to 4 are sent, with 3 reports indices 0 to 2.
            for (i in 0..<Math.min(sorted.size, 5)) {
                val report = sorted[i]
                array.put(report)
            }
            ReportApi.postReports("anr_reports", array, object : ObjectDataMapper.Callback {
                override fun onCompleted(response: ActionSourceA) {
                    try {
                        if (response.error == null) {
                            val json = response.json
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean; that is caught below and nothing is deleted. A null json
                            // compares unequal to true.
                            if (json?.getBoolean("success") == true) {
                                // take uses the same bound as the send loop over the same sorted
                                // list, so exactly the reports that were posted are deleted.
                                for (req in sorted.take(Math.min(sorted.size, 5))) {
                                    ReportApi.deleteFile(req.file)
                                }
                            }
                        }
                    } catch (ignored: JSONException) {
                    }
                }
            })
        } catch (t: Throwable) {
            CrashReporter.reportException(t, AnrReportUploader::class.java)
        }
    }
}
