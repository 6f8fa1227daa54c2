/*
 * Handles clicks on the contact-support sheet. One listener class serves several views, and the
 * int given at construction picks the branch that onClick takes. Branch 0 hands the system an
 * intent to compose an e-mail, branch 1 hands it an intent to open the dialer, and every branch
 * calls dismiss on the sheet.
 */
package app.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// ==============================================
//                 ANDROID CLICKS                |
// ==============================================
public final class ContactSheetClickListener implements View.OnClickListener {

    // 0 sends an e-mail, 1 dials the phone number, any other value only closes the sheet.
    public final int action;
    /**
     * The sheet that starts each intent and is then dismissed; it is held for the listener's
     * lifetime.
     */
    public final ContactSupportSheet fragment;

    /**
     * The id is stored as the action, so a single constructor serves every branch.
     */
    public ContactSheetClickListener(ContactSupportSheet contactSupportSheet, int id) {
        action = id;
        fragment = contactSupportSheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {

            case 0: {
                final ContactSupportSheet sheet = this.fragment;
                int defaultTab = ContactSupportSheet.DEFAULT_TAB;
                // SENDTO with a mailto URI matches only apps that handle that scheme, not general
                // share targets.
                final Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:hello@shop.example"));
                try {
                    sheet.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles e-mail on this device; the sheet still closes.
                }
                sheet.dismiss();
                break;
            }

            case 1: {
                final ContactSupportSheet sheet = this.fragment;
                int defaultTab = ContactSupportSheet.DEFAULT_TAB;
                // DIAL opens the dialer with the number filled in but does not place the call.
                final Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:+441632960000"));
                sheet.startActivity(intent);
                sheet.dismiss();
                break;

            }

            // Only dismiss() runs here. No intent is started.
            default: {
                // The field is read through its BottomSheetDialogFragment supertype, because this
                // branch needs nothing but dismiss.
                final com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = this.fragment;
                int defaultTab = ContactSupportSheet.DEFAULT_TAB;
                sheet.dismiss();
                break;
            }
        }
    }
}
