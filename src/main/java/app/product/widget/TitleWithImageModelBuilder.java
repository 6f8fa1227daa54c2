/*
 * Declares the five attribute setters of the title model, each returning the builder so calls can
 * chain. The default methods are shorter aliases that forward to those setters. An implementation
 * such as JallavoTitleWithImageModel therefore supplies only the five setters, and every alias
 * passes through the same onMutation step.
 */
package app.product.widget;

import android.view.View;

/**
 * Type returned by the title model's setters; the reseller detail builder sets the attributes by
 * their names (Epoxy-generated in the original build).
 */
public interface TitleWithImageModelBuilder {
    TitleWithImageModelBuilder setTitle(CharSequence title);

    TitleWithImageModelBuilder setStartPadding(int startPadding);

    TitleWithImageModelBuilder setTopPadding(int topPadding);

    TitleWithImageModelBuilder setBackgroundColor(Integer backgroundColor);

    TitleWithImageModelBuilder setOnClickCallback(View.OnClickListener onClickCallback);

    /**
     * Forwards the argument unchanged, so title("Size") behaves exactly like setTitle("Size"), and
     * the other aliases below work the same way.
     */
    default TitleWithImageModelBuilder title(CharSequence title) {
        return setTitle(title);
    }

    default TitleWithImageModelBuilder startPadding(int startPadding) {
        return setStartPadding(startPadding);
    }

    default TitleWithImageModelBuilder topPadding(int topPadding) {
        return setTopPadding(topPadding);
    }

    default TitleWithImageModelBuilder backgroundColor(Integer backgroundColor) {
        return setBackgroundColor(backgroundColor);
    }

    default TitleWithImageModelBuilder onClickCallback(View.OnClickListener onClickCallback) {
        return setOnClickCallback(onClickCallback);
    }
}
