/*
 * Defines an Epoxy row that fills a ProfileHeaderView with an avatar, name, mobile, email, weight,
 * weight goal and an avatar click callback. All values are optional and default to null, so addTo
 * only registers the model with the controller and checks nothing. Setters record values through
 * onMutation. bind pushes every value to the view, and the two-argument bind pushes only the ones
 * that differ from the previous header model. equals and hashCode cover the same values and feed
 * the pre- and post-bind checks against changes after adding.
 */
package app.jallavo.models;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;
import me.jallavo.bases.Weight;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class JallavoProfileHeaderModel extends EpoxyModel<ProfileHeaderView> implements GeneratedModel<ProfileHeaderView>, HeaderModelBuilder {
  public JallavoProfileHeaderModel() {
  }

  /**
   * Every attribute starts as null and may stay null; the view receives null when nothing was set.
   */
  public String avatar = null;

  public Weight weight = null;

  public Weight weightGoal = null;

  public String name = null;

  public String mobile = null;

  public String email = null;

  public kotlin.jvm.functions.Function0<kotlin.Unit> onAvatarClickCallback = null;

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // No required fields, so nothing beyond the base validation runs.
    addWithDebugValidation(controller);
  }

  @Override
  public View buildView(ViewGroup parent) {
    ProfileHeaderView v = new ProfileHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ProfileHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileHeaderView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ProfileHeaderView object) {
    // Clears the avatar callback so a recycled view cannot fire one held by a model no longer
    // bound.
    object.setOnAvatarClickCallback(null);
  }

  @Override
  public void bind(ProfileHeaderView object) {
    // Full bind sets all seven values, including nulls, so no state is left over from another
    // model.
    object.setName(this.name);
    object.setMobile(this.mobile);
    object.setAvatar(this.avatar);
    object.setEmail(this.email);
    object.setWeight(this.weight);
    object.setOnAvatarClickCallback(this.onAvatarClickCallback);
    object.setWeightGoal(this.weightGoal);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(final ProfileHeaderView object, EpoxyModel previousModel) {
    // With a previous header model, each value is compared null-safely and set only when it
    // differs; any other previous model gets the full bind.
    if (!(previousModel instanceof JallavoProfileHeaderModel)) {
      bind(object);
      return;
    }
    JallavoProfileHeaderModel that = (JallavoProfileHeaderModel) previousModel;
    if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
      object.setName(this.name);
    }
    if (this.mobile != null ? !this.mobile.equals(that.mobile) : that.mobile != null) {
      object.setMobile(this.mobile);
    }
    if (this.avatar != null ? !this.avatar.equals(that.avatar) : that.avatar != null) {
      object.setAvatar(this.avatar);
    }
    if (this.email != null ? !this.email.equals(that.email) : that.email != null) {
      object.setEmail(this.email);
    }
    if (this.weight != null ? !this.weight.equals(that.weight) : that.weight != null) {
      object.setWeight(this.weight);
    }
    // The callback is compared only by nullness, so one non-null callback replacing another is not
    // pushed here.
    if ((this.onAvatarClickCallback == null) != (that.onAvatarClickCallback == null)) {
      object.setOnAvatarClickCallback(this.onAvatarClickCallback);
    }
    if (this.weightGoal != null ? !this.weightGoal.equals(that.weightGoal) : that.weightGoal != null) {
      object.setWeightGoal(this.weightGoal);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProfileHeaderView object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProfileHeaderView view) {
  }

  /**
   * Accepts null, which clears the avatar on the next bind.
   */
  public HeaderModelBuilder setAvatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public HeaderModelBuilder setWeight(Weight weight) {
    onMutation();
    this.weight = weight;
    return this;
  }

  public HeaderModelBuilder setWeightGoal(Weight weightGoal) {
    onMutation();
    this.weightGoal = weightGoal;
    return this;
  }

  public HeaderModelBuilder setName(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public HeaderModelBuilder setMobile(String mobile) {
    onMutation();
    this.mobile = mobile;
    return this;
  }

  public HeaderModelBuilder setEmail(String email) {
    onMutation();
    this.email = email;
    return this;
  }

  /**
   * Stores the callback; the diff bind and equals see only whether it is null.
   */
  public HeaderModelBuilder setOnAvatarClickCallback2(kotlin.jvm.functions.Function0<kotlin.Unit> onAvatarClickCallback) {
    onMutation();
    this.onAvatarClickCallback = onAvatarClickCallback;
    return this;
  }

  /**
   * Epoxy derives a numeric id from the string, so equal strings give equal ids.
   */
  public HeaderModelBuilder setIdString(CharSequence idString) {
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
    if (!(o instanceof JallavoProfileHeaderModel)) return false;
    // Base state such as the id must match before the six values and callback nullness are
    // compared.
    if (!super.equals(o)) return false;
    JallavoProfileHeaderModel that = (JallavoProfileHeaderModel) o;
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (weight != null ? !weight.equals(that.weight) : that.weight != null) {
      return false;
    }
    if (weightGoal != null ? !weightGoal.equals(that.weightGoal) : that.weightGoal != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (mobile != null ? !mobile.equals(that.mobile) : that.mobile != null) {
      return false;
    }
    if (email != null ? !email.equals(that.email) : that.email != null) {
      return false;
    }
    // Callback identity is ignored; only presence matters for equality.
    if ((onAvatarClickCallback == null) != (that.onAvatarClickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These fixed steps leave super.hashCode() times 923521 before the field hashes are folded in.
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each nullable value contributes 0 when null; for example, a header with only name set
    // differs from an empty one only through the name step.
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (weight != null ? weight.hashCode() : 0);
    result = 31 * result + (weightGoal != null ? weightGoal.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
    result = 31 * result + (email != null ? email.hashCode() : 0);
    result = 31 * result + (onAvatarClickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The avatar callback is left out of the printed form.
    return StringBuilderFactory.create("JallavoProfileHeaderModel_{")
        .append("avatar_String=").append(avatar)
        .append(", ").append("weight_Weight=").append(weight)
        .append(", ").append("weightGoal_Weight=").append(weightGoal)
        .append(", ").append("name_String=").append(name)
        .append(", ").append("mobile_String=").append(mobile)
        .append(", ").append("email_String=").append(email)
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans the whole grid row, for example all 4 of 4 spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
