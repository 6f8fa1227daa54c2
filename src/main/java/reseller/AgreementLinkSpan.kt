/*
 * A clickable text span that, on tap, opens the agreement URL from string resources with an
 * ACTION_VIEW intent and draws the link without an underline.
 */
package reseller

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fedshi.res.R

internal class AgreementLinkSpan(val agreementView: ResellerAgreementView): ClickableSpan() {

    override fun onClick(textView: View) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(agreementView.context.resources.getString(R.string.resellers_agreement_accept_link))
        }

        agreementView.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Turns off the underline that the base class sets.
        ds.isUnderlineText = false
    }
}
