/*
 * Routes a click on one of a SocialActionsView's buttons to the matching callback on that view,
 * chosen by actionIndex: 0 for bookmark, 1 for like, and any other value for forward. Callbacks
 * are read from the owner at click time, so ones set after the listener was created take effect,
 * and a null callback makes the click a no-op. The forward callback receives the view's current
 * share text.
 */
package app.product.widget;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class SocialActionClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final SocialActionsView owner;

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                SocialActionsView socialActionsView1 = owner;
                // Fails fast if the listener was built with a null owner.
                Intrinsics.checkNotNullParameter(socialActionsView1, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> onBookmarkClickCallback = socialActionsView1.getOnBookmarkClickCallback();
                if (onBookmarkClickCallback != null) {
                    onBookmarkClickCallback.invoke();
                    return;
                }
                return;
            case 1:
                SocialActionsView socialActionsView2 = owner;
                Intrinsics.checkNotNullParameter(socialActionsView2, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> onLikeClickCallback = socialActionsView2.getOnLikeClickCallback();
                if (onLikeClickCallback != null) {
                    onLikeClickCallback.invoke();
                    return;
                }
                return;
            default:
                SocialActionsView socialActionsView3 = owner;
                Intrinsics.checkNotNullParameter(socialActionsView3, "this$0");
                kotlin.jvm.functions.Function1<String, kotlin.Unit> onForwardClickCallback = socialActionsView3.getOnForwardClickCallback();
                if (onForwardClickCallback != null) {
                    onForwardClickCallback.invoke(socialActionsView3.getShareText());
                    return;
                }
                return;
        }
    }

    public SocialActionClickListener(SocialActionsView socialActionsView, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = socialActionsView;
    }
}
