/*
 * A clickable row that inflates its layout into itself. It forwards the title, badge, icon and
 * loading state to the layout's root view whenever the matching property is set.
 */
package app.jallavo.models

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import me.jallavo.you.databinding.KdsKubeYouFillableBinding

@SuppressLint("RestrictedApi")
class FillableItemView(dontUseThis: Context) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    companion object {

        const val DEFAULT = 0
    }

    private val binding = KdsKubeYouFillableBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var text = ""
        set(value) {
            field = value

            binding.root.setTitle(field)
        }

    var redDotBadge = false
        set(value) {
            field = value

            binding.root.redDotBadge = field
        }

    var onClickCallback: (() -> Unit)? = null

    /**
     * The default of -1 is never applied. Only setting a drawable resource id loads that drawable
     * with the current theme.
     */
    var icon: Int = -1
        set(value) {
            field = value

            binding.root.icon = resources.getDrawable(
                    field,
                    context.theme
                )
        }

    init {
        // The callback is read at click time, so it can be assigned after construction. A null
        // callback means clicks are ignored.
        binding.root.setOnClickListener {
            onClickCallback?.invoke()
        }
    }

    fun setLoading(loading: Boolean) {
        binding.root.setLoading(loading)
    }
}
