/*
 * Opens a PromotionSheet when a coupon that has a code is clicked on a DetailFragment. The sheet
 * gets a title, the coupon's description built with the fragment's context, the code itself and
 * the texts for its two buttons, all as string arguments. It is then shown on the parent fragment
 * manager.
 */
package app.torvenex;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.product.widget.CouponView;
import app.reseller.address.BundleFactory;
import app.sheet.PromotionSheet;

import com.fedshi.res.R;

import me.jallavo.product.ui.detail.DetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionSelectListener implements CouponView.OnCouponClickCallback{
    public final me.jallavo.product.ui.detail.DetailFragment fragment;
    @Override
    public final void onCouponClick(@NonNull CouponView.CouponItem item){
      me.jallavo.product.ui.detail.DetailFragment fragment = (me.jallavo.product.ui.detail.DetailFragment)this.fragment;
        final CouponView.CouponItem couponItem = (CouponView.CouponItem)item;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The ternary maps an empty code to 1 and a non-empty one to 0. Only a non-empty code,
        // which maps to 0, shows a sheet; an empty code does nothing.
        if(((couponItem.getCode().length() == 0) ? 1 : 0) == 0)
        {
            String title;
            String description;
            String code;
            String closeText;
            String copyCodeText;
            // requireContext() throws if the fragment is not attached, so each lookup assumes an
            // attached fragment.
            title = fragment.requireContext().getResources().getString(R.string.promotion);
            Intrinsics.checkNotNullExpressionValue(title, "requireContext().resources.getString(R.string.promotion)");
            description = couponItem.buildDescription(fragment.requireContext()).toString();
            Intrinsics.checkNotNullExpressionValue(description, "it.getDescription(requireContext()).toString()");
            code = couponItem.getCode();
            closeText = fragment.requireContext().getResources().getString(R.string.close);
            Intrinsics.checkNotNullExpressionValue(closeText, "requireContext().resources.getString(R.string.close)");
            copyCodeText = fragment.requireContext().getResources().getString(R.string.copy_code);
            Intrinsics.checkNotNullExpressionValue(copyCodeText, "requireContext().resources.getString(R.string.copy_code)");
            Intrinsics.checkNotNullParameter(code, "discount");
            PromotionSheet sheet = new PromotionSheet();
            // Title and description go in through BundleFactory; the code and the button texts are
            // added to the same bundle afterwards.
            Bundle result = app.reseller.address.BundleFactory.createStringBundle(
                            "sheet_title", title,
                    "sheet_content", description);

            result.putString("sheet_gift", code);
            result.putString("button_1_title", closeText);
            result.putString("button_2_title", copyCodeText);
            sheet.setArguments(result);
            sheet.show(fragment.getParentFragmentManager(),"");
        }
    }

    public PromotionSelectListener(
            me.jallavo.product.ui.detail.DetailFragment f
    ){
        fragment=f;
    }
}
