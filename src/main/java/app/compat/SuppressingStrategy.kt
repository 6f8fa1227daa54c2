/*
 * Attaches a suppressed throwable to an exception, calling addSuppressed when the SDK level read
 * by reflection is unknown or at least 19, and handing off to the base strategy for lower levels.
 */
package app.compat

import app.platform.ExceptionStrategy

open class SuppressingStrategy : ExceptionStrategy() {

    override fun suppress(exception: Throwable, suppressed: Throwable) {
        if (AndroidSdk.sdkInt == null || AndroidSdk.sdkInt >= 19) {
            exception.addSuppressed(suppressed)
        } else {
            super.suppress(exception, suppressed)
        }
    }

    object AndroidSdk {

        /**
         * Null when android.os.Build cannot be loaded, the read throws, or the value is not a
         * positive Int, so non-Android runtimes count as unknown.
         */
        val sdkInt: Int? = try {
            val buildVersion = Class.forName("android.os.Build\$VERSION")
            buildVersion.getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }.let { sdk ->
            if (sdk == null || sdk <= 0) {
                null
            } else {
                sdk
            }
        }
    }
}
