/*
 * Callback that copies the version string it is given to the clipboard, with the copy_version
 * string as the message shown alongside.
 */
package app.menu

import com.fedshi.res.R
import me.jallavo.bases.copyToClipboard
import me.jallavo.you.ui.main.common.YouFragment

class CopyVersionAction(private val fragment: YouFragment) : (String) -> Unit {
    override fun invoke(appVersion: String) {
        fragment.requireContext().copyToClipboard(
            string = appVersion,
            message = fragment.getString(R.string.copy_version)
        )
    }
}
