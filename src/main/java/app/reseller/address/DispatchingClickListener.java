/*
 * One click listener class serves ten unrelated screens. Each constructor stores a fixed kind
 * number and a pair of objects. onClick switches on the kind, casts target and extra back to the
 * types that constructor took, and runs that screen's action. The actions read adapter items, view
 * state or bindings at click time, then invoke a callback, send a view model event, navigate, show
 * a sheet, or start an activity. The three fields must agree: a kind paired with objects of other
 * types would throw ClassCastException on the first click.
 */
package app.reseller.address;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fedshi.res.R;

import app.order.detail.OrderDetailsViewState;

import java.util.List;

import app.registration.verification.IdentityVerificationEvent;
import app.registration.verification.IdentityVerificationViewState;
import app.registration.verification.VerificationFragmentArgs;
import app.registration.verification.VerifyClickedCoroutineKt;
import app.detail.DetailViewState;
import app.sheet.SimpleContentSheet;
import app.mapping2.DestinationNavigator;
import app.addaddress.AllergenUtils;
import app.hilt2.UpdateState;
import app.ui.listeners.JallavoSnackbar;
import app.collection.BannerSlider;
import app.deeplink.ProductDirection;
import discountlist.AppliedDiscountBottomSheet;
import items.ItemAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.snackbar.Snackbar;
import me.jallavo.components.databinding.KdsKubeAppliedDiscountListSheetBinding;
import me.jallavo.order.ui.detail.OrderDetailsFragment;
import me.jallavo.product.ui.garnozo.GarnoZoFragment;
import me.jallavo.registration.databinding.FragmentRegisterVerificationBinding;
import me.jallavo.registration.ui.verification.IdentityVerificationFragment;
import me.jallavo.registration.ui.verification.VerificationFragment;
import me.jallavo.registration.ui.verification.VerificationType;
import me.jallavo.registration.ui.verification.VerificationViewModel;
import me.jallavo.bases.Consumable;
import me.jallavo.splash.ui.SplashFragment;
import me.jallavo.you.ui.update.UpdateFragment;

public final class DispatchingClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int kind;
    /**
     * Primary object of the action, such as an adapter, fragment, view state, slider or sheet.
     * onClick casts it back according to kind.
     */
    public final Object target;
    /**
     * Secondary object paired with target, such as a view holder, binding, fragment or view state.
     */
    public final Object extra;

    public DispatchingClickListener(ItemAdapter adapter, ItemAdapter.ItemViewHolder holder) {
        this.kind = 2;
        this.target = adapter;
        this.extra = holder;
    }

    public DispatchingClickListener(IdentityVerificationViewState viewState, IdentityVerificationFragment fragment) {
        this.kind = 6;
        this.target = viewState;
        this.extra = fragment;
    }

    public DispatchingClickListener(AddressAdapter adapter, AddressAdapter.AddressViewHolder holder) {
        this.kind = 0;
        this.target = adapter;
        this.extra = holder;
    }

    public DispatchingClickListener(OrderDetailsFragment fragment, OrderDetailsViewState state) {
        this.kind = 4;
        this.target = fragment;
        this.extra = state;
    }

    public DispatchingClickListener(GarnoZoFragment fragment, DetailViewState state) {
        this.kind = 5;
        this.target = fragment;
        this.extra = state;
    }

    public DispatchingClickListener(VerificationFragment fragment, FragmentRegisterVerificationBinding binding) {
        this.kind = 7;
        this.target = fragment;
        this.extra = binding;
    }

    public DispatchingClickListener(SplashFragment fragment, UpdateState updateState) {
        this.kind = 8;
        this.target = fragment;
        this.extra = updateState;
    }

    /**
     * Takes update.UpdateState, a different type from the app.hilt2.UpdateState of the splash
     * constructor. That type difference is what separates kind 9 from kind 8.
     */
    public DispatchingClickListener(UpdateFragment fragment, update.UpdateState viewState) {
        this.kind = 9;
        this.target = fragment;
        this.extra = viewState;
    }

    public DispatchingClickListener(BannerSlider slider, BannerSlider.BannerAdapter.BannerViewHolder holder) {
        this.kind = 3;
        this.target = slider;
        this.extra = holder;
    }

    public DispatchingClickListener(AppliedDiscountBottomSheet sheet, KdsKubeAppliedDiscountListSheetBinding binding) {
        this.kind = 1;
        this.target = sheet;
        this.extra = binding;
    }

    @Override
    public final void onClick(final View view) {
        // Exactly one constructor sets each of the kinds 0 to 9, so default is reached only
        // through the UpdateFragment constructor's kind 9.
        switch (this.kind) {
            case 0:
                {
                    AddressAdapter adapter = (AddressAdapter) this.target;
                    AddressAdapter.AddressViewHolder holder = (AddressAdapter.AddressViewHolder) this.extra;
                    // The callback is optional, and with none set the click is ignored. The row
                    // index comes from getBindingAdapterPosition at click time, so it follows the
                    // holder's current position. The address is then taken from the item at that
                    // position.
                    Function1 onItemClick = adapter.getOnItemClick();
                    if (onItemClick != null) {
                        onItemClick.invoke(adapter.getItems().get(holder.getBindingAdapterPosition()).getAddress());
                    }
                }
                break;
            case 1:
                {
                    AppliedDiscountBottomSheet sheet = (AppliedDiscountBottomSheet) this.target;
                    KdsKubeAppliedDiscountListSheetBinding binding = (KdsKubeAppliedDiscountListSheetBinding) this.extra;
                    // Passes the discount field's current text straight to the view model; no
                    // check is made here.
                    sheet.getViewModel().onApplyDiscountCodeClicked(binding.discount.getText());
                }
                break;
            case 2:
                {
                    ItemAdapter adapter = (ItemAdapter) this.target;
                    ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) this.extra;
                    // Same pattern as kind 0, but it reads the adapter's onItemClick and items
                    // fields directly and passes the whole item rather than its address.
                    Function1 onItemClick = adapter.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(adapter.items.get(holder.getBindingAdapterPosition()));
                    }
                }
                break;
            case 3:
                {
                    BannerSlider slider = (BannerSlider) this.target;
                    BannerSlider.BannerAdapter.BannerViewHolder holder = (BannerSlider.BannerAdapter.BannerViewHolder) this.extra;
                    // Both the banner list and the click callback may be null. If either one is
                    // null, the click does nothing.
                    List banners = slider.getBanners();
                    if (banners != null) {
                        Function1 onSliderClickCallback = slider.getOnSliderClickCallback();
                        if (onSliderClickCallback != null) {
                            onSliderClickCallback.invoke(banners.get(holder.getBindingAdapterPosition()));
                        }
                    }
                }
                break;
            case 4:
                {
                    OrderDetailsFragment fragment = (OrderDetailsFragment) this.target;
                    OrderDetailsViewState state = (OrderDetailsViewState) this.extra;
                    DestinationNavigator internalDeepLink = fragment.getInternalDeepLink();
                    // The value used is the order's id string, read through getId twice, even
                    // though the local is named productId. It goes into a ProductDirection with
                    // the constant 1, and navigate gets null as its second argument.
                    String productId = state.getOrder().getId().getId();
                    internalDeepLink.navigate(new ProductDirection(productId, 1), null);
                }
                break;
            case 5:
                {
                    GarnoZoFragment fragment = (GarnoZoFragment) this.target;
                    DetailViewState state = (DetailViewState) this.extra;
                    String title = fragment.getString(R.string.order_delivery_notes);
                    String delivery = state.getOrderDelivery();
                    String buttonText = fragment.getString(R.string.ok);
                    // The title, delivery text and button text are stored under sheet_title,
                    // sheet_content and button_text and set as the sheet's arguments before show.
                    // The sheet is then added through the child fragment manager with an empty
                    // tag.
                    SimpleContentSheet simpleContentSheet = new SimpleContentSheet();
                    Bundle bundle = new Bundle();
                    bundle.putString("sheet_title", title);
                    bundle.putString("sheet_content", delivery);
                    bundle.putString("button_text", buttonText);
                    simpleContentSheet.setArguments(bundle);
                    simpleContentSheet.show(fragment.getChildFragmentManager(), "");
                }
                break;
            case 6:
                {
                    IdentityVerificationViewState viewState = (IdentityVerificationViewState) this.target;
                    IdentityVerificationFragment fragment = (IdentityVerificationFragment) this.extra;
                    // ACTION_DIAL with a tel: URI opens the dialer pre-filled with the support
                    // number from the view state; the user still has to place the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + viewState.getSupportPhoneNumber()));
                    fragment.startActivity(intent);
                }
                break;
            case 7:
                {
                    VerificationFragment fragment = (VerificationFragment) this.target;
                    FragmentRegisterVerificationBinding binding = (FragmentRegisterVerificationBinding) this.extra;
                    VerificationViewModel viewModel = fragment.getViewModel();
                    VerificationType verificationType = fragment.getArgs().getVerificationType();
                    String otpCode = binding.pin.getValue();
                    // Reset-password flows do not verify the pin here. The entered pin is sent on
                    // the view model's events as a GoToForgotPassword wrapped in Consumable. Any
                    // other type launches verifyClicked with the pin in the view model's scope, so
                    // the work ends when that scope is cancelled.
                    if (verificationType == VerificationType.RESET_PASSWORD) {
                        IdentityVerificationEvent.GoToForgotPassword goToForgotPassword = new IdentityVerificationEvent.GoToForgotPassword(otpCode);
                        viewModel.getEvents().send(new Consumable<>(goToForgotPassword));
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> VerifyClickedCoroutineKt.verifyClicked(viewModel, otpCode, continuation));
                    }
                }
                break;
            case 8:
                {
                    SplashFragment fragment = (SplashFragment) this.target;
                    UpdateState updateState = (UpdateState) this.extra;
                    // Hands the splash UpdateState's update link to the fragment's openUrl.
                    fragment.openUrl(updateState.getUpdateLink());
                }
                break;
            default:
                {
                    UpdateFragment fragment = (UpdateFragment) this.target;
                    update.UpdateState viewState = (update.UpdateState) this.extra;
                    String updateLink = viewState.getLink();
                    // ACTION_VIEW throws ActivityNotFoundException when no installed app can open
                    // the link. In that case the click shows a short error snackbar at the bottom
                    // of the root layout with the there_is_a_problem text. It also passes the
                    // exception to AllergenUtils.logError instead of letting it escape the click.
                    try {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateLink)));
                    } catch (ActivityNotFoundException e) {
                        JallavoSnackbar.SnackbarFactory snackbarFactory = JallavoSnackbar.SnackbarFactory;
                        LinearLayout root = fragment.getBinding().rootView;
                        String message = fragment.getString(R.string.there_is_a_problem);
                        snackbarFactory.make(root, message, JallavoSnackbar.SnackbarType.ERROR, JallavoSnackbar.SnackbarPosition.BOTTOM, Snackbar.LENGTH_SHORT).show();
                        AllergenUtils.logError(fragment, e);
                    }
                }
                break;
        }
    }
}
