package api.request

import r2.f_2
import r2.g_2

class UpcomingProfitsOrdersListRequestWriter(val request:
        UpcomingProfitsOrdersListRequest): f_2 {
    override fun a(writer: g_2) {
        // Page and PageSize are always written, with no default or range check.
        writer.b("Page", request.page)
        writer.b("PageSize", request.pageSize)
    }
}
