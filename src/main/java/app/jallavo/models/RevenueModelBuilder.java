/*
 * Lists the revenue row's three setters, plus default aliases named after the attributes that
 * forward one to one to them, each returning the builder for chaining. onCellClick maps to the
 * setter with the Callback3 suffix.
 */
package app.jallavo.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Builder of the revenue row (Epoxy-generated in the original build), by attribute names. */
public interface RevenueModelBuilder {
    RevenueModelBuilder setRevenueBalance(CharSequence revenueBalance);

    RevenueModelBuilder setOnCellClickCallback3(Function0<Unit> onCellClickCallback);

    RevenueModelBuilder setIdString(CharSequence idString);

    default RevenueModelBuilder revenueBalance(CharSequence revenueBalance) {
        return setRevenueBalance(revenueBalance);
    }

    default RevenueModelBuilder onCellClick(Function0<Unit> onCellClickCallback) {
        return setOnCellClickCallback3(onCellClickCallback);
    }

    default RevenueModelBuilder idString(CharSequence idString) {
        return setIdString(idString);
    }
}
