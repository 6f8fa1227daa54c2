package app.garnozo;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.attributes.AttributeItem;
import app.commerce.usecase.PriceListItem;
import app.detail.DetailEvent;
import shop.model.Product;
import shop.model.Variant;
import app.deeplink.BackDirection;

import fc.f_2;
import fc.n_2;

import me.jallavo.bases.Consumable;
import me.jallavo.bases.FID;
import me.jallavo.entities.File;
import me.jallavo.product.ui.pdpcommon.DetailViewModel;
import me.jallavo.product.ui.garnozo.GarnoZoFragment;

public final class ResellerClickListener implements View.OnClickListener {
    public final int type;
    public final GarnoZoFragment fragment;

    @Override
    public final void onClick(View view) {
        // Type 0 runs the view model action, type 1 navigates back, and any other value emits a
        // share event.
        switch (type) {
            case 0:
                GarnoZoFragment garnoZoFragment = fragment;
                garnoZoFragment.getViewModel().onActionClick();
                return;
            case 1:
                GarnoZoFragment garnoZoFragment2 = fragment;
                garnoZoFragment2.getInternalDeepLink().f(new BackDirection(0), null);
                return;
            default:
                GarnoZoFragment garnoZoFragment3 = fragment;
                DetailViewModel viewModel2 = garnoZoFragment3.getViewModel();
                Product product = viewModel2.product;
                List<Variant> variants = product == null ? null : product.variants;
                FID fid;
                PriceListItem b;
                // A variant id is only shared when the product has at least two variants.
                if ((variants != null ? variants.size() : 0) >= 2 && (b = viewModel2.uiState.getValue().getSelectedPriceItem()) != null) {
                    fid = b.variantId;
                } else {
                    fid = null;
                }
                // The product is read from the view model again at each use.
                Product product2 = viewModel2.product;
                List<File> images = product2 == null ? null : product2.images;
                // A missing product or list falls back to n_2.m, so ShareProduct never receives a
                // null image list.
                List list = images == null ? n_2.m : images;
                List<File> generalImages = product2 == null ? null : product2.generalImages;
                List list2 = generalImages == null ? n_2.m : generalImages;
                String str = viewModel2.uiState.getValue().title;
                Product product4 = viewModel2.product;
                String str2;
                // availableTypes defaults to an empty string when the product or the field is
                // null.
                if (product4 == null || (str2 = product4.availableTypes) == null) {
                    str2 = "";
                }
                // This value stays null when there is no product.
                List list3 = product4 != null ? product4.attributeValueImageMap : null;
                Iterable list4 = viewModel2.uiState.getValue().attributes;
                ArrayList arrayList = new ArrayList();
                // Only attributes with a thumbnail contribute. Their selectedValueId values keep
                // the attribute order.
                for (Object obj : list4) {
                    if (((AttributeItem) obj).hasThumbnail) {
                        arrayList.add(obj);
                    }
                }
                ArrayList<String> arrayList2 = new ArrayList<>(f_2.F(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((AttributeItem) it.next()).selectedValueId);
                }
                DetailEvent.ShareProduct shareProduct = new DetailEvent.ShareProduct(fid, list, list2, str, str2, list3, arrayList2);
                // The event is wrapped in a Consumable before being passed to events.h.
                viewModel2.events.h(new Consumable<>(shareProduct));
                return;
        }
    }

    /**
     * type picks the branch in onClick and is fixed for the listener's lifetime.
     */
    public ResellerClickListener(GarnoZoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
