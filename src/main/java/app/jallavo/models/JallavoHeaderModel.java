/*
 * Holds the header's name and mobile, builds a SimpleHeaderView in code, and copies both strings
 * onto it in bind. Each chained setter calls onMutation before it assigns, which is how an Epoxy
 * model guards against being changed after it was added. equals and hashCode cover both fields
 * plus the base model's state, so a diff notices a changed name or mobile.
 */
package app.jallavo.models;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

/**
 * The reseller dashboard's header: the user's name and mobile on a {@link SimpleHeaderView}
 * (Epoxy-generated in the original build).
 */
public class JallavoHeaderModel extends EpoxyModel<SimpleHeaderView> {
  public String name = null;

  public String mobile = null;

  @Override
  public int getDefaultLayout() {
    // Only buildView creates the view, so asking for a layout resource fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    SimpleHeaderView v = new SimpleHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SimpleHeaderView object) {
    object.setName(name);
    object.setMobile(mobile);
  }

  public JallavoHeaderModel idString(CharSequence idString) {
    id(idString);
    return this;
  }

  public JallavoHeaderModel name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public JallavoHeaderModel mobile(String mobile) {
    onMutation();
    this.mobile = mobile;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoHeaderModel) || !super.equals(o)) return false;
    JallavoHeaderModel that = (JallavoHeaderModel) o;
    return Objects.equals(name, that.name) && Objects.equals(mobile, that.mobile);
  }

  @Override
  public int hashCode() {
    // Combines the base hash with name, then mobile, in base 31, the same fields and order that
    // equals checks.
    return 31 * (31 * super.hashCode() + Objects.hashCode(name)) + Objects.hashCode(mobile);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column, so in a grid the header fills a whole row.
    return totalSpanCount;
  }
}
