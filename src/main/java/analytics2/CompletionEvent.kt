/*
 * Analytics event whose name and single id parameter are picked by an integer type code.
 */
package analytics2

class CompletionEvent(val id: String, private val type: Int) :
    AnalyticsEvent(
        when (type) {
            0 -> "FirstOrder"
            1 -> "LoginCompleted"
            2 -> "RegistrationCompleted"
            else -> "FirstOrder"


        }
    ) {
    override fun getParams(): Map<String, String> {

        // Code 0 keys the id as order_id; codes 1 and 2, and any unknown code (which is named
        // FirstOrder), key it as user_id.
        return when (type) {
            0 -> {
                mapOf("order_id" to id)

            }
            1 -> mapOf("user_id" to id)
            2 -> mapOf("user_id" to id)
            else -> mapOf("user_id" to id)

        }


    }
}
