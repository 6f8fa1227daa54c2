/*
 * Binds one text value into a DescriptionView that is built in code and fills the row width. The
 * setter records each change through onMutation. addTo registers the model with an Epoxy
 * controller and captures its hash for debug checks, and the pre- and post-bind hooks then verify
 * that the hash has not moved. When rebinding against a previous model of the same class, the text
 * is pushed only if it differs.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.Objects;

/**
 * Показ текста элемента
 */
public class JallavoDescriptionModel extends EpoxyModel<DescriptionView>
    implements GeneratedModel<DescriptionView>, DescriptionModelBuilder {

  /**
   * Holds the text as Epoxy string data with a null default. It is turned into a CharSequence only
   * at bind time, using the view's context.
   */
  public StringAttributeData description = new StringAttributeData(null);

  @Override public int getDefaultLayout() {
    // Views come only from buildView, so any request for a layout resource fails with this
    // exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public DescriptionModelBuilder setDescription(CharSequence description) {
    // onMutation runs before the write so that Epoxy can reject a change made after the model was
    // added to a controller.
    onMutation();
    this.description.setValue(description);
    return this;
  }

  @Override public void handlePreBind(EpoxyViewHolder holder, DescriptionView view, int adapterPosition) {
    // Fails when the current hash differs from the one captured during addTo, which means the text
    // was changed after the model was handed over.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override public void handlePostBind(DescriptionView view, int adapterPosition) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override public View buildView(ViewGroup parent) {
    DescriptionView descriptionView = new DescriptionView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the view span the row and take only the
    // height its content needs.
    descriptionView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return descriptionView;
  }

  @Override public void bind(DescriptionView view) {
    view.getContext();
    // Resolves the string data with the view's context just before handing the result to the view.
    view.setDescription(this.description.toString(view.getContext()));
  }

  @Override public EpoxyModel<DescriptionView> id(long id) {
    super.id(id);
    return this;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoDescriptionModel)) return false;
    // super.equals first compares the base model state, including the id, and only then is the
    // text compared.
    if (!super.equals(o)) return false;
    JallavoDescriptionModel that = (JallavoDescriptionModel) o;
    Objects.requireNonNull(that);
    if (this.description != null ? !this.description.equals(that.description) : that.description != null) return false;
    return true;
  }

  @Override public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already attached when its hash is recorded for the
    // later bind checks.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({ "unchecked", "deprecation" })
  @Override public void bind(DescriptionView view, EpoxyModel<?> previouslyBoundModel) {
    // A previous model that is missing or of another class gives nothing to diff against, so the
    // text is set unconditionally.
    if (!(previouslyBoundModel instanceof JallavoDescriptionModel)) {
      view.getContext();
      view.setDescription(this.description.toString(view.getContext()));
    } else {
      JallavoDescriptionModel that = (JallavoDescriptionModel) previouslyBoundModel;
      // For the same class, the text is set only when it differs from what the previous model
      // bound, which avoids a redundant view update.
      if (this.description != null ? !this.description.equals(that.description) : that.description != null) {
        view.getContext();
        view.setDescription(this.description.toString(view.getContext()));
      }
    }
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DescriptionView view) {
  }

  @Override public void onVisibilityStateChanged(int visibilityState, DescriptionView view) {
  }

  @Override public String toString() {
    return "JallavoDescriptionModel_{"
        + "description_StringAttributeData=" + description
        + "}"
        + super.toString();
  }

  @Override public void unbind(DescriptionView view) {
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only multiply the running value by 31 each time. With base hash s and
    // text hash h the result is s*28629151 + h, that is s*31^5 + h, wrapping on int overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, for example 2 of 2 in a two-column grid, so the description sits alone on
    // its row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returning 0 keeps Epoxy from deriving the type from a layout, which would hit the exception
    // in getDefaultLayout; Epoxy then assigns a type per model class.
    return 0;
  }
}
