/*
 * Displays the reseller agreement row: a sentence whose embedded link label is coloured and made
 * tappable through AgreementLinkSpan, plus a checkbox image switched by setChecked. Tapping the
 * content layout only calls onCheckboxClickCallback. The view keeps no checked state, so the owner
 * must call setChecked to show the new value.
 */
package reseller

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import com.fedshi.res.R
import me.jallavo.dalvetix.databinding.KdsKubeResellerAgreementBinding

@SuppressLint("RestrictedApi")
internal class ResellerAgreementView(
    dontUseThis: Context
) : LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, 0) {

    private val binding: KdsKubeResellerAgreementBinding =
        KdsKubeResellerAgreementBinding.inflate(LayoutInflater.from(context), this, true)

    var onCheckboxClickCallback: (() -> Unit)? = null

    init {
        val agreementLinkLabel = context.resources.getString(R.string.resellers_agreement_accept_link_label)
        val agreementTitle = context.getString(R.string.resellers_agreement_accept, agreementLinkLabel)
        val stringSpan = SpannableString(agreementTitle)

        val linkSpan = AgreementLinkSpan(this)
        // Both spans cover the first occurrence of the label in the formatted title. For example,
        // a 7-character label at index 10 spans 10 up to 17, exclusive. The label text must appear
        // in the title, since an indexOf of -1 gives setSpan an invalid range.
        stringSpan.setSpan(
            linkSpan,
            agreementTitle.indexOf(agreementLinkLabel),
            agreementTitle.indexOf(agreementLinkLabel) + agreementLinkLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val primaryColor = context.getStyledColor(R.attr.generalPrimary300)
        val colorSpan = ForegroundColorSpan(primaryColor)

        stringSpan.setSpan(
            colorSpan,
            agreementTitle.indexOf(agreementLinkLabel),
            agreementTitle.indexOf(agreementLinkLabel) + agreementLinkLabel.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.contentLayout.setOnClickListener { onCheckboxClickCallback?.invoke() }
        binding.agreementTitle.text = stringSpan
        // LinkMovementMethod lets taps reach the span's onClick. The transparent highlight hides
        // the pressed-link background.
        binding.agreementTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTitle.highlightColor = Color.TRANSPARENT
    }

    fun setChecked(isChecked: Boolean) {
        // When checked, shows the active drawable tinted with the primary colour. When unchecked,
        // shows the inactive drawable tinted neutral.
        if (isChecked) {
            binding.checkbox.setImageResource(R.drawable.checkbox_active)
            binding.checkbox.imageTintList = ColorStateList.valueOf(context.getStyledColor(R.attr.generalPrimary300))
        } else {
            binding.checkbox.setImageResource(R.drawable.checkbox_deactive)
            binding.checkbox.imageTintList = ColorStateList.valueOf(context.getStyledColor(R.attr.generalNeutral600))
        }
    }
}
