/*
 * Handles a tap on a ResellerDescriptionView in one of two ways, chosen at construction: kind 0
 * flips the view's expanded flag, and any other kind copies the view's plain description to the
 * clipboard, labelled with a string from resources.
 */
package app.product.widget;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.fedshi.res.R;

import me.jallavo.bases.BaseUtilsKt;

public final class DescriptionClickListener implements View.OnClickListener {
    public final ResellerDescriptionView owner;
    // 0 toggles the expanded state, any other value copies the description
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResellerDescriptionView expandable = this.owner;
                // Fails fast if the listener was built without an owner.
                Intrinsics.checkNotNullParameter(expandable, "this$0");
                expandable.setExpand(!expandable.getExpand());
                return;
            default:
                ResellerDescriptionView source = this.owner;
                Intrinsics.checkNotNullParameter(source, "this$0");
                Context context = source.getContext();
                CharSequence plainDescription = source.getPlainDescription();
                // A missing description is copied as empty text; the copy is not skipped.
                if (plainDescription == null) {
                    plainDescription = "";
                }
                CharSequence it = plainDescription;
                String string = source.getResources().getString(R.string.copy_description);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.copy_description)");
                BaseUtilsKt.copyToClipboard(context, it, string);
                return;
        }
    }

    /**
     * The int picks the branch in onClick, and only 0 is special, so 1, 2 or -1 all copy.
     */
    public DescriptionClickListener(ResellerDescriptionView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
