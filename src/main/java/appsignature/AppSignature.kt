/*
 * Reads the app's signing certificates from the package manager and hashes each one into a single
 * separator-joined string.
 */
package appsignature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignature {


    /**
     * Returns the Base64 SHA-1 digests of the app's signing certificates joined by ":",
     * or an empty string if they cannot be read.
     */
    @JvmStatic
    fun getSignatureHash(context: Context): String {

        val builder = StringBuilder()
        try {
            val signatures = context.packageManager.getPackageInfo(context.packageName,
                    PackageManager.GET_SIGNATURES).signatures
            val md5 = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                // digest() resets the MessageDigest, so each certificate gets its own hash rather
                // than a running hash over all of them.
                md5.update(signature.toByteArray())
                builder.append(Base64.encodeToString(md5.digest(), Base64.DEFAULT)).append(":")
            }

            // Drops the trailing ':' left by the loop, so two signatures give "A:B"; with no
            // signatures the builder stays empty and an empty string is returned.
            if (builder.isNotEmpty()) {
                builder.setLength(builder.length - 1)
            }

            return builder.toString()

        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }

    }
}
