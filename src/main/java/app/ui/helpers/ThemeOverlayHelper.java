/*
 * Returns a context themed by the jallavoThemeOverlay attribute, read from the view's attributes
 * and default style. The given context comes back unchanged when the attribute is absent, or when
 * the context is already a ContextThemeWrapper of that theme. When a new wrapper is made, an
 * explicit android:theme or app theme from the same attribute set is applied on top of the
 * overlay.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.fedshi.res.R;

public class ThemeOverlayHelper {

    public static Context createThemeContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributeArray = context.obtainStyledAttributes(attributeSet, overlayAttributes, defStyleAttr, defStyleRes);
        int theme = overlayAttributeArray.getResourceId(0, 0);
        overlayAttributeArray.recycle();
        // Only a ContextThemeWrapper can report its theme id, so any other context counts as not
        // matching.
        boolean alreadySameTheme = false;

        if (context instanceof ContextThemeWrapper) {
            alreadySameTheme = ((ContextThemeWrapper) context).getThemeResId() == theme;
        }

        if (theme != 0 && !(alreadySameTheme)) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, theme);
            TypedArray themedArray = context.obtainStyledAttributes(attributeSet, themeAttributes);
            int androidThemeResId = themedArray.getResourceId(0, 0);
            int appThemeResId = themedArray.getResourceId(1, 0);
            themedArray.recycle();
            // android:theme takes precedence. For example, 0 for android and X for app gives X,
            // and nonzero values for both give the android one.
            int finalThemeResId = androidThemeResId != 0 ? androidThemeResId : appThemeResId;
            if (finalThemeResId != 0) {
                Resources.Theme currentTheme = themedContext.getTheme();
                // force is true, so values from the explicit theme replace those set by the
                // overlay.
                currentTheme.applyStyle(finalThemeResId, true);
            }
            return themedContext;
        } else {
            return context;
        }
    }

    /**
     * Index 0 must stay android:theme and index 1 the app theme, matching the reads above.
     */
    public static final int[] themeAttributes = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttributes = {R.attr.jallavoThemeOverlay };

}
