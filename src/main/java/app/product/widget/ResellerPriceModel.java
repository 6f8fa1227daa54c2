/*
 * Epoxy model for a ResellerPriceHolder, built in code, that shows either one minimum price or a
 * min–max range, along with a whole price and two hint click callbacks. Setters record values
 * after onMutation, bind copies every value onto the holder, and the two-argument bind copies only
 * those that differ from the previous model. handlePostBind then picks the visible price group
 * from the values already on the holder. equals and hashCode compare prices and text by value but
 * callbacks only by whether they are set, which decides when Epoxy rebinds.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.helpers.ViewExtensions;
import me.jallavo.bases.Money;

public class ResellerPriceModel extends EpoxyModel<ResellerPriceHolder> implements GeneratedModel<ResellerPriceHolder>, ModelMarker, ResellerPriceModelBuilder {
  public Money minPrice = null;

  public Money maxPrice = null;

  /**
   * Starts out holding null text. setWholePrice fills it, and bind resolves it to a string with
   * the holder's context.
   */
  public StringAttributeData wholePrice = new StringAttributeData((CharSequence)null);

  @Nullable
  public Function0<Unit> onRangePriceHintClick = null;

  @Nullable
  public Function0<Unit> onMinPriceHintClick = null;

  public ModelMarker setMinPrice(@Nullable Money minPrice) {
    // onMutation runs before the field changes so Epoxy can reject edits to a model already added
    // to a controller; every setter keeps this order.
    onMutation();
    this.minPrice = minPrice;
    return (ModelMarker)this;
  }

  public ModelMarker setMaxPrice(@Nullable Money maxPrice) {
    onMutation();
    this.maxPrice = maxPrice;
    return (ModelMarker)this;
  }

  public ModelMarker setWholePrice(@Nullable CharSequence wholePrice) {
    onMutation();
    this.wholePrice.setValue(wholePrice);
    return (ModelMarker)this;
  }

  public ModelMarker setOnRangePriceHintClick(
      @Nullable Function0<Unit> onRangePriceHintClick) {
    onMutation();
    this.onRangePriceHintClick = onRangePriceHintClick;
    return (ModelMarker)this;
  }

  public ModelMarker setOnMinPriceHintClick(@Nullable Function0<Unit> onMinPriceHintClick) {
    onMutation();
    this.onMinPriceHintClick = onMinPriceHintClick;
    return (ModelMarker)this;
  }

  @Override
  public ResellerPriceModel id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel<ResellerPriceHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(final ResellerPriceHolder object, int position) {
    // Runs after bind, so it reads minPrice, maxPrice and wholePrice from the holder, where bind
    // has just stored them, not from the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Shows either the single minimum price or the min-max range once all props are set.
    ViewExtensions.setVisible(object.binding.minPriceGroup, false);
    ViewExtensions.setVisible(object.binding.rangePriceGroup, false);
    object.binding.wholePriceValue.setText(object.wholePrice);
    // A null max price means a single price is shown. If minPrice is also null, the price text
    // is left empty.
    if (object.maxPrice == null) {
      ViewExtensions.setVisible(object.binding.minPriceGroup, true);
      object.binding.minPriceValue.setText(object.minPrice == null ? "" : String.valueOf(object.minPrice));
    } else {
      ViewExtensions.setVisible(object.binding.rangePriceGroup, true);
      object.binding.minRangeCustomerPriceValue.setText(String.valueOf(object.minPrice));
      object.binding.maxRangeCustomerPriceValue.setText(String.valueOf(object.maxPrice));
    }
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView instead of a layout resource, so asking for a default layout is
    // treated as an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ResellerPriceHolder object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ResellerPriceHolder object) {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ResellerPriceHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
              , position);
  }

  @Override
  public void bind(final ResellerPriceHolder holder) {
    holder.setOnRangeCustomerPriceHintClickListener(onRangePriceHintClick);
    holder.setOnMinCustomerPriceHintClickListener(onMinPriceHintClick);
    holder.setMaxPrice(maxPrice);
    holder.setMinPrice(minPrice);
    // The text attribute is turned into a string with the holder's context, so resource-based text
    // resolves against the view.
    holder.setWholePrice(wholePrice.toString(holder.getContext()));
  }

  @Override
  public void bind(final ResellerPriceHolder holder, EpoxyModel<?> previousModel) {
    // Without a previous ResellerPriceModel to compare against, every value is set through the
    // one-argument bind.
    if (!(previousModel instanceof ResellerPriceModel)) {
      bind(holder);
      return;
    }
    ResellerPriceModel that = (ResellerPriceModel) previousModel;
    // Callbacks are compared only by being set or unset. Replacing one non-null callback with
    // another leaves the holder's current listener in place.
    if ((onRangePriceHintClick == null) != (that.onRangePriceHintClick == null)) {
        holder.setOnRangeCustomerPriceHintClickListener(onRangePriceHintClick);
    }
    if ((onMinPriceHintClick == null) != (that.onMinPriceHintClick == null)) {
        holder.setOnMinCustomerPriceHintClickListener(onMinPriceHintClick);
    }
    // Prices and text are compared with null-safe equals, and only changed values are pushed to
    // the holder.
    if (maxPrice != null ? !maxPrice.equals(that.maxPrice) : that.maxPrice != null) {
        holder.setMaxPrice(maxPrice);
    }
    if (minPrice != null ? !minPrice.equals(that.minPrice) : that.minPrice != null) {
        holder.setMinPrice(minPrice);
    }
    if (wholePrice != null ? !wholePrice.equals(that.wholePrice) : that.wholePrice != null) {
        holder.setWholePrice(wholePrice.toString(holder.getContext()));
    }

  }

  @Override
  public void unbind(ResellerPriceHolder holder) {
    // Clearing both listeners means a recycled holder keeps no reference to this model's
    // callbacks.
    holder.setOnRangeCustomerPriceHintClickListener(null);
    holder.setOnMinCustomerPriceHintClickListener(null);
  }

  @Override
  public View buildView(ViewGroup parent) {
    ResellerPriceHolder viewWrapper = new ResellerPriceHolder(parent.getContext());
    // The view fills the parent's width and wraps its content's height.
    viewWrapper.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return viewWrapper;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the model fill a whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ResellerPriceModel)) {
      return false;
    }
    // The superclass check compares Epoxy's own fields, such as the id, before this model's
    // values.
    if (!super.equals(o)) {
      return false;
    }
    ResellerPriceModel that = (ResellerPriceModel) o;
    if (minPrice != null ? !minPrice.equals(that.minPrice) : that.minPrice != null) {
      return false;
    }
    if (maxPrice != null ? !maxPrice.equals(that.maxPrice) : that.maxPrice != null) {
      return false;
    }
    if (wholePrice != null ? !wholePrice.equals(that.wholePrice) : that.wholePrice != null) {
      return false;
    }
    if ((onRangePriceHintClick == null) != (that.onRangePriceHintClick == null)) {
      return false;
    }
    if ((onMinPriceHintClick == null) != (that.onMinPriceHintClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots that always hash as zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (minPrice != null ? minPrice.hashCode() : 0);
    result = 31 * result + (maxPrice != null ? maxPrice.hashCode() : 0);
    result = 31 * result + (wholePrice != null ? wholePrice.hashCode() : 0);
    // Callbacks add only 1 or 0, matching equals. Two models that differ only in which non-null
    // callback they hold therefore hash alike.
    result = 31 * result + (onRangePriceHintClick != null ? 1 : 0);
    result = 31 * result + (onMinPriceHintClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("JallavoResellerPriceModel_{minPrice_Money=").append(minPrice)
          .append(", maxPrice_Money=").append(maxPrice)
          .append(", wholePrice_StringAttributeData=").append(wholePrice)
          .append("}").append(super.toString()).toString();
  }
}
