package app.mapping2

import app.fragments.LoginResponseFragment
import shop.model.LoginToken

// The Kotlin form of ProductMappersKt.java (a decompiled facade that javac can't build: it makes
// kotlin.ULong with `new`); its other mapper joins here with the job that calls it.
fun LoginResponseFragment.toLoginToken(): LoginToken = LoginToken(accessToken, refreshToken)
