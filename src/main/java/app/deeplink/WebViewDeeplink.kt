package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.mapping2.NavDirection
import com.fedshi.res.R

class WebViewDeeplink(val title: String, val content: String, val link: String, val key: String): NavDirection {
    override fun toUri(context: Context): Uri {
        // The replaces run in sequence; each value is encoded first, so its braces and
        // reserved characters are not read as placeholders or URI syntax.
        return context.getString(R.string.nav_component_web_view).replace("{link}", Uri.encode(link))
            .replace("{content}", Uri.encode(content))
            .replace("{title}", Uri.encode(title))
            .replace("{key}", Uri.encode(key))
            .toUri()
    }
}
