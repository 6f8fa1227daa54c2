/*
 * Tappable row showing a version string. A tap anywhere on its root hands the current versionText
 * to onClickCallback.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.helpers.withTheme
import me.jallavo.design.databinding.KdsKubeVersionRowBinding

@SuppressLint("RestrictedApi")
internal class VersionRowView(dontUseThis: Context) :
    LinearLayout(dontUseThis.withTheme(null, 0, 0), null, 0) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var binding = KdsKubeVersionRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        root.setOnClickListener(ClickHandler())
    }

    var onClickCallback: ((String) -> Unit)? = null

    private inner class ClickHandler() : OnClickListener {
        override fun onClick(crossView: View?) {
            // versionText is read at tap time, so the latest assigned value is sent. Null becomes
            // an empty string, and toString drops any styling.
            onClickCallback?.invoke(versionText?.toString() ?: "")
        }
    }

    /**
     * Starts empty. The initial value never reaches rootTextView, because a setter runs only on
     * assignment.
     */
    var versionText: CharSequence? = ""
        set(value) {
            field = value
            binding.apply {
                rootTextView.text = value
            }
        }

}
