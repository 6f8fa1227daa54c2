/*
 * Dispatches one of three click actions of a DetailFragment by mode. 0 tells the view model the
 * buy button was clicked, 1 navigates back through the fragment's internal deep link, and any
 * other value opens the reviews screen for the current product.
 */
package app.torvenex;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.DeepLinkFragment;
import app.deeplink.BackDirection;

import com.fedshi.res.R;

import me.jallavo.product.ui.detail.DetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DetailClickListener implements View.OnClickListener{
    public final int mode;
    public final me.jallavo.product.ui.detail.DetailFragment fragment;
    public @Override final void onClick(View view){
        if(mode==0)
        {
            me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.getViewModel().onBuyButtonClicked();
        } else if(mode==1)
        {
            // The same object as the DetailFragment field, used through its DeepLinkFragment type
            // to reach getInternalDeepLink.
            app.base.DeepLinkFragment fragment = (app.base.DeepLinkFragment)this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.getInternalDeepLink().navigate(new BackDirection(0),null);
        } else {
            me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
            // The product id comes from the fragment's navigation arguments; a null id fails the
            // check below before any navigation happens.
            String productId = fragment.getNavArgs().getId();
            Intrinsics.checkNotNullParameter(productId, "productId");
                Bundle result = new Bundle();
            result.putString("productId", productId);
            // The id travels to the reviews destination under the productId key, through the
            // detail-to-reviews action.
            controller.navigate(R.id.action_detailFragment_to_reviewsFragment, result, null);
        }
    }

    public DetailClickListener(me.jallavo.product.ui.detail.DetailFragment f,int m){
        mode=m;
        fragment=f;
    }
}
