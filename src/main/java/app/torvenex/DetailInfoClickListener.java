/*
 * Opens a SimpleContentSheet from a DetailFragment. Mode 0 shows the order_delivery_notes title
 * with the ok button text, and any other mode shows the allergy_warning title with the i_got_it
 * button text. Both branches read their content from the DetailViewState passed at construction,
 * so the sheet shows that snapshot and not a later state. Title, content and button text go to the
 * sheet as string arguments, and the sheet is shown on the fragment's parent fragment manager.
 */
package app.torvenex;

import android.os.Bundle;
import android.view.View;

import app.detail.DetailViewState;
import app.sheet.SimpleContentSheet;

import com.fedshi.res.R;

import me.jallavo.product.ui.detail.DetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final me.jallavo.product.ui.detail.DetailFragment fragment;
    public final app.detail.DetailViewState state;
    public @Override final void onClick(View view){
      if(mode==0) {
          final me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            final app.detail.DetailViewState state = (app.detail.DetailViewState)this.state;
            final String title;
            final String buttonText;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(state, "$state");
            title = fragment.getString(R.string.order_delivery_notes);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.order_delivery_notes)");
            // A null delivery text fails the content check below, so no sheet is shown.
            final String sheetContent = state.getOrderDelivery();
            buttonText = fragment.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.ok)");
            Intrinsics.checkNotNullParameter(sheetContent, "content");
                SimpleContentSheet sheet = new SimpleContentSheet();
                Bundle result = new Bundle();
            result.putString("sheet_title", title);
            result.putString("sheet_content", sheetContent);
            result.putString("button_text", buttonText);
            // Arguments are attached before show, while the sheet is not yet added to a fragment
            // manager.
            sheet.setArguments(result);
            sheet.show(fragment.getParentFragmentManager(),"");
      } else {
          final me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            final app.detail.DetailViewState state = (app.detail.DetailViewState)this.state;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(state, "$state");
            final String title = fragment.getString(R.string.allergy_warning);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.allergy_warning)");
            // Same flow as mode 0; only the title, content source and button resource differ.
            final String sheetContent = state.getAllergyWarning();
            final String buttonText = fragment.getString(R.string.i_got_it);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.i_got_it)");
            Intrinsics.checkNotNullParameter(sheetContent, "content");
                SimpleContentSheet sheet = new SimpleContentSheet();
                Bundle result = new Bundle();
            result.putString("sheet_title", title);
            result.putString("sheet_content", sheetContent);
            result.putString("button_text", buttonText);
            sheet.setArguments(result);
            sheet.show(fragment.getParentFragmentManager(),"");
      }
    }

    /**
     * m selects the branch: 0 for delivery notes, anything else for the allergy warning.
     */
    public DetailInfoClickListener(me.jallavo.product.ui.detail.DetailFragment f,app.detail.DetailViewState s,int m){
        mode=m;
        fragment=f;
        state=s;
    }
}
