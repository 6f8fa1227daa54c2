/*
 * Defines an Epoxy row that draws a full-width DividerView and has no attributes of its own. Epoxy
 * creates the view in buildView. The bind hooks leave the view as it is. The pre- and post-bind
 * hooks only check that the model was not changed after being added, so identity rests on the
 * EpoxyModel base state, such as the id.
 */
package app.jallavo.models;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class JallavoDividerModel extends EpoxyModel<DividerView> implements GeneratedModel<DividerView>, DividerModelBuilder {
  @Override
  public int getDefaultLayout() {
    // No layout resource backs this row; the view comes from buildView, so anything that asks for
    // a layout id fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public View buildView(ViewGroup parent) {
    DividerView v = new DividerView(parent.getContext());
    // MarginLayoutParams lets the parent apply margins; the row spans the parent's width and sizes
    // its own height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final DividerView object, int position) {
    // Compares the model's hash now with the one recorded when it was added, and reports the
    // position if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DividerView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DividerView object) {
  }

  @Override
  public void bind(DividerView object) {
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(final DividerView object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about the view's state, so the full bind
    // runs; neither path changes the view.
    if (!(previousModel instanceof JallavoDividerModel)) {
      bind(object);
      return;
    }
    JallavoDividerModel that = (JallavoDividerModel) previousModel;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DividerView object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DividerView view) {
  }

  /**
   * Epoxy turns the CharSequence into a numeric id, so equal strings give equal ids.
   */
  public DividerModelBuilder setIdString(CharSequence idString) {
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
    if (!(o instanceof JallavoDividerModel)) return false;
    if (!super.equals(o)) return false;
    JallavoDividerModel that = (JallavoDividerModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of these four steps multiplies by 31 and adds 0, so the result is super.hashCode()
    // times 923521 (31 to the fourth), wrapping on int overflow.
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("JallavoDividerModel_{}")
        .append(super.toString())
        .toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking the full span count makes the row fill a whole grid row; with 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
