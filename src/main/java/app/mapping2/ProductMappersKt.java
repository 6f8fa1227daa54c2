/*
 * Converts response fragment objects into model values. A login response becomes a LoginToken of
 * its access and refresh tokens. A voucher fragment becomes a Voucher whose id and three amounts
 * go through the CommonMappersKt converters. Its cart item id, user and expiry become null when
 * absent.
 */
package app.mapping2;

import app.fragments.LoginResponseFragment;
import app.fragments.UserFragment;
import app.fragments.VoucherFragment;
import app.mapping.CommonMappersKt;
import app.mapping.ModelMappersKt;
import shop.model.LoginToken;
import app.model.User;
import shop.model.Voucher;
import app.time.Calendar2;



import me.jallavo.bases.Money;

public final class ProductMappersKt {
    public static final LoginToken toLoginToken(LoginResponseFragment loginResponseFragment) {
        return new LoginToken(loginResponseFragment.accessToken, loginResponseFragment.refreshToken);
    }

    public static final Voucher toVoucher(VoucherFragment voucherFragment) {
        ULong cartItemId;
        User petEntity;
        Calendar2 dateFormatter;
        long id = CommonMappersKt.toLong(voucherFragment.id);
        Object obj = voucherFragment.cartItemId;
        if (obj == null) {
            cartItemId = null;
        } else {
            // Only a present cart item id is converted and wrapped in a ULong.
            cartItemId = new ULong(CommonMappersKt.toLong(obj));
        }
        VoucherFragment.User user = voucherFragment.user;
        VoucherFragment.User.UserFragments userFragments = user == null ? null : user.fragments;
        UserFragment userFragment;
        // The user is mapped only when both the user and its nested userFragment exist; if either
        // is missing the result is null.
        if (userFragments != null && (userFragment = userFragments.userFragment) != null) {
            petEntity = ModelMappersKt.toPetEntity(userFragment);
        } else {
            petEntity = null;
        }
        String str = voucherFragment.title;
        String description = voucherFragment.description;
        String code = voucherFragment.code;
        Money money = CommonMappersKt.toMoney(voucherFragment.amount);
        Money money2 = CommonMappersKt.toMoney(voucherFragment.minPurchase);
        Money money3 = CommonMappersKt.toMoney(voucherFragment.maxDiscount);
        Object obj2 = voucherFragment.expiresAt;
        // The expiry is converted only when present.
        if (obj2 != null) {
            dateFormatter = CommonMappersKt.toDateFormatter(obj2);
        } else {
            dateFormatter = null;
        }
        String status = voucherFragment.status;
        boolean isActive = voucherFragment.isActive;
        return new Voucher(id, cartItemId, petEntity, str, description, code, money, money2, money3, dateFormatter, status, isActive, null);
    }
}
