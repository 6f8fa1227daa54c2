package app.torvenex;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.product.widget.CouponView;
import app.reseller.address.BundleFactory;
import app.sheet.PromotionSheet;

import com.fedshi.res.R;

import me.jallavo.product.ui.detail.DetailFragment;

import n3.r_2;

/**
 * Tapping a coupon opens a promotion sheet, unless the coupon's code is empty.
 */
public final class PromotionSelectListener implements CouponView.OnCouponClickCallback{
    public final me.jallavo.product.ui.detail.DetailFragment fragment;
    @Override
    public final void onCouponClick(@NonNull CouponView.CouponItem item){
      me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
        final CouponView.CouponItem couponItem = (CouponView.CouponItem)item;
        vc.h_2[] delegateProperties = me.jallavo.product.ui.detail.DetailFragment.delegateProperties;
        r_2.m(fragment, "this$0");
        // The expression is 1 for an empty code and 0 otherwise. So a code of length 6 shows the
        // sheet, and an empty code does nothing.
        if(((couponItem.code.length() == 0) ? 1 : 0) == 0)
        {
            String title;
            String description;
            String code;
            String closeText;
            String copyCodeText;
            title = fragment.r0().getResources().getString(R.string.promotion);
            r_2.l(title, "requireContext().resources.getString(R.string.promotion)");
            description = couponItem.buildDescription(fragment.r0()).toString();
            r_2.l(description, "it.getDescription(requireContext()).toString()");
            code = couponItem.code;
            closeText = fragment.r0().getResources().getString(R.string.close);
            r_2.l(closeText, "requireContext().resources.getString(R.string.close)");
            copyCodeText = fragment.r0().getResources().getString(R.string.copy_code);
            r_2.l(copyCodeText, "requireContext().resources.getString(R.string.copy_code)");
            r_2.m(code, "discount");
            PromotionSheet sheet = new PromotionSheet();
            // The title and description go in through the factory. The code and both button labels
            // are then added to the same bundle.
            Bundle result = app.reseller.address.BundleFactory.createStringBundle(
                            "sheet_title", title,
                    "sheet_content", description);

            result.putString("sheet_gift", code);
            result.putString("button_1_title", closeText);
            result.putString("button_2_title", copyCodeText);
            sheet.x0(result);
            sheet.O0(fragment.p(),"");
        }
    }

    public PromotionSelectListener(
            me.jallavo.product.ui.detail.DetailFragment f
    ){
        fragment=f;
    }
}
