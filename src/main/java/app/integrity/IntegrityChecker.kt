/*
 * Classifies a text input with IntegrityDetector and returns true when the first label it yields
 * is anything other than "none". The dense feature input is a 30-value array, and only the string
 * carries content. Every exception is passed to CrashReporter and turns into false. While
 * CrashReporter tracks this object, the method returns false without running detection.
 */
package app.integrity

import app.integrity.detector.IntegrityDetector
import crash.CrashReporter

object IntegrityChecker {
    private var integrityPassed = false
    private var integrityChecked = false

    fun checkIntegrity(input: String): Boolean {
        // An exception thrown here is not caught and propagates to the caller.
        if (CrashReporter.isTracked(this)) return false

        val tracked: Boolean
        try {
            tracked = CrashReporter.isTracked(this)
        } catch (t: Throwable) {
            CrashReporter.reportException(t, this)
            return false
        }

        var result: String? = null

        // No detection is run while the crash handler tracks this object
        if (!tracked) {
            try {
                // Dense features are all zero; only the text input is classified
                val inputFeatures = FloatArray(30)
                for (i in 0 until 30) {
                    inputFeatures[i] = 0f
                }

                val inputs = arrayOf(inputFeatures)
                val inputData = arrayOf(input)

                val results = IntegrityDetector.detect(
                    IntegrityDetector.Mode.MTML_INTEGRITY_DETECT, inputs, inputData
                )
                // A null result array is treated as "none", so it leads to false.
                result = results?.get(0) ?: "none"
            } catch (t: Throwable) {
                try {
                    CrashReporter.reportException(t, this)
                } catch (t: Throwable) {
                    CrashReporter.reportException(t, this)
                    return false
                }
                return false
            }
        }

        return try {
            // For example, a first label of "none" gives false, and any other label gives true.
            if ("none" != result) {
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            CrashReporter.reportException(t, this)
            false
        }
    }
}
