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
import me.jallavo.design.widget.JallavoInputLayout;
import me.jallavo.design.widget.JallavoTextField;
import me.jallavo.design.widget.JallavoToolbar;

import util.ViewUtils;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code fragment_address_new_address}.
 */
public final class FragmentAddressNewAddressBinding implements ViewBinding {
    /**
     * The root {@link ConstraintLayout} of this view binding.
     */
    public final ConstraintLayout rootView;

    /**
     * A view binding field for a {@link JallavoTextField} with a view ID of {@code address}.
     */
    public final JallavoTextField addressField;

    /**
     * A view binding field for a {@link JallavoInputLayout} with a view ID of {@code address_layout}.
     */
    public final JallavoInputLayout addressLayout;

    /**
     * A view binding field for a {@link JallavoTextField} with a view ID of {@code address_line_2}.
     */
    public final JallavoTextField addressLine2Field;

    /**
     * A view binding field for a {@link JallavoTextField} with a view ID of {@code address_title}.
     */
    public final JallavoTextField addressTitleField;

    /**
     * A view binding field for a {@link JallavoInputLayout} with a view ID of {@code address_title_layout}.
     */
    public final JallavoInputLayout addressTitleLayout;

    /**
     * A view binding field for a {@link JallavoDropDown} with a view ID of {@code city}.
     */
    public final JallavoDropDown cityDropDown;

    /**
     * A view binding field for a {@link JallavoInputLayout} with a view ID of {@code city_layout}.
     */
    public final JallavoInputLayout cityLayout;

    /**
     * A view binding field for a {@link JallavoButton} with a view ID of {@code confirm_address}.
     */
    public final JallavoButton confirmAddressButton;

    /**
     * A view binding field for a {@link JallavoTextField} with a view ID of {@code directions}.
     */
    public final JallavoTextField directionsField;

    /**
     * A view binding field for a {@link JallavoTextField} with a view ID of {@code postal_code}.
     */
    public final JallavoTextField postalCodeField;

    /**
     * A view binding field for a {@link JallavoInputLayout} with a view ID of {@code postal_code_layout}.
     */
    public final JallavoInputLayout postalCodeLayout;

    /**
     * A view binding field for a {@link JallavoToolbar} with a view ID of {@code toolbar}.
     */
    public final JallavoToolbar toolbar;

    /**
     * Receives all sixteen child views in the order bind() looks them up. addressLineLayout,
     * appbar, confirmLayout and directionsLayout are required but not kept as fields, so only
     * twelve children stay reachable.
     */
    public FragmentAddressNewAddressBinding(ConstraintLayout rootView, JallavoTextField addressField, JallavoInputLayout addressLayout,
            JallavoTextField addressLine2Field, JallavoInputLayout addressLineLayout,
            JallavoTextField addressTitleField, JallavoInputLayout addressTitleLayout,
            AppBarLayout appbar, JallavoDropDown cityDropDown, JallavoInputLayout cityLayout,
            JallavoButton confirmAddressButton, FrameLayout confirmLayout, JallavoTextField directionsField,
            JallavoInputLayout directionsLayout, JallavoTextField postalCodeField,
            JallavoInputLayout postalCodeLayout, JallavoToolbar toolbar) {
        this.rootView = rootView;
        this.addressField = addressField;
        this.addressLayout = addressLayout;
        this.addressLine2Field = addressLine2Field;
        this.addressTitleField = addressTitleField;
        this.addressTitleLayout = addressTitleLayout;
        this.cityDropDown = cityDropDown;
        this.cityLayout = cityLayout;
        this.confirmAddressButton = confirmAddressButton;
        this.directionsField = directionsField;
        this.postalCodeField = postalCodeField;
        this.postalCodeLayout = postalCodeLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates and binds a new instance of this class without a parent view.
     *
     * @param inflater The layout inflater used to inflate the root [View]. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressNewAddressBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
        // parent to be applied against.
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
    public static FragmentAddressNewAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean addToParent) {
        // Inflates detached and adds the view by hand, so the inflated layout is returned, never
        // the parent. A null parent with addToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_address_new_address, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds this class to an existing layout inflated with the {@code R.layout.fragment_address_new_address} resource ID.
     *
     * @param rootView The view previously inflated with {@code R.layout.fragment_address_new_address}. Must not be {@code null}.
     *
     * @return The binding for the new instance of this class. Will not be {@code null}.
     */
    public static FragmentAddressNewAddressBinding bind(View rootView) {
        // Holds the ID being checked, so after a break it names the first view that was not found.
        int id;
        // The sixteen lookups stop at the first missing view, and every failure goes through the
        // single throw below. A view of the wrong type fails with ClassCastException at its cast
        // instead.
        missingId: {
            // Each text field and its input layout are checked separately, so binding fails if
            // either one is missing.
            id = R.id.address;
            JallavoTextField addressField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
            if (addressField == null) {
                break missingId;
            }

            id = R.id.address_layout;
            JallavoInputLayout addressLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.address_line_2;
            JallavoTextField addressLine2Field = (JallavoTextField) ViewUtils.findChildView(rootView, id);
            if (addressLine2Field == null) {
                break missingId;
            }

            // Must be present even though no field keeps it.
            id = R.id.address_line_layout;
            JallavoInputLayout addressLineLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
            if (addressLineLayout == null) {
                break missingId;
            }

            id = R.id.address_title;
            JallavoTextField addressTitleField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
            if (addressTitleField == null) {
                break missingId;
            }

            id = R.id.address_title_layout;
            JallavoInputLayout addressTitleLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
            if (addressTitleLayout == null) {
                break missingId;
            }

            // Required only as a presence check; the binding does not store it.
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

            id = R.id.city_layout;
            JallavoInputLayout cityLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.confirm_address;
            JallavoButton confirmAddressButton = (JallavoButton) ViewUtils.findChildView(rootView, id);
            if (confirmAddressButton == null) {
                break missingId;
            }

            id = R.id.confirm_layout;
            FrameLayout confirmLayout = (FrameLayout) ViewUtils.findChildView(rootView, id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.directions;
            JallavoTextField directionsField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
            if (directionsField == null) {
                break missingId;
            }

            // Checked like the other layouts, though only the directions text field is stored.
            id = R.id.directions_layout;
            JallavoInputLayout directionsLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
            if (directionsLayout == null) {
                break missingId;
            }

            id = R.id.postal_code;
            JallavoTextField postalCodeField = (JallavoTextField) ViewUtils.findChildView(rootView, id);
            if (postalCodeField == null) {
                break missingId;
            }

            id = R.id.postal_code_layout;
            JallavoInputLayout postalCodeLayout = (JallavoInputLayout) ViewUtils.findChildView(rootView, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            JallavoToolbar toolbar = (JallavoToolbar) ViewUtils.findChildView(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Neighbouring views share a
            // type, e.g. the address and address-line-2 fields, so a swap still compiles and binds
            // the wrong view.
            return new FragmentAddressNewAddressBinding((ConstraintLayout) rootView, addressField, addressLayout, addressLine2Field,
                    addressLineLayout, addressTitleField, addressTitleLayout, appbar, cityDropDown, cityLayout, confirmAddressButton,
                    confirmLayout, directionsField, directionsLayout, postalCodeField, postalCodeLayout, toolbar);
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
        // Returns the same ConstraintLayout that bind() received.
        return rootView;
    }
}
