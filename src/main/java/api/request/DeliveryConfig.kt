package api.request

import p2.j_2
import p2.k_2
import r2.f_2

data class DeliveryConfig(
    val dates: j_2<List<Any?>?> ,
    val code: String,
) : k_2 {

    /**
     * Dates is written only when dates.b is true; Code is always written.
     */
    fun toWriter(): f_2 {
        return f_2 { writer ->
            if (dates.b) {
                // A missing list is written as null.
                writer.d("Dates", dates.a?.let { __dates ->
                        DeliveryConfigDatesWriter(dates = __dates)
                })
            }
            writer.a("Code", code)
        }
    }
}
