package app.torvenex;

import android.os.Bundle;
import android.view.View;

import app.detail.DetailViewState;
import app.sheet.SimpleContentSheet;

import com.fedshi.res.R;

import me.jallavo.product.ui.detail.DetailFragment;

import n3.r_2;

/**
 * Mode 0 shows the delivery notes, and any other mode shows the allergy warning. Both build the
 * same three-key sheet and differ only in their strings.
 */
public final class DetailInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final me.jallavo.product.ui.detail.DetailFragment fragment;
    /**
     * The state is captured at construction, so the sheet shows the content as it was when this
     * listener was made, not any later state.
     */
    public final app.detail.DetailViewState state;
    public @Override final void onClick(View view){
      if(mode==0) {
          final me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            final app.detail.DetailViewState state = (app.detail.DetailViewState)this.state;
            final String title;
            final String buttonText;
            vc.h_2[] delegateProperties = me.jallavo.product.ui.detail.DetailFragment.delegateProperties;
            r_2.m(fragment, "this$0");
            r_2.m(state, "$state");
            title = fragment.J(R.string.order_delivery_notes);
            r_2.l(title, "getString(R.string.order_delivery_notes)");
            final String sheetContent = state.orderDelivery;
            buttonText = fragment.J(R.string.ok);
            r_2.l(buttonText, "getString(R.string.ok)");
            r_2.m(sheetContent, "content");
                SimpleContentSheet sheet = new SimpleContentSheet();
                Bundle result = new Bundle();
            // All three keys go to the sheet in one bundle before it is shown. The title and
            // button text come from resources, and the content comes from the captured state.
            result.putString("sheet_title", title);
            result.putString("sheet_content", sheetContent);
            result.putString("button_text", buttonText);
            sheet.x0(result);
            sheet.O0(fragment.p(),"");
      } else {
          final me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            final app.detail.DetailViewState state = (app.detail.DetailViewState)this.state;
            vc.h_2[] delegateProperties = me.jallavo.product.ui.detail.DetailFragment.delegateProperties;
            r_2.m(fragment, "this$0");
            r_2.m(state, "$state");
            final String title = fragment.J(R.string.allergy_warning);
            r_2.l(title, "getString(R.string.allergy_warning)");
            final String sheetContent = state.allergyWarning;
            final String buttonText = fragment.J(R.string.i_got_it);
            r_2.l(buttonText, "getString(R.string.i_got_it)");
            r_2.m(sheetContent, "content");
                SimpleContentSheet sheet = new SimpleContentSheet();
                Bundle result = new Bundle();
            // This uses the same keys as the delivery-notes branch, so the sheet's layout is
            // shared and only the texts change.
            result.putString("sheet_title", title);
            result.putString("sheet_content", sheetContent);
            result.putString("button_text", buttonText);
            sheet.x0(result);
            sheet.O0(fragment.p(),"");
      }
    }

    public DetailInfoClickListener(me.jallavo.product.ui.detail.DetailFragment f,app.detail.DetailViewState s,int m){
        mode=m;
        fragment=f;
        state=s;
    }
}
