package app.inject;

import com.fedshi.res.R;

import app.mapping2.ActionDirection;

import dc.Defaults;

/**
 * Provides the home, basket and entry fragment ids.
 */
public final class FragmentsModule implements Defaults {
    /**
     * Ids are passed positionally in home, basket, entry order.
     */
    public static ActionDirection provideFragments() {
        return new ActionDirection(R.id.homeFragment,
                R.id.basketFragment,
                R.id.entryFragment);
    }
}
