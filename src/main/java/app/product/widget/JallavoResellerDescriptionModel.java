/*
 * Binds three attributes into a ResellerDescriptionView that is built in code at full row width: a
 * description, a plain description and an expand flag. The setters return OfferItemReader for
 * chaining and record each change through onMutation. addTo registers the model and its hash with
 * an Epoxy controller, and the bind hooks check that the hash is unchanged. Both texts are
 * resolved with the view's context and converted to String before they reach the view; against a
 * previous model of this class, only the attributes that differ are pushed.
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

public class JallavoResellerDescriptionModel extends EpoxyModel<ResellerDescriptionView>
    implements GeneratedModel<ResellerDescriptionView>, OfferItemReader {

  /**
   * Resolved to a String at bind time. It is kept apart from plainDescription, and both take part
   * in equals and hashCode.
   */
  public StringAttributeData description = new StringAttributeData(null);
  @Override public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Sets the Epoxy id from a CharSequence, which Epoxy hashes into a long, and returns the reader
   * type for chaining.
   */
  public OfferItemReader withId(CharSequence id) {
    id(id);
    return this;
  }

  public OfferItemReader setPlainDescription(CharSequence plainDescription) {
    onMutation();
    // Writes into the plainDescription field declared further down; onMutation runs first so a
    // late change is caught.
    this.plainDescription.setValue(plainDescription);
    return this;
  }

  public OfferItemReader setDescription(CharSequence description) {
    onMutation();
    this.description.setValue(description);
    return this;
  }

  /**
   * Changes only the stored flag; the view receives it through setExpand on the next bind.
   */
  public OfferItemReader setExpand(boolean expand) {
    onMutation();
    this.expand = expand;
    return this;
  }

  /**
   * Defaults to false. Although it is declared after the setters, it is initialized with the other
   * fields when the model is constructed.
   */
  public boolean expand = false;
  public StringAttributeData plainDescription = new StringAttributeData(null);

  @Override public void handlePreBind(EpoxyViewHolder holder, ResellerDescriptionView view, int adapterPosition) {
    // Throws when the hash recorded in addTo differs, meaning one of the three attributes changed
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override public void handlePostBind(ResellerDescriptionView view, int adapterPosition) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override public View buildView(ViewGroup parent) {
    ResellerDescriptionView descriptionView = new ResellerDescriptionView(parent.getContext());
    descriptionView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return descriptionView;
  }

  @Override public void bind(ResellerDescriptionView view) {
    view.getContext();
    // Each text is resolved with the view's context and then turned into a String. The order is
    // plain description, expand, description, and the diffing bind keeps that order.
    view.setPlainDescription(this.plainDescription.toString(view.getContext()).toString());
    view.setExpand(this.expand);
    view.getContext();
    view.setDescription(this.description.toString(view.getContext()).toString());
  }

  @Override public EpoxyModel<ResellerDescriptionView> id(long id) {
    super.id(id);
    return this;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoResellerDescriptionModel)) return false;
    if (!super.equals(o)) return false;
    JallavoResellerDescriptionModel that = (JallavoResellerDescriptionModel) o;
    Objects.requireNonNull(that);
    if (this.expand != that.expand) return false;
    if (this.description != null ? !this.description.equals(that.description) : that.description != null) return false;
    if (this.plainDescription != null ? !this.plainDescription.equals(that.plainDescription) : that.plainDescription != null) return false;
    return true;
  }

  @Override public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({ "unchecked", "deprecation" })
  @Override public void bind(ResellerDescriptionView view, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof JallavoResellerDescriptionModel)) {
      // With no previous model of this class there is nothing to diff against, so the full bind
      // runs.
      bind(view);
    } else {
      JallavoResellerDescriptionModel that = (JallavoResellerDescriptionModel) previouslyBoundModel;
      // Each text is resolved and pushed only when its string data differs from the previous
      // model's.
      if (plainDescription != null ? !plainDescription.equals(that.plainDescription) : that.plainDescription != null) {
        view.getContext();
        view.setPlainDescription(this.plainDescription.toString(view.getContext()).toString());
      }
      // The flag is compared by value, so toggling expand alone pushes only the flag.
      if (this.expand != that.expand) {
        view.setExpand(this.expand);
      }
      if (description != null ? !description.equals(that.description) : that.description != null) {
        view.getContext();
        view.setDescription(this.description.toString(view.getContext()).toString());
      }
    }
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ResellerDescriptionView view) {
  }

  @Override public void onVisibilityStateChanged(int visibilityState, ResellerDescriptionView view) {
  }

  @Override public String toString() {
    // Prints all three attributes with their types, followed by the base model state.
    return "JallavoResellerDescriptionModel_{"
        + "expand_Boolean=" + expand
        + ", description_StringAttributeData=" + description
        + ", plainDescription_StringAttributeData=" + plainDescription
        + "}"
        + super.toString();
  }

  @Override public void unbind(ResellerDescriptionView view) {
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // expand adds 1 or 0. Because two more fields follow, true versus false shifts the result by
    // 1*31^2 = 961.
    result = 31 * result + (this.expand ? 1 : 0);
    result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
    result = 31 * result + (this.plainDescription != null ? this.plainDescription.hashCode() : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count so the description fills its row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A value of 0 lets Epoxy assign the view type per model class instead of asking for a layout.
    return 0;
  }
}
