package api.request

import p2.j_2
import p2.k_2
import r2.f_2

data class DeliveryOrderShipmentListRequest(
    val page: j_2<Int?> = j_2(null, false),
    val pageSize: j_2<Int?> = j_2(null, false),
) : k_2 {

    fun toWriter(): f_2 {
        return f_2 { writer ->
            if (page.b) {
                writer.b("Page", page.a)
            }
            if (pageSize.b) {
                writer.b("PageSize", pageSize.a)
            }
        }
    }
}
