// Stand-in for the Facebook SDK's on-device model runner (the SDK and its models can't be had),
// under the name app/integrity/IntegrityChecker calls: with no model there is no prediction.
package app.integrity.detector

object IntegrityDetector {
    enum class Mode { MTML_INTEGRITY_DETECT }

    fun detect(mode: Mode, inputs: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
