/*
 * Epoxy model that stores ten display properties for a ResellerAmountRow and applies them to a row
 * it builds in code. Setters record each value after onMutation(). The controller adds the model
 * with debug validation, and the pre- and post-bind checks compare the model's hash with its state
 * at add time, so changes made after adding are detected. bind either pushes every property
 * through bindModel or, given a previously bound model of the same type, only the properties that
 * differ. equals and hashCode cover the same ten properties that bind compares.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class ResellerAmountRowModel extends EpoxyModel
    implements GeneratedModel {

  /**
   * Properties start as false, null, or a text holder with a null default. bindModel passes the
   * null Integers to the view's setters unchanged.
   */
  public boolean loading_Boolean = false;
  public Integer valueTextColor_Integer = null;
  public Integer titleTextColor_Integer = null;
  public Integer valueTextDirection_Integer = null;
  public Integer textAppearance_Integer = null;
  /**
   * Each text is kept as a CharSequence inside its holder and turned into a string only at bind
   * time, using the view's Context.
   */
  public StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  public StringAttributeData value_StringAttributeData = new StringAttributeData(null);
  public StringAttributeData inlineDiscount_StringAttributeData = new StringAttributeData(null);
  public StringAttributeData priceAmount_StringAttributeData = new StringAttributeData(null);
  public StringAttributeData priceCurrency_StringAttributeData = new StringAttributeData(null);

  /**
   * Registering through addWithDebugValidation lets the later validation calls compare the current
   * hash against the state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Every setter calls onMutation() before it changes its field. Keep that order when adding a property.
   */
  public ResellerAmountRowModel loading(boolean loading) {
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  public ResellerAmountRowModel valueTextColor(Integer valueTextColor) {
    onMutation();
    this.valueTextColor_Integer = valueTextColor;
    return this;
  }

  public ResellerAmountRowModel titleTextColor(Integer titleTextColor) {
    onMutation();
    this.titleTextColor_Integer = titleTextColor;
    return this;
  }

  public ResellerAmountRowModel valueTextDirection(Integer valueTextDirection) {
    onMutation();
    this.valueTextDirection_Integer = valueTextDirection;
    return this;
  }

  public ResellerAmountRowModel textAppearance(Integer textAppearance) {
    onMutation();
    this.textAppearance_Integer = textAppearance;
    return this;
  }

  /**
   * Writes into the existing holder instead of replacing it, so the field itself never changes
   * identity. The same holds for the other text setters.
   */
  public ResellerAmountRowModel title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  public ResellerAmountRowModel value(CharSequence value) {
    onMutation();
    this.value_StringAttributeData.setValue(value);
    return this;
  }

  public ResellerAmountRowModel inlineDiscount(CharSequence inlineDiscount) {
    onMutation();
    this.inlineDiscount_StringAttributeData.setValue(inlineDiscount);
    return this;
  }

  public ResellerAmountRowModel priceAmount(CharSequence priceAmount) {
    onMutation();
    this.priceAmount_StringAttributeData.setValue(priceAmount);
    return this;
  }

  public ResellerAmountRowModel priceCurrency(CharSequence priceCurrency) {
    onMutation();
    this.priceCurrency_StringAttributeData.setValue(priceCurrency);
    return this;
  }

  /**
   * The row is built in buildView, so asking this model for a layout resource always fails.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Object object, final int position) {
    // Fails binding if any property changed between addTo and this bind, judged by a hashCode
    // comparison.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                    + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Object object, final int position) {
    // updateViews runs once, after all the setters from bind have run, so the row can act on
    // the combined state.
    ResellerAmountRow view = (ResellerAmountRow) object;
    // Checks again after the setters ran, catching changes made to the model while bind was in
    // progress.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.updateViews();
  }

  @Override
  public void bind(final Object object) {
    // Full bind with no previous model: every property is written.
    bindModel((ResellerAmountRow) object);
  }

  /**
   * Binds only the values that differ from the previously bound model.
   */
  @Override
  public void bind(Object view, EpoxyModel other) {
    ResellerAmountRow object = (ResellerAmountRow) view;
    // A previous model of another type gets a full bind instead of a diff.
    if (!(other instanceof ResellerAmountRowModel)) {
      bindModel(object);
    } else {
      ResellerAmountRowModel o = (ResellerAmountRowModel) other;
      // Each property is compared with the previous model using null-safe equals. For example, if
      // only the title changed, setTitle is the only setter called in this branch.
      if (loading_Boolean != o.loading_Boolean) {
        object.setLoading(loading_Boolean);
      }

      if (valueTextDirection_Integer != null ? !valueTextDirection_Integer.equals(o.valueTextDirection_Integer) : o.valueTextDirection_Integer != null) {
        object.setValueTextDirection(valueTextDirection_Integer);
      }

      if (priceCurrency_StringAttributeData != null ? !priceCurrency_StringAttributeData.equals(o.priceCurrency_StringAttributeData) : o.priceCurrency_StringAttributeData != null) {
        object.getContext();
        object.setPriceCurrency(priceCurrency_StringAttributeData.toString(object.getContext()));
      }

      if (value_StringAttributeData != null ? !value_StringAttributeData.equals(o.value_StringAttributeData) : o.value_StringAttributeData != null) {
        object.getContext();
        object.setValue(value_StringAttributeData.toString(object.getContext()));
      }

      if (priceAmount_StringAttributeData != null ? !priceAmount_StringAttributeData.equals(o.priceAmount_StringAttributeData) : o.priceAmount_StringAttributeData != null) {
        object.getContext();
        object.setPriceAmount(priceAmount_StringAttributeData.toString(object.getContext()));
      }

      if (title_StringAttributeData != null ? !title_StringAttributeData.equals(o.title_StringAttributeData) : o.title_StringAttributeData != null) {
        object.getContext();
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }

      if (valueTextColor_Integer != null ? !valueTextColor_Integer.equals(o.valueTextColor_Integer) : o.valueTextColor_Integer != null) {
        object.setValueTextColor(valueTextColor_Integer);
      }

      if (titleTextColor_Integer != null ? !titleTextColor_Integer.equals(o.titleTextColor_Integer) : o.titleTextColor_Integer != null) {
        object.setTitleTextColor(titleTextColor_Integer);
      }

      if (textAppearance_Integer != null ? !textAppearance_Integer.equals(o.textAppearance_Integer) : o.textAppearance_Integer != null) {
        object.setTextAppearance(textAppearance_Integer);
      }

      if (inlineDiscount_StringAttributeData != null ? !inlineDiscount_StringAttributeData.equals(o.inlineDiscount_StringAttributeData) : o.inlineDiscount_StringAttributeData != null) {
        object.getContext();
        object.setInlineDiscount(inlineDiscount_StringAttributeData.toString(object.getContext()));
      }
    }
  }

  /**
   * Nothing is reset on recycle; the next bind writes either every property or the ones that
   * differ.
   */
  @Override
  public void unbind(Object object) {
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole line in a grid layout.
    return totalSpanCount;
  }

  @Override
  public View buildView(ViewGroup parent) {
    Context context = parent.getContext();
    // the attribute set and style stay at their defaults
    FrameLayout view = new ResellerAmountRow(context);
    // Width matches the parent and height wraps the row's content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
  }

  @Override
  public String toString() {
    // Lists every property, then appends the base model's own toString.
    StringBuilder viewModelStringBuilder = new StringBuilder();
    viewModelStringBuilder.append("JallavoResellerAmountRowModel_{");
    viewModelStringBuilder.append("loading_Boolean=");
    viewModelStringBuilder.append(loading_Boolean);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("valueTextColor_Integer=");
    viewModelStringBuilder.append(valueTextColor_Integer);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("titleTextColor_Integer=");
    viewModelStringBuilder.append(titleTextColor_Integer);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("valueTextDirection_Integer=");
    viewModelStringBuilder.append(valueTextDirection_Integer);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("textAppearance_Integer=");
    viewModelStringBuilder.append(textAppearance_Integer);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("title_StringAttributeData=");
    viewModelStringBuilder.append(title_StringAttributeData);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("value_StringAttributeData=");
    viewModelStringBuilder.append(value_StringAttributeData);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("inlineDiscount_StringAttributeData=");
    viewModelStringBuilder.append(inlineDiscount_StringAttributeData);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("priceAmount_StringAttributeData=");
    viewModelStringBuilder.append(priceAmount_StringAttributeData);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("priceCurrency_StringAttributeData=");
    viewModelStringBuilder.append(priceCurrency_StringAttributeData);
    viewModelStringBuilder.append("}");
    viewModelStringBuilder.append(super.toString());
    return viewModelStringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Starts from the base model's hash. The four constant rounds only multiply it by 31^4 =
    // 923521, wrapping on int overflow, before the ten properties are folded in, with each null
    // counting as 0.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Every property compared in equals must also be folded in here. Otherwise a change to that
    // property would escape the hash comparison made by the add-time validation.
    result = 31 * result + (loading_Boolean ? 1 : 0);
    result = 31 * result + (valueTextColor_Integer != null ? valueTextColor_Integer.hashCode() : 0);
    result = 31 * result + (titleTextColor_Integer != null ? titleTextColor_Integer.hashCode() : 0);
    result = 31 * result + (valueTextDirection_Integer != null ? valueTextDirection_Integer.hashCode() : 0);
    result = 31 * result + (textAppearance_Integer != null ? textAppearance_Integer.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    result = 31 * result + (inlineDiscount_StringAttributeData != null ? inlineDiscount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (priceAmount_StringAttributeData != null ? priceAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (priceCurrency_StringAttributeData != null ? priceCurrency_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public ResellerAmountRowModel id(CharSequence id) {
    // Overridden so that the chain keeps this model's own type and its setters.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // Returns EpoxyModel, so a chain continued after this call no longer sees this model's
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResellerAmountRowModel)) {
      return false;
    }
    // The base model's own fields are compared before any of the ten properties.
    if (!super.equals(o)) {
      return false;
    }
    ResellerAmountRowModel that = (ResellerAmountRowModel) o;
    // The same ten properties as in hashCode and the diffing bind, compared null-safely.
    if (loading_Boolean != that.loading_Boolean) {
      return false;
    }
    if (valueTextColor_Integer != null ? !valueTextColor_Integer.equals(that.valueTextColor_Integer) : that.valueTextColor_Integer != null) {
      return false;
    }
    if (titleTextColor_Integer != null ? !titleTextColor_Integer.equals(that.titleTextColor_Integer) : that.titleTextColor_Integer != null) {
      return false;
    }
    if (valueTextDirection_Integer != null ? !valueTextDirection_Integer.equals(that.valueTextDirection_Integer) : that.valueTextDirection_Integer != null) {
      return false;
    }
    if (textAppearance_Integer != null ? !textAppearance_Integer.equals(that.textAppearance_Integer) : that.textAppearance_Integer != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      return false;
    }
    if (inlineDiscount_StringAttributeData != null ? !inlineDiscount_StringAttributeData.equals(that.inlineDiscount_StringAttributeData) : that.inlineDiscount_StringAttributeData != null) {
      return false;
    }
    if (priceAmount_StringAttributeData != null ? !priceAmount_StringAttributeData.equals(that.priceAmount_StringAttributeData) : that.priceAmount_StringAttributeData != null) {
      return false;
    }
    return priceCurrency_StringAttributeData != null ? priceCurrency_StringAttributeData.equals(that.priceCurrency_StringAttributeData) : that.priceCurrency_StringAttributeData == null;
  }

  /**
   * Applies all ten properties in the same order as the diffing bind, so both paths leave the row
   * in the same state. Unset texts reach the view as whatever their holder's null default resolves
   * to.
   */
  public void bindModel(ResellerAmountRow  view) {
        view.setLoading(loading_Boolean);
        view.setValueTextDirection(valueTextDirection_Integer);
        view.getContext();
        view.setPriceCurrency(priceCurrency_StringAttributeData.toString(view.getContext()));
        view.getContext();
        view.setValue(value_StringAttributeData.toString(view.getContext()));
        view.getContext();
        view.setPriceAmount(priceAmount_StringAttributeData.toString(view.getContext()));
        view.getContext();
        view.setTitle(title_StringAttributeData.toString(view.getContext()));
        view.setValueTextColor(valueTextColor_Integer);
        view.setTitleTextColor(titleTextColor_Integer);
        view.setTextAppearance(textAppearance_Integer);
        view.getContext();
        view.setInlineDiscount(inlineDiscount_StringAttributeData.toString(view.getContext()));
      }
}
