package com.fedshi.res;

/** The build's generated constants (Android's BuildConfig); the flavor is the reseller build the code names ("acmeProd"). */
public final class BuildConfig {
    public static final String FLAVOR = "acmeProd";
}
