/*
 * A reduced header showing only a name and mobile number over a white shape background, using the
 * same shape styles as the profile header.
 */
package app.jallavo.models

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.setVisible
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.jallavo.you.databinding.KdsKubeYouSimpleHeaderBinding

@SuppressLint("RestrictedApi")
class SimpleHeaderView(dontUseThis: Context) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    private val binding = KdsKubeYouSimpleHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var name: String? = null
        set(value) {
            field = value

            binding.name.setText(field)
        }

    var mobile: String? = null
        set(value) {
            field = value

            // Only null hides the mobile row. An empty or blank string keeps it visible, unlike
            // ProfileHeaderView, which hides blank values too.
            binding.mobile.setVisible(value != null)
            binding.mobile.setText(field)
        }

    init {
        // The shape is built from the small-component style with the bottom-round overlay, tinted
        // white, then set as the root's background.
        MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                context,
                R.style.ShapeAppearance_Jallavo_SmallComponent,
                R.style.ShapeAppearanceOverlay_Kube_BottomRound
            ).build()
        ).apply {
            setTint(context.getColor(R.color.white))

            binding.root.background = this
        }
    }
}
