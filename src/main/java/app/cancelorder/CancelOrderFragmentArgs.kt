/*
 * Rebuilds the five navigation arguments of the cancel order screen from a Bundle, checking each
 * key in turn. Every argument is required. A missing key, or a null value for any of the four
 * strings, throws IllegalArgumentException at the first key that fails, so the order of the checks
 * decides which message is reported.
 */
package app.cancelorder

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so the navigation component can hand these values to the fragment as non-null
 * properties.
 */
public data class CancelOrderFragmentArgs(
  public val toolbar: String,
  public val title: String,
  public val cancelType: Int,
  public val shipmentId: String,
  public val orderItemId: String,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CancelOrderFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = CancelOrderFragmentArgs::class.java.classLoader

            val __toolbar : String?
            if (bundle.containsKey("toolbar")) {
                __toolbar = bundle.getString("toolbar")
                // getString returns null both for a stored null and for a value of another type,
                // so either case ends up here.
                if (__toolbar == null) {
                    throw IllegalArgumentException("Argument \"toolbar\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toolbar\" is missing and does not have an android:defaultValue")
            }

            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val __cancelType : Int?
            if (bundle.containsKey("cancelType")) {
                // There is no null check because getInt returns a primitive. A key holding a value
                // of another type reads as 0 instead of failing.
                __cancelType = bundle.getInt("cancelType")
            } else {
                throw IllegalArgumentException("Required argument \"cancelType\" is missing and does not have an android:defaultValue")
            }

            val __shipmentId : String?
            if (bundle.containsKey("shipmentId")) {
                __shipmentId = bundle.getString("shipmentId")
                if (__shipmentId == null) {
                    throw IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue")
            }

            val __orderItemId : String?
            if (bundle.containsKey("orderItemId")) {
                __orderItemId = bundle.getString("orderItemId")
                if (__orderItemId == null) {
                    throw IllegalArgumentException("Argument \"orderItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderItemId\" is missing and does not have an android:defaultValue")
            }

            // This line is reached only when all five keys have passed their checks.
            return CancelOrderFragmentArgs(__toolbar, __title, __cancelType, __shipmentId, __orderItemId)
        }
    }
}
