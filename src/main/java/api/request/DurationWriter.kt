package api.request

import r2.f_2
import r2.g_2

class DurationWriter(val request: OrderFilterByInput):
        f_2 {
    override fun a(writer: g_2) {
        if (request.duration.b) {
            // A duration that is set but null writes null; otherwise its rawValue is written.
            writer.a(
                "Duration",
                request.duration.a?.rawValue
            )
        }
    }
}
