package app.torvenex;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.DeepLinkFragment;
import app.deeplink.BackDirection;

import com.fedshi.res.R;

import me.jallavo.product.ui.detail.DetailFragment;

import n3.r_2;

/**
 * Mode 0 runs the primary action, mode 1 navigates back, and any other value opens the reviews
 * screen.
 */
public final class DetailClickListener implements View.OnClickListener{
    public final int mode;
    public final me.jallavo.product.ui.detail.DetailFragment fragment;
    public @Override final void onClick(View view){
        if(mode==0)
        {
            me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            vc.h_2[] delegateProperties = me.jallavo.product.ui.detail.DetailFragment.delegateProperties;
            r_2.m(fragment, "this$0");
            fragment.getViewModel().onPrimaryActionClicked();
        } else if(mode==1)
        {
            app.base.DeepLinkFragment fragment = (app.base.DeepLinkFragment)this.fragment;
            vc.h_2[] delegateProperties = me.jallavo.product.ui.detail.DetailFragment.delegateProperties;
            r_2.m(fragment, "this$0");
            // BackDirection(0) is sent through the fragment's internal deep link with no extra
            // arguments.
            fragment.getInternalDeepLink().navigate(new BackDirection(0),null);
        } else {
            me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            vc.h_2[] delegateProperties = me.jallavo.product.ui.detail.DetailFragment.delegateProperties;
            r_2.m(fragment, "this$0");
            NavController controller = NavHostFragment.I0(fragment);
            r_2.j(controller, "NavHostFragment.findNavController(this)");
            // The id is read from the fragment's navigation arguments at click time, not when the
            // listener is built.
            String productId = ((ActionSourceC) fragment.navArgsDelegate.getValue()).productId;
            r_2.m(productId, "productId");
                Bundle result = new Bundle();
            // The reviews destination receives the id under the "productId" key, together with the
            // action id.
            result.putString("productId", productId);
            controller.h(R.id.action_detailFragment_to_reviewsFragment, result, null);
        }
    }

    public DetailClickListener(me.jallavo.product.ui.detail.DetailFragment f,int m){
        mode=m;
        fragment=f;
    }
}
