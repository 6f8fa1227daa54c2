package app.addaddress;

import rj.AppLog;

import n3.Intrinsics;

import shop.model.Allergen;

/**
 * Mapping from lowercase allergen names to Allergen values, plus logging helpers that tag by
 * class.
 */
public final class AllergenUtils {
    /**
     * Matching is exact and case-sensitive, so "Peanut" is not matched.
     */
    public static final Allergen toAllergen(String type) {
        Allergen peanut = Allergen.PEANUT;
        if (Intrinsics.g(type, "peanut")) {
            return peanut;
        }
        Allergen lactose = Allergen.LACTOSE;
        if (Intrinsics.g(type, "lactose")) {
            return lactose;
        }
        Allergen gluten = Allergen.GLUTEN;
        if (Intrinsics.g(type, "gluten")) {
            return gluten;
        }
        Allergen garlic = Allergen.GARLIC;
        if (Intrinsics.g(type, "garlic")) {
            return garlic;
        }
        Allergen fish = Allergen.FISH;
        if (Intrinsics.g(type, "fish")) {
            return fish;
        }
        Allergen onion = Allergen.ONION;
        if (Intrinsics.g(type, "onion")) {
            return onion;
        }
        Allergen eggs = Allergen.EGGS;
        if (Intrinsics.g(type, "eggs")) {
            return eggs;
        }
        Allergen dairy = Allergen.DAIRY;
        if (Intrinsics.g(type, "dairy")) {
            return dairy;
        }
        // Unknown types fall back to EGGS
        return Allergen.EGGS;
    }

    public static final void logDebug(Object obj, String message) {
        Intrinsics.m(obj, "<this>");
        Intrinsics.m(message, "message");
        AppLog.LogTag logTag = AppLog.logTag;
        // The tag is the receiver's simple class name, so anonymous classes give an empty tag.
        logTag.setTag(obj.getClass().getSimpleName());
        logTag.debug(message);
    }

    /**
     * Same tagging as logDebug; the throwable is passed on unchecked.
     */
    public static final void logError(Object obj, Throwable throwable) {
        Intrinsics.m(obj, "<this>");
        AppLog.LogTag logTag = AppLog.logTag;
        logTag.setTag(obj.getClass().getSimpleName());
        logTag.error(throwable);
    }
}
