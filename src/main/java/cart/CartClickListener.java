package cart;

import android.view.View;

import app.deeplink.BackDirection;
import app.mapping2.NavAction;
import me.jallavo.home.ui.productcollection.ProductCollectionFragment;

/** The cart button of the product collection screen: opens the basket. */
public final class CartClickListener implements View.OnClickListener {
    public final ProductCollectionFragment target;

    public CartClickListener(ProductCollectionFragment productCollectionFragment) {
        this.target = productCollectionFragment;
    }

    @Override
    public void onClick(View view) {
        ProductCollectionFragment productCollectionFragment = this.target;
        productCollectionFragment.getInternalDeepLink().navigate(new BackDirection(0), (NavAction) null);
    }
}
