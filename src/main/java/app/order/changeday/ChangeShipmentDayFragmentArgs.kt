/*
 * Reads the change-day screen's navigation arguments out of a Bundle into a typed value.
 * fromBundle checks each of the six keys in the same order and fails fast with
 * IllegalArgumentException on the first problem. Every key is required: none has a fallback value.
 * String arguments must also be non-null, while int arguments only need to be present. The parsed
 * values go straight into the constructor, so a returned instance always holds non-null ids and
 * month name.
 */
package app.order.changeday

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeShipmentDayFragmentArgs(
    val shipmentId: String,
    val orderItemId: String,
    val deliveryDay: Int,
    val deliveryMonth: Int,
    val deliveryYear: Int,
    val deliveryMonthName: String,
) : NavArgs {
    /**
     * A Bundle missing any key, e.g. one without "orderItemId", throws instead of producing a
     * partial instance.
     */
    companion object {
        @JvmStatic
        @Suppress("UNUSED_ANONYMOUS_PARAMETER")
        fun fromBundle(bundle: Bundle): ChangeShipmentDayFragmentArgs {
            @Suppress("NAME_SHADOWING") val bundle = bundle
            // Sets the class loader the bundle uses to unparcel its contents, before any key is
            // read.
            bundle.classLoader = ChangeShipmentDayFragmentArgs::class.java.classLoader
            val __shipmentId: String?
            if (bundle.containsKey("shipmentId")) {
                __shipmentId = bundle.getString("shipmentId")
                // containsKey alone is not enough: a key explicitly stored as null passes that
                // check and is rejected here.
                if (__shipmentId == null) {
                    throw IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue")
            }
            val __orderItemId: String?
            if (bundle.containsKey("orderItemId")) {
                __orderItemId = bundle.getString("orderItemId")
                if (__orderItemId == null) {
                    throw IllegalArgumentException("Argument \"orderItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderItemId\" is missing and does not have an android:defaultValue")
            }
            val __deliveryDay: Int
            // No null check is needed for ints, since getInt returns a primitive; the containsKey
            // check matters because a missing key would otherwise silently read as 0.
            if (bundle.containsKey("deliveryDay")) {
                __deliveryDay = bundle.getInt("deliveryDay")
            } else {
                throw IllegalArgumentException("Required argument \"deliveryDay\" is missing and does not have an android:defaultValue")
            }
            val __deliveryMonth: Int
            if (bundle.containsKey("deliveryMonth")) {
                __deliveryMonth = bundle.getInt("deliveryMonth")
            } else {
                throw IllegalArgumentException("Required argument \"deliveryMonth\" is missing and does not have an android:defaultValue")
            }
            val __deliveryYear: Int
            if (bundle.containsKey("deliveryYear")) {
                __deliveryYear = bundle.getInt("deliveryYear")
            } else {
                throw IllegalArgumentException("Required argument \"deliveryYear\" is missing and does not have an android:defaultValue")
            }
            val __deliveryMonthName: String?
            if (bundle.containsKey("deliveryMonthName")) {
                __deliveryMonthName = bundle.getString("deliveryMonthName")
                if (__deliveryMonthName == null) {
                    throw IllegalArgumentException("Argument \"deliveryMonthName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deliveryMonthName\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means all six checks passed, so the nullable locals are
            // smart-cast to non-null.
            return ChangeShipmentDayFragmentArgs(
                shipmentId = __shipmentId,
                orderItemId = __orderItemId,
                deliveryDay = __deliveryDay,
                deliveryMonth = __deliveryMonth,
                deliveryYear = __deliveryYear,
                deliveryMonthName = __deliveryMonthName,
            )
        }
    }
}
