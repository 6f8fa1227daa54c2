/*
 * Defines an Epoxy row that shows a RevenueView with a revenue balance text and an optional cell
 * click callback. The balance is kept in a StringAttributeData and resolved against the view's
 * Context at bind time. Setters store values through onMutation. The full bind pushes both values,
 * the diff bind pushes only the ones that changed, and unbind clears the callback. equals and
 * hashCode include the balance and whether a callback is set.
 */
package app.jallavo.models;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class JallavoRevenueModel extends EpoxyModel<RevenueView> implements GeneratedModel<RevenueView>, RevenueModelBuilder {
  public JallavoRevenueModel() {
  }

  /**
   * Holder updated in place by setRevenueBalance; its contents decide equality and the diff.
   */
  public StringAttributeData revenueBalance = new StringAttributeData(null);

  /**
   * Null by default, so the view gets no cell callback unless one is set.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> onCellClickCallback = null;

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public View buildView(ViewGroup parent) {
    RevenueView v = new RevenueView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final RevenueView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RevenueView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(RevenueView object) {
    object.setOnCellClickCallback(null);
  }

  @Override
  public void bind(RevenueView object) {
    // Pushes the callback, even when null, then resolves the balance with the view's Context and
    // sets it.
    object.setOnCellClickCallback(onCellClickCallback);
    object.getContext();
    object.setRevenueBalance(revenueBalance.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(final RevenueView object, EpoxyModel previousModel) {
    // A previous model of another class leads to the same full push of callback and balance.
    if (!(previousModel instanceof JallavoRevenueModel)) {
      object.setOnCellClickCallback(onCellClickCallback);
      object.getContext();
      object.setRevenueBalance(revenueBalance.toString(object.getContext()));
      return;
    }
    JallavoRevenueModel that = (JallavoRevenueModel) previousModel;
    // Only a switch between null and non-null re-sets the callback; a different non-null callback
    // is not pushed.
    if ((this.onCellClickCallback == null) != (that.onCellClickCallback == null)) {
      object.setOnCellClickCallback(this.onCellClickCallback);
    }
    // The balance is resolved and set only when the two holders differ.
    if (this.revenueBalance != null ? !this.revenueBalance.equals(that.revenueBalance) : that.revenueBalance != null) {
      object.getContext();
      object.setRevenueBalance(revenueBalance.toString(object.getContext()));
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RevenueView object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RevenueView view) {
  }

  public RevenueModelBuilder setRevenueBalance(CharSequence revenueBalance) {
    onMutation();
    // Changes the value inside the existing holder rather than swapping the holder.
    this.revenueBalance.setValue(revenueBalance);
    return this;
  }

  /**
   * Stores the callback; equality and the diff bind see only whether it is null.
   */
  public RevenueModelBuilder setOnCellClickCallback3(kotlin.jvm.functions.Function0<kotlin.Unit> onCellClickCallback) {
    onMutation();
    this.onCellClickCallback = onCellClickCallback;
    return this;
  }

  public RevenueModelBuilder setIdString(CharSequence idString) {
    id(idString);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoRevenueModel)) return false;
    if (!super.equals(o)) return false;
    JallavoRevenueModel that = (JallavoRevenueModel) o;
    if (revenueBalance != null ? !revenueBalance.equals(that.revenueBalance) : that.revenueBalance != null) {
      return false;
    }
    // Callback presence, not identity, takes part in equality.
    if ((onCellClickCallback == null) != (that.onCellClickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // After super.hashCode() times 923521, the balance hash is folded in, then 1 if a callback is
    // set and 0 otherwise.
    result = 31 * result + (revenueBalance != null ? revenueBalance.hashCode() : 0);
    result = 31 * result + (onCellClickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("JallavoRevenueModel_{")
        .append("revenueBalance_StringAttributeData=").append(revenueBalance)
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
