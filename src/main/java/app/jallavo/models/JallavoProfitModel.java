/*
 * Defines an Epoxy row that shows a ProfitView with a profit balance text. The balance is held in
 * a StringAttributeData and resolved against the view's Context when bound. The model has no
 * callback of its own: both bind paths clear the view's cell click callback, and unbind clears it
 * again. equals and hashCode depend on the balance and the base state, which lets the pre- and
 * post-bind hooks detect changes made after adding.
 */
package app.jallavo.models;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class JallavoProfitModel extends EpoxyModel<ProfitView> implements GeneratedModel<ProfitView>, ProfitModelBuilder {
  public JallavoProfitModel() {
  }

  /**
   * Holder whose stored value setProfitBalance replaces; the field keeps pointing at the same
   * holder.
   */
  public StringAttributeData profitBalance = new StringAttributeData(null);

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
    ProfitView v = new ProfitView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ProfitView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfitView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ProfitView object) {
    // Leaves the view with no cell callback after recycling.
    object.setOnCellClickCallback(null);
  }

  @Override
  public void bind(ProfitView object) {
    // The model carries no callback, so the view's cell callback is cleared on every full bind.
    object.setOnCellClickCallback(null);
    object.getContext();
    // Resolves the stored balance to text using the view's Context before handing it to the view.
    object.setProfitBalance(profitBalance.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(final ProfitView object, EpoxyModel previousModel) {
    // A previous model of another class gets the same work as the full bind, callback clearing
    // included.
    if (!(previousModel instanceof JallavoProfitModel)) {
      object.setOnCellClickCallback(null);
      object.getContext();
      object.setProfitBalance(profitBalance.toString(object.getContext()));
      return;
    }
    JallavoProfitModel that = (JallavoProfitModel) previousModel;
    // Against a previous profit model only the balance is compared, and the view text is set just
    // when it changed; the callback is left untouched.
    if (this.profitBalance != null ? !this.profitBalance.equals(that.profitBalance) : that.profitBalance != null) {
      object.getContext();
      object.setProfitBalance(profitBalance.toString(object.getContext()));
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProfitView object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProfitView view) {
  }

  public ProfitModelBuilder setProfitBalance(CharSequence profitBalance) {
    onMutation();
    // Updates the existing holder in place instead of replacing it, so equals compares the
    // holders' contents.
    this.profitBalance.setValue(profitBalance);
    return this;
  }

  public ProfitModelBuilder setIdString(CharSequence idString) {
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
    if (!(o instanceof JallavoProfitModel)) return false;
    if (!super.equals(o)) return false;
    JallavoProfitModel that = (JallavoProfitModel) o;
    // Two profit rows are equal when the base state and the balance holders match.
    if (profitBalance != null ? !profitBalance.equals(that.profitBalance) : that.profitBalance != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Fixed steps give super.hashCode() times 923521; the balance hash is then folded in and the
    // final step multiplies by 31 once more.
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (profitBalance != null ? profitBalance.hashCode() : 0);
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("JallavoProfitModel_{")
        .append("profitBalance_StringAttributeData=").append(profitBalance)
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
