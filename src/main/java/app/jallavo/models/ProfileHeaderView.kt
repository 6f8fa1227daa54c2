/*
 * A profile header that shows a name, mobile number, email, current and goal weight, and an
 * avatar, each pushed into the inflated layout by its property setter. At construction the root
 * gets a white shape background, and avatar taps go to a callback that may be set later.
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
import me.jallavo.bases.Weight
import me.jallavo.you.databinding.KdsKubeYouHeaderBinding

@SuppressLint("RestrictedApi")
class ProfileHeaderView(dontUseThis: Context) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    companion object {

        const val DEFAULT = 0
    }

    private val binding = KdsKubeYouHeaderBinding.inflate(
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

            // A blank or null number hides the row instead of showing empty text.
            binding.mobile.setVisible(!field.isNullOrBlank())
            binding.mobile.setText(field)
        }

    var email: String? = null
        set(value) {
            field = value

            binding.email.setVisible(!value.isNullOrBlank())
            binding.email.setText(field)
        }

    var weight: Weight? = null
        set(value) {
            field = value

            // Null shows the default weight string. Otherwise the value is truncated, so 72.9
            // shows as 72 followed by a space and the type's label.
            if (field == null)
                binding.currentWeight.setText(context.getString(R.string.default_weight))
            else binding.currentWeight.setText("${field?.value?.toInt()} ${field?.type?.label}")
        }

    var weightGoal: Weight? = null
        set(value) {
            field = value

            if (field == null)
                binding.goalWeight.setText(context.getString(R.string.default_weight))
            else binding.goalWeight.setText("${field?.value?.toInt()} ${field?.type?.label}")
        }

    var avatar: String? = null
        set(value) {
            field = value

            // A null avatar is passed on as an empty string.
            binding.avatar.setImage(field.orEmpty())
        }

    var onAvatarClickCallback: (() -> Unit)? = null

    init {
        // The shape comes from the small-component style with the bottom-round overlay applied,
        // tinted white.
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

        // The callback is read on each tap, and null means taps do nothing.
        binding.avatar.setOnClickListener {
            onAvatarClickCallback?.invoke()
        }
    }
}
