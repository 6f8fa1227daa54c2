package sdk

import app.compat.SuppressingStrategy
import app.random.RandomSource
import app.random.StoredRandom
import app.random2.ThreadRandomSource

/**
 * A [SuppressingStrategy] that picks its [RandomSource] implementation by the Android SDK version.
 * It provides a specific implementation for older versions of Android (API level 23 and below)
 * and a different one for newer or unknown versions.
 */
class VersionedImplFactory : SuppressingStrategy() {

    /**
     * Provides the appropriate implementation of [RandomSource] based on the Android SDK version.
     *
     * - For Android API 23 (Marshmallow) and below, it returns a [StoredRandom] instance.
     * - For Android API 24 (Nougat) and above, or when the version is unknown, it returns a [ThreadRandomSource] instance.
     *
     * @return A [RandomSource] instance tailored to the running device's SDK version.
     */
    override fun createImpl(): RandomSource {
        val sdkVersion = SdkVersion.sdkInt
        // A null version falls to the newer implementation, so a plain JVM gets
        // ThreadRandomSource. For example, 23 gives StoredRandom and 24 gives ThreadRandomSource.
        return if (sdkVersion != null && sdkVersion < 24) {
            StoredRandom()
        } else {
            ThreadRandomSource()
        }
    }

    /**
     * A private helper object to safely access the Android SDK version via reflection.
     */
    private object SdkVersion {
        /**
         * The current Android SDK version, or null if it cannot be determined.
         * A valid SDK version is guaranteed to be greater than 0.
         */
        val sdkInt: Int? = run {
            // Evaluated once, on first access to SdkVersion, and kept for the life of the process.
            val version = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                // SDK_INT is static, so no receiver is passed; a non-Int value becomes null
                // instead of throwing.
                sdkIntField.get(null) as? Int
            } catch (e: Throwable) {
                // This will catch various exceptions, including ClassNotFoundException,
                // NoSuchFieldException, and IllegalAccessException, which can occur
                // if the code is not running on a true Android environment.
                null
            }
            // A valid SDK version should always be a positive integer.
            version?.takeIf { it > 0 }
        }
    }
}
