/*
 * Declares the header row's seven setters and, as default methods, aliases named after the
 * attributes that forward one to one to them, so callers can chain either form. Each method
 * returns the builder. An implementer supplies only the setters; the aliases add nothing beyond
 * the forward.
 */
package app.jallavo.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.jallavo.bases.Weight;

/**
 * Builder of the profile header (Epoxy-generated in the original build). The model's setters carry
 * the set prefix; the menu builder calls them by their attribute names.
 */
public interface HeaderModelBuilder {
    HeaderModelBuilder setAvatar(String avatar);

    HeaderModelBuilder setWeight(Weight weight);

    HeaderModelBuilder setWeightGoal(Weight weightGoal);

    HeaderModelBuilder setName(String name);

    HeaderModelBuilder setMobile(String mobile);

    HeaderModelBuilder setEmail(String email);

    HeaderModelBuilder setOnAvatarClickCallback2(Function0<Unit> onAvatarClickCallback);

    default HeaderModelBuilder avatar(String avatar) {
        return setAvatar(avatar);
    }

    default HeaderModelBuilder weight(Weight weight) {
        return setWeight(weight);
    }

    default HeaderModelBuilder weightGoal(Weight weightGoal) {
        return setWeightGoal(weightGoal);
    }

    default HeaderModelBuilder name(String name) {
        return setName(name);
    }

    default HeaderModelBuilder mobile(String mobile) {
        return setMobile(mobile);
    }

    default HeaderModelBuilder email(String email) {
        return setEmail(email);
    }

    /**
     * The alias drops the Callback2 suffix that the setter carries and passes the function on
     * unchanged, so whether null is accepted is up to the implementer.
     */
    default HeaderModelBuilder onAvatarClick(Function0<Unit> onAvatarClickCallback) {
        return setOnAvatarClickCallback2(onAvatarClickCallback);
    }
}
