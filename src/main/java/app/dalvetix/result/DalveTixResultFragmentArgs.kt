/*
 * Rebuilds the result screen's five navigation arguments from a Bundle and throws
 * IllegalArgumentException as soon as a key is absent or a string value is null. Each field is
 * read by its snake_case key and checked before the next is read. The checked values are then
 * passed to the constructor in declaration order, so a bundle with every key present and non-null
 * yields a fully populated instance.
 */
package app.dalvetix.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class DalveTixResultFragmentArgs(
    val isSuccess: Boolean,
    val title: String,
    val orderId: String,
    val commission: String,
    val description: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DalveTixResultFragmentArgs {
            // Set before any get call, so every value is unparceled with this class's loader.
            bundle.classLoader = DalveTixResultFragmentArgs::class.java.classLoader
            val __isSuccess : Boolean
            // getBoolean returns false for a missing key, so presence is checked first to tell a
            // real false from an absent argument.
            if (bundle.containsKey("is_success")) {
                __isSuccess = bundle.getBoolean("is_success")
            } else {
                throw IllegalArgumentException("Required argument \"is_success\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key mapped to null still passes containsKey, so the non-null rule needs this
                // second check; for example, a bundle built with putString("title", null) fails
                // here rather than above.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String?
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getString("order_id")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val __commission : String?
            if (bundle.containsKey("commission")) {
                __commission = bundle.getString("commission")
                if (__commission == null) {
                    throw IllegalArgumentException("Argument \"commission\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"commission\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position, so this order must stay isSuccess, title, orderId,
            // commission, description to match the constructor.
            return DalveTixResultFragmentArgs(__isSuccess, __title, __orderId, __commission, __description)
        }
    }
}
