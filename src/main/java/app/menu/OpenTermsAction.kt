/*
 * Callback that opens the terms web page by starting an ACTION_VIEW intent for its address from
 * the fragment, so the system picks the viewing app.
 */
package app.menu

import android.content.Intent
import android.net.Uri
import me.jallavo.you.ui.main.common.YouFragment

class OpenTermsAction (private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.store.example/pages/terms")
        fragment.startActivity(intent)
    }
}
