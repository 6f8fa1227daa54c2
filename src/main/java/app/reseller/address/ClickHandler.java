/*
 * Routes clicks from many widgets, sheets and fragments through one View.OnClickListener. Each
 * constructor stores its argument in target and fixes a kind number, and onClick switches on that
 * number, casts target back to the matching type and runs that type's handler. Most handlers read
 * a model from the target and forward it to a callback the target exposes, doing nothing when the
 * model or callback is null. The fragment cases navigate instead, and the payment cases either ask
 * the view model to open a confirmation dialog or start the payment flow. Neither field changes
 * after construction, so an instance always runs the same branch.
 */
package app.reseller.address;

import android.view.View;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import com.fedshi.res.R;

import app.attributes.AttributeItem;
import app.torvenex.CalendarBottomSheet;
import checkout2.CartState;
import clicks.OrderItemsMenuSheet;
import app.deeplink.BackDirection;
import app.deeplink.IntroExitDirection;
import discountlist.AppliedDiscountBottomSheet;
import discountlist.DiscountListBottomSheet;
import app.order.epoxy.NextDeliveryActionView;
import kotlin.Pair;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import shop.model.CartItem;
import shop.model.Order;
import shop.model.OrderDetail;
import shop.model.OrderItem;
import app.mapping2.NavAction;
import app.order.detail2.OrderItemView;
import checkout.ui.inject.OnContinueClickedCoroutineKt;
import app.product.widget.AttributeDropDownView;
import app.product.widget.CouponView;
import app.product.widget.ReviewActionView;
import retry.payment.PaymentRetryEffect;
import app.sheet.ConfirmationSheet;
import app.state.AppState;
import app.store.State;
import kotlinx.coroutines.BuildersKt;
import checkout.summary.SummaryEvent;
import app.ui.CheckableAddressView;
import app.ui.DiscountItemView;
import app.ui.EmptyStateView;
import app.ui.ResellerOrderView;
import app.ui.VersionRowView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jallavo.address.resellerui.JallavoAddressCheckableItem;
import me.jallavo.bases.Consumable;
import me.jallavo.bases.FID;
import me.jallavo.checkout.ui.payment.PaymentFragment;
import me.jallavo.checkout.ui.payment.PaymentViewModel;
import me.jallavo.checkout.ui.payment.retry.RetryPaymentFragment;
import me.jallavo.checkout.ui.payment.retry.RetryPaymentViewModel;
import me.jallavo.checkout.ui.payment.summary.SummaryFragment;
import me.jallavo.checkout.ui.payment.summary.SummaryViewModel;
import me.jallavo.components.databinding.KdsKubeDiscountListSheetBinding;
import me.jallavo.components.discountlistsheet.JallavoDiscountListSheetViewModel;
import me.jallavo.design.widget.JallavoButton;
import me.jallavo.design.widget.JallavoCheckableItem;
import me.jallavo.design.widget.JallavoFillableItem;
import me.jallavo.design.widget.JallavoPhoneTextField;
import me.jallavo.design.widget.JallavoPinTextField;
import me.jallavo.design.widget.JallavoToolbar;
import me.jallavo.home.ui.home.HomeFragment;
import me.jallavo.home.ui.productcollection.ProductCollectionFragment;
import me.jallavo.intro.ui.intro.IntroFragment;
import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;
import me.jallavo.order.ui.order.ResellerOrdersFragment;

/**
 * Shared click listener for many views and fragments; {@code kind} selects which
 * target type {@code target} holds and which handler runs.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Each constructor sets a distinct value from 0 to 29, and the
     * constructor order does not follow the numbers: AppliedDiscountBottomSheet gets 4 and
     * OrderItemView gets 22, so the switch is the reference for which number means which type.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick to the type that kind implies, so kind and target are
     * always set together by the same constructor.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with one kind, so a caller picks the click behaviour
     * only by the type of object it passes in.
     */
    public ClickHandler(JallavoAddressCheckableItem addressCheckableItem) {
        this.kind = 0;
        this.target = addressCheckableItem;
    }

    public ClickHandler(PaymentFragment paymentFragment) {
        this.kind = 1;
        this.target = paymentFragment;
    }

    public ClickHandler(RetryPaymentFragment retryPaymentFragment) {
        this.kind = 2;
        this.target = retryPaymentFragment;
    }

    public ClickHandler(SummaryFragment summaryFragment) {
        this.kind = 3;
        this.target = summaryFragment;
    }

    public ClickHandler(JallavoButton jallavoButton) {
        this.kind = 12;
        this.target = jallavoButton;
    }

    public ClickHandler(JallavoCheckableItem jallavoCheckableItem) {
        this.kind = 13;
        this.target = jallavoCheckableItem;
    }

    public ClickHandler(JallavoFillableItem jallavoFillableItem) {
        this.kind = 14;
        this.target = jallavoFillableItem;
    }

    public ClickHandler(JallavoPhoneTextField jallavoPhoneTextField) {
        this.kind = 15;
        this.target = jallavoPhoneTextField;
    }

    public ClickHandler(JallavoPinTextField jallavoPinTextField) {
        this.kind = 16;
        this.target = jallavoPinTextField;
    }

    public ClickHandler(JallavoToolbar jallavoToolbar) {
        this.kind = 17;
        this.target = jallavoToolbar;
    }

    public ClickHandler(HomeFragment homeFragment) {
        this.kind = 18;
        this.target = homeFragment;
    }

    public ClickHandler(ProductCollectionFragment productCollectionFragment) {
        this.kind = 19;
        this.target = productCollectionFragment;
    }

    public ClickHandler(IntroFragment introFragment) {
        this.kind = 20;
        this.target = introFragment;
    }

    public ClickHandler(ProductRecommendationFragment productRecommendationFragment) {
        this.kind = 21;
        this.target = productRecommendationFragment;
    }

    public ClickHandler(ResellerOrdersFragment resellerOrdersFragment) {
        this.kind = 24;
        this.target = resellerOrdersFragment;
    }

    public ClickHandler(OrderItemsMenuSheet orderItemsMenuSheet) {
        this.kind = 25;
        this.target = orderItemsMenuSheet;
    }

    public ClickHandler(CalendarBottomSheet calendarBottomSheet) {
        this.kind = 26;
        this.target = calendarBottomSheet;
    }

    public ClickHandler(AppliedDiscountBottomSheet appliedDiscountBottomSheet) {
        this.kind = 4;
        this.target = appliedDiscountBottomSheet;
    }

    public ClickHandler(DiscountListBottomSheet discountListBottomSheet) {
        this.kind = 5;
        this.target = discountListBottomSheet;
    }

    public ClickHandler(ConfirmationSheet confirmationSheet) {
        this.kind = 6;
        this.target = confirmationSheet;
    }

    public ClickHandler(CheckableAddressView checkableAddressView) {
        this.kind = 7;
        this.target = checkableAddressView;
    }

    public ClickHandler(EmptyStateView emptyStateView) {
        this.kind = 8;
        this.target = emptyStateView;
    }

    public ClickHandler(DiscountItemView discountItemView) {
        this.kind = 9;
        this.target = discountItemView;
    }

    public ClickHandler(ResellerOrderView resellerOrderView) {
        this.kind = 10;
        this.target = resellerOrderView;
    }

    public ClickHandler(VersionRowView versionRowView) {
        this.kind = 11;
        this.target = versionRowView;
    }

    public ClickHandler(OrderItemView orderItemView) {
        this.kind = 22;
        this.target = orderItemView;
    }

    public ClickHandler(NextDeliveryActionView nextDeliveryActionView) {
        this.kind = 23;
        this.target = nextDeliveryActionView;
    }

    public ClickHandler(ReviewActionView reviewActionView) {
        this.kind = 27;
        this.target = reviewActionView;
    }

    public ClickHandler(CouponView couponView) {
        this.kind = 28;
        this.target = couponView;
    }

    public ClickHandler(AttributeDropDownView attributeDropDownView) {
        this.kind = 29;
        this.target = attributeDropDownView;
    }

    @Override
    public final void onClick(View view) {
        // Example: new ClickHandler(couponView) stores kind 28, so a click reaches case 28 and
        // calls the coupon callback. Cases cover 0 to 28, and the default branch takes 29, which
        // only the AttributeDropDownView constructor sets.
        switch (this.kind) {
            case 0:
                // Toggles first, so the listener, which receives the item rather than the clicked
                // view, already sees the new checked state; without a listener the toggle still
                // happens.
                JallavoAddressCheckableItem this$0 = (JallavoAddressCheckableItem) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.toggle();
                Function1<View, Unit> onButtonClickListener = this$0.getOnButtonClickListener();
                if (onButtonClickListener != null) {
                    onButtonClickListener.invoke(this$0);
                    return;
                }
                return;
            case 1:
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                PaymentViewModel paymentViewModel = paymentFragment.getViewModel();
                // requireNonNull throws at click time if the fragment returns no view model,
                // before any coroutine is launched.
                Objects.requireNonNull(paymentViewModel);
                // The click returns at once while onContinueClicked runs in a coroutine on the
                // view model's viewModelScope, so it is cancelled when the view model is cleared;
                // each click launches a separate coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(paymentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnContinueClickedCoroutineKt.onContinueClicked(paymentViewModel, continuation));
                return;
            case 2:
                RetryPaymentFragment retryPaymentFragment = (RetryPaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(retryPaymentFragment, "this$0");
                RetryPaymentViewModel viewModel = retryPaymentFragment.getViewModel();
                // list stays null when there is no order or the order has no item list, and size
                // then counts as 0.
                List<OrderItem> list = null;
                OrderDetail orderDetail = viewModel.getState().getValue().getOrder();
                if (orderDetail != null) {
                    Iterable<OrderItem> orderItems = orderDetail.getOrderItems();
                    if (orderItems != null) {
                        list = new ArrayList<>();
                        for (OrderItem entry : orderItems) {
                            if (entry.isSubscription()) {
                                list.add(entry);
                            }
                        }
                    }
                }
                // Example: an order with three items, two of them subscriptions, gives size 2 and
                // sends OpenConfirmationDialog(2) instead of confirming; an order with no
                // subscription items calls onPaymentConfirmButtonClicked straight away.
                int size = list == null ? 0 : list.size();
                if (size > 0) {
                    viewModel.getEvents().send(new Consumable<>(new PaymentRetryEffect.OpenConfirmationDialog(size)));
                    return;
                } else {
                    viewModel.onPaymentConfirmButtonClicked();
                    return;
                }
            case 3:
                SummaryFragment summaryFragment = (SummaryFragment) this.target;
                Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                SummaryViewModel viewModel2 = summaryFragment.getViewModel();
                // checkNotNull throws if the store has no state yet, and the loop below casts that
                // state to AppState.
                State currentState = viewModel2.getStore().getState();
                Intrinsics.checkNotNull(currentState);
                ArrayList<Object> cartStates = new ArrayList<>();
                for (Object featureState : ((AppState) currentState).getFeatureState()) {
                    if (featureState instanceof CartState) {
                        cartStates.add(featureState);
                    }
                }
                // Only the first CartState among the feature states is used; when there is none,
                // the branch throws AssertionError instead of going on to payment.
                Object feature = CollectionsKt.firstOrNull(cartStates);
                if (feature != null) {
                    CartState cartState = (CartState) feature;
                    List<CartItem> list2 = new ArrayList<>();
                    // The count comes from the values of getCartItems(), so only the cart items
                    // themselves decide it, not their keys.
                    for (Object value : cartState.getCartItems().values()) {
                        CartItem cartItem = (CartItem) value;
                        if (cartItem.isSubscription()) {
                            list2.add(cartItem);
                        }
                    }
                    int size2 = list2.size();
                    // Same rule as the retry case: one subscription item sends
                    // SummaryEvent.OpenConfirmationDialog(1), while zero launches confirmPayment
                    // on viewModelScope without the handler waiting for it.
                    if (size2 > 0) {
                        viewModel2.getEvents().send(new Consumable<>(new SummaryEvent.OpenConfirmationDialog(size2)));
                        return;
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel2.confirmPayment(continuation));
                        return;
                    }
                } else {
                    throw new AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer");
                }
            case 4:
                AppliedDiscountBottomSheet this$02 = (AppliedDiscountBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
            case 5:
                DiscountListBottomSheet this$03 = (DiscountListBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                JallavoDiscountListSheetViewModel viewModel3 = this$03.getViewModel();
                KdsKubeDiscountListSheetBinding kdsKubeDiscountListSheetBinding = this$03.binding;
                // binding must be set when the click arrives; if the sheet has no binding at that
                // moment, checkNotNull throws.
                Intrinsics.checkNotNull(kdsKubeDiscountListSheetBinding);
                // Whatever text is currently in the discount field is passed to applyDiscountCode
                // as it stands.
                viewModel3.applyDiscountCode(kdsKubeDiscountListSheetBinding.discount.getText());
                return;
            case 6:
                ConfirmationSheet this$04 = (ConfirmationSheet) this.target;
                ConfirmationSheet.Factory factory = ConfirmationSheet.Factory;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Flips the stored flag, redraws the checkbox from the new value and enables the
                // second button only while checked: unchecked to checked enables it, and a second
                // click disables it again.
                boolean z = !this$04.getChecked();
                this$04.setChecked(z);
                this$04.updateCheckbox(z);
                this$04.setButton2Enabled(this$04.getChecked());
                return;
            case 7:
                CheckableAddressView checkableAddressView = (CheckableAddressView) this.target;
                Intrinsics.checkNotNullParameter(checkableAddressView, "this$0");
                // Unlike cases 9, 10, 22 and 28, the callback still runs when no item is bound,
                // and then receives null instead of an id text.
                Function1 onActionClickCallback = checkableAddressView.getOnActionClickCallback();
                if (onActionClickCallback != null) {
                    CheckableAddressView.CheckableAddressItem item = checkableAddressView.getItem();
                    onActionClickCallback.invoke(item != null ? item.getIdText() : null);
                    return;
                }
                return;
            case 8:
                EmptyStateView emptyStateView = (EmptyStateView) this.target;
                Intrinsics.checkNotNullParameter(emptyStateView, "this$0");
                Function0<Unit> onButtonClickListener2 = emptyStateView.getOnButtonClickListener();
                if (onButtonClickListener2 != null) {
                    onButtonClickListener2.invoke();
                    return;
                }
                return;
            case 9:
                DiscountItemView this$05 = (DiscountItemView) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Both the discount and the delete callback must be present, or the click does
                // nothing; the callback receives the discount's unsigned id.
                DiscountItemView.ResellerDiscount discount = this$05.getDiscount();
                if (discount != null) {
                    Function1<ULong, Unit> onDeleteClickCallback = this$05.getOnDeleteClickCallback();
                    if (onDeleteClickCallback != null) {
                        onDeleteClickCallback.invoke(discount.getId());
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ResellerOrderView this$06 = (ResellerOrderView) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Skips the click when no order is bound; otherwise the cell callback receives the
                // order's FID.
                Order resellerOrder = this$06.getOrder();
                if (resellerOrder != null) {
                    Function1<FID, Unit> onCellClickCallback = this$06.getOnCellClickCallback();
                    if (onCellClickCallback != null) {
                        onCellClickCallback.invoke(resellerOrder.getId());
                        return;
                    }
                    return;
                }
                return;
            case 11:
                VersionRowView versionRowView = (VersionRowView) this.target;
                Intrinsics.checkNotNullParameter(versionRowView, "this$0");
                Function1 onClickCallback = versionRowView.getOnClickCallback();
                if (onClickCallback != null) {
                    // The version text is turned into a String for the callback, or passed as null
                    // when unset.
                    CharSequence versionText = versionRowView.getVersionText();
                    onClickCallback.invoke(versionText != null ? versionText.toString() : null);
                    return;
                }
                return;
            case 12:
                JallavoButton this$07 = (JallavoButton) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Clicks are forwarded only in ButtonState.NORMAL and dropped in any other state;
                // the stored listener receives the button itself, not the inner view that was
                // clicked.
                if (this$07.getState() == JallavoButton.ButtonState.NORMAL) {
                    View.OnClickListener onClickListener = this$07.onClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(this$07);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                JallavoCheckableItem this$08 = (JallavoCheckableItem) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Same order as case 0: toggle first, then hand the item to the listener.
                this$08.toggle();
                Function1<View, Unit> onButtonClickListener3 = this$08.getOnButtonClickListener();
                if (onButtonClickListener3 != null) {
                    onButtonClickListener3.invoke(this$08);
                    return;
                }
                return;
            case 14:
                JallavoFillableItem this$09 = (JallavoFillableItem) this.target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Ignored while loading; otherwise the listener receives the item's current fill
                // state together with the item.
                if (!this$09.loading) {
                    JallavoFillableItem jallavoFillableItem = this$09;
                    Function2<JallavoFillableItem.FillState, View, Unit> onButtonClickListener4 = jallavoFillableItem.getOnButtonClickListener();
                    if (onButtonClickListener4 != null) {
                        onButtonClickListener4.invoke(jallavoFillableItem.state, jallavoFillableItem);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                JallavoPhoneTextField this$010 = (JallavoPhoneTextField) this.target;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Function1<View, Unit> onEditButtonClickListener = this$010.getOnEditButtonClickListener();
                if (onEditButtonClickListener != null) {
                    // The clicked view, not the text field, goes to the listener, and
                    // checkNotNullExpressionValue throws if that view is null.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onEditButtonClickListener.invoke(view);
                    return;
                }
                return;
            case 16:
                JallavoPinTextField this$011 = (JallavoPinTextField) this.target;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                boolean focusedEmpty = false;
                // Focus goes to the first empty box; for example, boxes holding 1, 2, empty, empty
                // focus the third, and requestFirstFocus is also called in that case.
                for (EditText next : this$011.pinEditTexts) {
                    if (next.length() == 0) {
                        next.requestFocus();
                        this$011.requestFirstFocus();
                        focusedEmpty = true;
                        break;
                    }
                }
                // With every box filled, the last one gets focus, and with no boxes nothing is
                // focused; the field's click listener runs afterwards in every case.
                if (!focusedEmpty && this$011.pinEditTexts.size() > 0) {
                    List<EditText> list3 = this$011.pinEditTexts;
                    list3.get(list3.size() - 1).requestFocus();
                }
                View.OnClickListener onClickListener2 = this$011.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(this$011);
                    return;
                }
                return;
            case 17:
                JallavoToolbar jallavoToolbar = (JallavoToolbar) this.target;
                Intrinsics.checkNotNullParameter(jallavoToolbar, "this$0");
                // The back listener receives the clicked view; without a listener the click does
                // nothing.
                Function1<View, Unit> onBackClickListener = jallavoToolbar.getOnBackClickListener();
                if (onBackClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onBackClickListener.invoke(view);
                    return;
                }
                return;
            case 18:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Home and product collection both navigate with BackDirection(0) and a null
                // NavAction, unlike cases 21 and 24, which use BackDirection(1) with PopBackStack.
                homeFragment.getInternalDeepLink().navigate(new BackDirection(0), (NavAction) null);
                return;
            case 19:
                ProductCollectionFragment productCollectionFragment = (ProductCollectionFragment) this.target;
                Intrinsics.checkNotNullParameter(productCollectionFragment, "this$0");
                productCollectionFragment.getInternalDeepLink().navigate(new BackDirection(0), (NavAction) null);
                return;
            case 20:
                IntroFragment introFragment = (IntroFragment) this.target;
                Intrinsics.checkNotNullParameter(introFragment, "this$0");
                // Leaves through IntroExitDirection and passes PopTo with the introFragment
                // destination id and true.
                introFragment.getInternalDeepLink().navigate(new IntroExitDirection(), new NavAction.PopTo(R.id.introFragment, true));
                return;
            case 21:
                ProductRecommendationFragment productRecommendationFragment = (ProductRecommendationFragment) this.target;
                Intrinsics.checkNotNullParameter(productRecommendationFragment, "this$0");
                // Uses the same direction and action that Navigation.navigateBack builds for 1 and
                // PopBackStack.INSTANCE, but goes through the fragment's internal deep link.
                productRecommendationFragment.getInternalDeepLink().navigate(new BackDirection(1), NavAction.PopBackStack.INSTANCE);
                return;
            case 22:
                OrderItemView orderItemView = (OrderItemView) this.target;
                Intrinsics.checkNotNullParameter(orderItemView, "this$0");
                // No order item means no callback; otherwise the more-callback receives the item's
                // FID.
                OrderItem orderItem = orderItemView.getOrderItem();
                if (orderItem != null) {
                    Function1<FID, Unit> onMoreClickCallback = orderItemView.getOnMoreClickCallback();
                    if (onMoreClickCallback != null) {
                        onMoreClickCallback.invoke(orderItem.getId());
                        return;
                    }
                    return;
                }
                return;
            case 23:
                NextDeliveryActionView nextDeliveryActionView = (NextDeliveryActionView) this.target;
                Intrinsics.checkNotNullParameter(nextDeliveryActionView, "this$0");
                // The clicked view is forwarded unchanged to the stored View.OnClickListener; case
                // 27 follows the same pattern.
                View.OnClickListener onClickCallback2 = nextDeliveryActionView.getOnClickCallback();
                if (onClickCallback2 != null) {
                    onClickCallback2.onClick(view);
                    return;
                }
                return;
            case 24:
                ResellerOrdersFragment resellerOrdersFragment = (ResellerOrdersFragment) this.target;
                Intrinsics.checkNotNullParameter(resellerOrdersFragment, "this$0");
                resellerOrdersFragment.getInternalDeepLink().navigate(new BackDirection(1), NavAction.PopBackStack.INSTANCE);
                return;
            case 25:
                OrderItemsMenuSheet this$012 = (OrderItemsMenuSheet) this.target;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                // The dismiss callback runs before dismiss(), and the sheet is dismissed even when
                // no callback is set.
                Function0<Unit> onDismiss = this$012.getOnDismiss();
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                this$012.dismiss();
                return;
            case 26:
                CalendarBottomSheet this$013 = (CalendarBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                // The bundle is built only when getFragmentManager() is non-null, and then zipCode must already be
                // set; an unset zipCode throws UninitializedPropertyAccessException. The bundle
                // holds the zip code under "zip_code_key" and goes to setFragmentResult with the key
                // "calendar". dismissSheet() runs either way.
                androidx.fragment.app.FragmentManager fragmentManager = this$013.getFragmentManager();
                if (fragmentManager != null) {
                    Pair[] pairArr = new Pair[1];
                    String str = this$013.zipCode;
                    if (str != null) {
                        pairArr[0] = new Pair<>("zip_code_key", str);
                        fragmentManager.setFragmentResult("calendar", BundleKt.bundleOf(pairArr));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("zipCode");
                        throw null;
                    }
                }
                this$013.dismissSheet();
                return;
            case 27:
                ReviewActionView reviewActionView = (ReviewActionView) this.target;
                Intrinsics.checkNotNullParameter(reviewActionView, "this$0");
                View.OnClickListener onClickCallback3 = reviewActionView.getOnClickCallback();
                if (onClickCallback3 != null) {
                    onClickCallback3.onClick(view);
                    return;
                }
                return;
            case 28:
                CouponView couponView = (CouponView) this.target;
                Intrinsics.checkNotNullParameter(couponView, "this$0");
                // Both the coupon item and the callback must be set; the callback receives the
                // whole CouponItem, not just an id.
                CouponView.CouponItem items = couponView.getItems();
                if (items != null) {
                    CouponView.OnCouponClickCallback onCouponClickCallback = couponView.getOnCouponClickCallback();
                    if (onCouponClickCallback != null) {
                        onCouponClickCallback.onCouponClick(items);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached only by kind 29; the callback needs both an attribute item and a
                // listener, and receives the clicked view with the item, with
                // checkNotNullExpressionValue throwing on a null view.
                AttributeDropDownView attributeDropDownView = (AttributeDropDownView) this.target;
                Intrinsics.checkNotNullParameter(attributeDropDownView, "this$0");
                AttributeItem attributeItem = attributeDropDownView.getAttributeItem();
                if (attributeItem != null) {
                    Function2<View, AttributeItem, Unit> onClickCallback4 = attributeDropDownView.getOnClickCallback();
                    if (onClickCallback4 != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        onClickCallback4.invoke(view, attributeItem);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
