/*
 * Routes a click to one of two optional price-hint callbacks on a ResellerPriceHolder. The
 * callback is chosen by the integer passed to the constructor.
 */
package app.product.widget;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PriceHintClickListener implements View.OnClickListener {
  // 0 selects the minimum customer price hint, any other value the range hint
  public final int hintType;
  /**
   * The holder is read on every click for its current callbacks, not at construction.
   */
  public final ResellerPriceHolder priceView;

  public PriceHintClickListener(ResellerPriceHolder resellerPriceView, int i) {
    this.hintType = i;
    this.priceView = resellerPriceView;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Because the callback is fetched at click time, one set after construction is still used, and
    // a null callback makes the click do nothing. For example, type 0 runs the minimum hint, while
    // 1 or 7 runs the range hint.
    switch (this.hintType) {
      case 0: {
        Function0<Unit> onMinCustomerPriceHintClickListener = this.priceView.getOnMinCustomerPriceHintClickListener();
        if (onMinCustomerPriceHintClickListener != null) {
          onMinCustomerPriceHintClickListener.invoke();
        }
        return;
      }
      default: {
        Function0<Unit> onRangeCustomerPriceHintClickListener = this.priceView.getOnRangeCustomerPriceHintClickListener();
        if (onRangeCustomerPriceHintClickListener != null) {
          onRangeCustomerPriceHintClickListener.invoke();
        }
        return;
      }
    }
  }
}
