package app.mapping2

import app.fragments.LoginResponseFragment
import app.fragments.VoucherFragment
import app.mapping.toDateFormatter
import app.mapping.toMoney
import app.mapping.toRecordEntity
import app.mapping.toULong
import shop.model.LoginToken
import shop.model.Voucher

// The Kotlin form of ProductMappersKt.java (a decompiled facade that javac can't build: it makes
// kotlin.ULong with `new`).
fun LoginResponseFragment.toLoginToken(): LoginToken = LoginToken(accessToken, refreshToken)

/** The user, its id and the expiry are optional and map to null when absent. */
fun VoucherFragment.toVoucher(): Voucher = Voucher(
    iD.toULong(),
    userID?.toULong(),
    user?.fragments?.userFragment?.toRecordEntity(),
    name,
    description,
    code,
    totalAmount.toMoney(),
    usedAmount.toMoney(),
    leftAmount.toMoney(),
    expireAt?.toDateFormatter(),
    status,
    isExpired,
)
