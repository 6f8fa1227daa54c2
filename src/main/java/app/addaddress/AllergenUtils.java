/*
 * Maps lowercase allergen strings to Allergen values, and writes debug or error log lines tagged
 * with the simple class name of the object passed in. The two log helpers set a tag on the shared
 * AppLog.logTag object before each call.
 */
package app.addaddress;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import shop.model.Allergen;

public final class AllergenUtils {
    /**
     * Matching is exact and case-sensitive, so "Peanut" matches nothing. Intrinsics.areEqual
     * accepts null, so a null type fails every check and reaches the final return without
     * throwing.
     */
    public static final Allergen toAllergen(String type) {
        Allergen peanut = Allergen.PEANUT;
        if (Intrinsics.areEqual(type, "peanut")) {
            return peanut;
        }
        Allergen lactose = Allergen.LACTOSE;
        if (Intrinsics.areEqual(type, "lactose")) {
            return lactose;
        }
        Allergen gluten = Allergen.GLUTEN;
        if (Intrinsics.areEqual(type, "gluten")) {
            return gluten;
        }
        Allergen garlic = Allergen.GARLIC;
        if (Intrinsics.areEqual(type, "garlic")) {
            return garlic;
        }
        Allergen fish = Allergen.FISH;
        if (Intrinsics.areEqual(type, "fish")) {
            return fish;
        }
        Allergen onion = Allergen.ONION;
        if (Intrinsics.areEqual(type, "onion")) {
            return onion;
        }
        Allergen eggs = Allergen.EGGS;
        if (Intrinsics.areEqual(type, "eggs")) {
            return eggs;
        }
        // "dairy" and "lactose" map to different values; neither is an alias for the other.
        Allergen dairy = Allergen.DAIRY;
        if (Intrinsics.areEqual(type, "dairy")) {
            return dairy;
        }
        // Unknown types fall back to EGGS
        return Allergen.EGGS;
    }

    public static final void logDebug(Object obj, String message) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // The tag is held on the single shared logTag, so it is set right before each log call;
        // without that step the line would carry whatever tag was set last.
        AppLog.LogTag logTag = AppLog.logTag;
        logTag.setTag(obj.getClass().getSimpleName());
        logTag.debug(message);
    }

    /**
     * Only the receiver is null-checked; the throwable goes to the logger unchecked.
     */
    public static final void logError(Object obj, Throwable throwable) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        AppLog.LogTag logTag = AppLog.logTag;
        logTag.setTag(obj.getClass().getSimpleName());
        logTag.error(throwable);
    }
}
