package app.deeplink

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import app.mapping2.NavDirection
import com.fedshi.res.R

class WebViewDeeplink(val title: String, val content: String, val link: String, val key: String): NavDirection {
    override fun toUri(context: Context): Uri {
        // The replaces run in sequence, so a link containing "{title}" or "{key}" is substituted
        // as well.
        return context.getString(R.string.nav_component_web_view).replace("{link}", link)
            .replace("{content}", content)
            .replace("{title}", title)
            .replace("{key}", key)
            .toUri()
    }
}
