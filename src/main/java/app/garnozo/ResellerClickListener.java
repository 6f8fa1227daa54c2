/*
 * Handles clicks on a GarnoZoFragment screen, with the branch picked by the type given at
 * construction. Type 0 forwards an action click to the fragment's view model. Type 1 navigates
 * back through the internal deep link. Any other value gathers the current product, UI state and
 * selected attributes into a ShareProduct event and posts it to the view model's events. The
 * fragment is read at click time, so the listener always sees the view model's latest state.
 */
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

import kotlin.collections.CollectionsKt;

import me.jallavo.bases.Consumable;
import me.jallavo.bases.FID;
import me.jallavo.entities.File;
import me.jallavo.product.ui.pdpcommon.DetailViewModel;
import me.jallavo.product.ui.garnozo.GarnoZoFragment;

public final class ResellerClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all fall through to the share branch.
     */
    public final int type;
    public final GarnoZoFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GarnoZoFragment garnoZoFragment = fragment;
                garnoZoFragment.getViewModel().onActionClick();
                return;
            case 1:
                GarnoZoFragment garnoZoFragment2 = fragment;
                garnoZoFragment2.getInternalDeepLink().navigate(new BackDirection(0), null);
                return;
            default:
                GarnoZoFragment garnoZoFragment3 = fragment;
                DetailViewModel viewModel2 = garnoZoFragment3.getViewModel();
                Product product = viewModel2.getProduct();
                // Null when there is no product, which the size check below treats as zero
                // variants.
                List<Variant> variants = product == null ? null : product.getVariants();
                FID fid;
                PriceListItem b;
                // A variant id is only shared when the product has at least two variants.
                if ((variants != null ? variants.size() : 0) >= 2 && (b = viewModel2.getUiState().getValue().findSelectedPrice()) != null) {
                    fid = b.getVariantId();
                } else {
                    // Example: a product with one variant, or with three variants but no selected
                    // price, shares with a null variant id.
                    fid = null;
                }
                Product product2 = viewModel2.getProduct();
                List<File> images = product2 == null ? null : product2.getImages();
                // A missing product or list falls back to an empty list, so ShareProduct never receives a
                // null image list.
                List list = images == null ? CollectionsKt.emptyList() : images;
                List<File> generalImages = product2 == null ? null : product2.getGeneralImages();
                List list2 = generalImages == null ? CollectionsKt.emptyList() : generalImages;
                String str = viewModel2.getUiState().getValue().getTitle();
                Product product4 = viewModel2.getProduct();
                String str2;
                // The available types fall back to an empty string when either the product or its
                // value is null.
                if (product4 == null || (str2 = product4.getAvailableTypes()) == null) {
                    str2 = "";
                }
                // Unlike the two image lists, this map stays null when the product is missing.
                List list3 = product4 != null ? product4.getAttributeValueImageMap() : null;
                Iterable list4 = viewModel2.getUiState().getValue().getAttributes();
                ArrayList arrayList = new ArrayList();
                // Keeps only attributes that have a thumbnail, in their original order.
                for (Object obj : list4) {
                    if (((AttributeItem) obj).getHasThumbnail()) {
                        arrayList.add(obj);
                    }
                }
                // Collects the selected value id of each kept attribute. Example: attributes
                // colour (with thumbnail) and size (without) yield a single id, colour's.
                ArrayList<String> arrayList2 = new ArrayList<>(arrayList.size());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((AttributeItem) it.next()).getSelectedValueId());
                }
                DetailEvent.ShareProduct shareProduct = new DetailEvent.ShareProduct(fid, list, list2, str, str2, list3, arrayList2);
                // The event is wrapped in a Consumable before being posted to events.
                viewModel2.getEvents().post(new Consumable<>(shareProduct));
                return;
        }
    }

    /**
     * Takes the fragment first and the type second, the reverse of the field order.
     */
    public ResellerClickListener(GarnoZoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
