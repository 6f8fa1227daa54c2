package me.jallavo.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fedshi.res.R;
import com.google.android.material.appbar.AppBarLayout;

import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoDropDown;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code fragment_address_customers_filter}.
 */
public final class FragmentAddressCustomersFilterBinding implements ViewBinding {
    /**
     * The root {@code ConstraintLayout} of this view binding.
     */
    public final ConstraintLayout rootView;

    /**
     * A view binding field for a {@code JallavoDropDown} with a view ID of {@code city}.
     */
    public final JallavoDropDown cityDropDown;

    /**
     * A view binding field for a {@code JallavoButton} with a view ID of {@code seeResult}.
     */
    public final JallavoButton seeResultButton;

    /**
     * A view binding field for a {@code JallavoToolbar} with a view ID of {@code toolbar}.
     */
    public final JallavoToolbar toolbar;

    /**
     * Takes every view bind() requires but keeps only the root, the city drop-down, the button and
     * the toolbar. appbar and seeResultsLayout are checked for presence, then dropped.
     */
    public FragmentAddressCustomersFilterBinding(ConstraintLayout rootView, AppBarLayout appbar, JallavoDropDown cityDropDown, JallavoButton seeResultButton, FrameLayout seeResultsLayout, JallavoToolbar toolbar) {
        this.rootView = rootView;
        this.cityDropDown = cityDropDown;
        this.seeResultButton = seeResultButton;
        this.toolbar = toolbar;
    }

    /**
     * Inflates and binds a new instance of this class without a parent view.
     *
     * @param inflater The layout inflater used to inflate the root [View]. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressCustomersFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds a new instance of this class. If {@code addToParent} is true, this method adds the new instance's root view as a
     * child of the parent.
     *
     * @param inflater The layout inflater used to inflate the root [View]. Must not be {@code null}.
     * @param parent The view group to use as the parent.
     * @param addToParent Whether the root view should be added as a child of the parent.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressCustomersFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so the inflated layout
        // itself is returned, not the parent. addToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_address_customers_filter, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds this class to an existing layout inflated with the {@code R.layout.fragment_address_customers_filter} resource ID.
     *
     * @param rootView The view previously inflated with {@code R.layout.fragment_address_customers_filter}. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressCustomersFilterBinding bind(View rootView) {
        // Holds the ID being checked, so after a break it names the first view that was not found.
        int id;
        // Lookups run in a fixed order and stop at the first missing view. The labeled block lets
        // one throw site report any of them. A view of the wrong type throws ClassCastException at
        // its cast instead.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewUtils.findChildView(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.city;
            JallavoDropDown cityDropDown = (JallavoDropDown) ViewUtils.findChildView(rootView, id);
            if (cityDropDown == null) {
                break missingId;
            }

            id = R.id.seeResult;
            JallavoButton seeResultButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
            if (seeResultButton == null) {
                break missingId;
            }

            id = R.id.seeResultsLayout;
            FrameLayout seeResultsLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
            if (seeResultsLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
            return new FragmentAddressCustomersFilterBinding((ConstraintLayout) rootView, appbar, cityDropDown, seeResultButton, seeResultsLayout, toolbar);
        }
        // A missing view surfaces as NullPointerException carrying the full resource name of the
        // absent ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The root view of this binding.
     *
     * @return A {@code ConstraintLayout}. Will not be {@code null}.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
