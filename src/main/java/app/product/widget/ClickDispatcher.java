/*
 * Routes clicks from many views and fragments through one View.OnClickListener class. Each
 * constructor stores an owner object together with an integer code, and onClick switches on that
 * code, casts the owner back to its class and runs that owner's action. Most actions take one of
 * three forms: invoking an optional callback held by a custom view, launching a suspend action in
 * a view model's coroutine scope, or navigating (up, back, to an intro exit, or by restarting the
 * activity). Both fields are final and set together, so one instance always serves the same owner.
 */
package app.product.widget;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fedshi.res.R;

import injection.ContinueClickedContinuationKt;
import app.changemobile.OnSetClickedKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.mapping2.DestinationNavigator;
import app.mapping2.NavAction;
import deleteaccount.DeleteAccountRequest;
import app.deeplink.BackDirection;
import app.deeplink.IntroExitDirection;
import app.registration.forgotpassword.ForgotPasswordFragmentArgs;
import app.registration.forgotpassword.OnSetClickedContinuation;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.jallavo.models.FillableItemView;
import app.jallavo.models.ProfileHeaderView;
import app.jallavo.models.ProfitView;
import app.jallavo.models.RevenueView;
import util.ViewUtils;
import app.registration.verification.EmailVerifyClickedContinuation;
import app.registration.verification.PhoneVerifyClickedContinuation;
import app.registration.verification.WalletVerifyClickedContinuation;

import java.util.List;

import me.jallavo.registration.ui.changemobile.ChangeMobileFragment;
import me.jallavo.registration.ui.changemobile.ChangeMobileViewModel;
import me.jallavo.registration.ui.common.JallavoResendOtpView;
import me.jallavo.registration.ui.forgotpassword.ForgotPasswordFragment;
import me.jallavo.registration.ui.forgotpassword.ForgotPasswordViewModel;
import me.jallavo.registration.ui.verification.IdentityVerificationFragment;
import me.jallavo.registration.ui.verification.IdentityVerificationStep;
import me.jallavo.registration.ui.verification.IdentityVerificationType;
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel;
import me.jallavo.registration.ui.verification.VerificationFragment;
import me.jallavo.dalvetix.ui.addmargin.AddMarginFragment;
import me.jallavo.dalvetix.ui.addmargin.AddMarginViewModel;
import me.jallavo.resellerintro.ui.intro.ResellerIntroFragment;
import me.jallavo.you.ui.deleteaccount.DeleteAccountFragment;
import me.jallavo.you.ui.deleteaccount.DeleteAccountResultFragment;
import me.jallavo.you.ui.deleteaccount.DeleteAccountViewModel;
import me.jallavo.you.ui.payout.PayoutsFragment;
import me.jallavo.you.ui.upcoming.UpcomingProfitsFragment;
import me.jallavo.you.ui.voucher.VouchersFragment;
import reseller.ResellerAgreementView;
import voucher.AddVoucherBottomSheet;

// Shared click listener; the constructor used picks which owner handles the click.
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Code fixed by the constructor; onClick uses it to choose the branch and the class that target
   * is cast to. Codes 0 to 21 are each set by exactly one constructor.
   */
  public final int type;

  /**
   * Always an instance of the class that matches type, since one constructor sets both final
   * fields together; the casts in onClick rely on this pairing.
   */
  public final Object target;

  /**
   * Each constructor below stores its argument and fixes a distinct code. For example, a
   * ZipCodeView gets 4, so a click takes the branch that passes the zip code to that view's
   * callback.
   */
  public ClickDispatcher(ZipCodeView target) {
    this.type = 4;
    this.target = target;
  }

  public ClickDispatcher(ChangeMobileFragment target) {
    this.type = 5;
    this.target = target;
  }

  public ClickDispatcher(JallavoResendOtpView target) {
    this.type = 6;
    this.target = target;
  }

  public ClickDispatcher(ForgotPasswordFragment target) {
    this.type = 7;
    this.target = target;
  }

  public ClickDispatcher(IdentityVerificationFragment target) {
    this.type = 8;
    this.target = target;
  }

  public ClickDispatcher(VerificationFragment target) {
    this.type = 9;
    this.target = target;
  }

  public ClickDispatcher(ImageSliderView target) {
    this.type = 0;
    this.target = target;
  }

  public ClickDispatcher(ResellerAgreementView target) {
    this.type = 11;
    this.target = target;
  }

  public ClickDispatcher(TabBar target) {
    this.type = 2;
    this.target = target;
  }

  public ClickDispatcher(ResellerIntroFragment target) {
    this.type = 12;
    this.target = target;
  }

  public ClickDispatcher(DeleteAccountFragment target) {
    this.type = 13;
    this.target = target;
  }

  public ClickDispatcher(DeleteAccountResultFragment target) {
    this.type = 14;
    this.target = target;
  }

  public ClickDispatcher(FillableItemView target) {
    this.type = 15;
    this.target = target;
  }

  public ClickDispatcher(ProfileHeaderView target) {
    this.type = 16;
    this.target = target;
  }

  public ClickDispatcher(ProfitView target) {
    this.type = 17;
    this.target = target;
  }

  public ClickDispatcher(RevenueView target) {
    this.type = 18;
    this.target = target;
  }

  public ClickDispatcher(TitleWithImageView target) {
    this.type = 3;
    this.target = target;
  }

  /**
   * Code 21 has no case label of its own; onClick reaches the VouchersFragment action through the
   * default branch.
   */
  public ClickDispatcher(VouchersFragment target) {
    this.type = 21;
    this.target = target;
  }

  public ClickDispatcher(ResellerActionsView target) {
    this.type = 1;
    this.target = target;
  }

  public ClickDispatcher(PayoutsFragment target) {
    this.type = 19;
    this.target = target;
  }

  public ClickDispatcher(UpcomingProfitsFragment target) {
    this.type = 20;
    this.target = target;
  }

  public ClickDispatcher(AddMarginFragment target) {
    this.type = 10;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    // Java tries every case label before default, so the default block placed in the middle of the
    // switch runs only for code 21, set by the VouchersFragment constructor.
    switch (type) {
      case 4: {
        ZipCodeView _this = (ZipCodeView) target;
        // Throws an exception naming "this$0" when the owner is null; every branch begins with
        // this same check.
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // The callback is optional; when it is unset the click does nothing. String.valueOf turns
        // whatever getZipCode returns into text before it reaches the callback.
        Function1<String, Unit> callback = _this.getOnClickCallback();
        if (callback != null) {
          callback.invoke(String.valueOf(_this.getZipCode()));
        }
        break;
      }
      case 5: {
        ChangeMobileFragment _this = (ChangeMobileFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        ChangeMobileViewModel viewModel = _this.getViewModel();
        // The token and wallet flag are read at click time and captured by the lambda, so the
        // coroutine works with these values.
        String token = _this.getArgs().getToken();
        boolean fromWallet = _this.getArgs().isFromWallet();
        // A null token fails here, on the click, before any coroutine is started.
        Intrinsics.checkNotNullParameter(token, "token");
        // The first two launch parameters are the defaults; the work runs in the
        // scope taken from the view model, not the fragment.
        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnSetClickedKt.onSetClicked(viewModel, fromWallet, token, continuation));
        break;
      }
      case 6: {
        JallavoResendOtpView _this = (JallavoResendOtpView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        Function0<Unit> callback = _this.getOnResendButtonClicked();
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 7: {
        ForgotPasswordFragment _this = (ForgotPasswordFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        ForgotPasswordViewModel viewModel = _this.getViewModel();
        // The arguments are cast to ForgotPasswordFragmentArgs to read the code. A null code fails
        // at the check on the next line, before launching.
        String otpCode = ((ForgotPasswordFragmentArgs)_this.getArgs()).getOtpCode();
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        // A new OnSetClickedContinuation is built for each click, and its invokeSuspend runs with
        // the launched coroutine's continuation.
        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OnSetClickedContinuation(viewModel, otpCode).invokeSuspend(continuation));
        break;
      }
      case 8: {
        IdentityVerificationFragment _this = (IdentityVerificationFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // The verification type from the navigation arguments picks the continuation. PHONE and
        // WALLET pass the same five inputs and differ only in the continuation class. EMAIL passes
        // email, expiry time and hash token instead of phone and country code. A null type makes
        // the switch throw NullPointerException.
        IdentityVerificationType verificationType = _this.getNavArgs().getVerificationType();
        switch (verificationType) {
          case PHONE: {
            IdentityVerificationViewModel viewModel = _this.getViewModel();
            int countryCode = _this.getNavArgs().getCountryCode();
            String phone = _this.getNavArgs().getPhone();
            // The entered pin is read once, at click time, so later edits to the pin field do not
            // reach the request that was launched.
            final String otpCode = _this.getBinding().pin.getValue();
            IdentityVerificationStep step = _this.getNavArgs().getVerificationStep();
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(otpCode, "otpCode");
            // All inputs are checked before launch, so a missing phone, pin or step fails on the
            // click rather than inside the coroutine.
            Intrinsics.checkNotNullParameter((Object)step, "verificationStep");
            BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PhoneVerifyClickedContinuation(viewModel, step, otpCode, phone, countryCode).invoke(continuation));
            break;
          }
          case WALLET: {
            IdentityVerificationViewModel viewModel = _this.getViewModel();
            int countryCode = _this.getNavArgs().getCountryCode();
            String phone = _this.getNavArgs().getPhone();
            final String otpCode = _this.getBinding().pin.getValue();
            IdentityVerificationStep step = _this.getNavArgs().getVerificationStep();
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(otpCode, "otpCode");
            Intrinsics.checkNotNullParameter((Object)step, "verificationStep");
            BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WalletVerifyClickedContinuation(viewModel, step, otpCode, phone, countryCode).invoke(continuation));
            break;
          }
          case EMAIL: {
            IdentityVerificationViewModel viewModel = _this.getViewModel();
            String email = _this.getNavArgs().getEmail();
            final String otpCode = _this.getBinding().pin.getValue();
            String expireOtpTime = _this.getNavArgs().getExpireOtpTime();
            String otpHashToken = _this.getNavArgs().getOtpHashToken();
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(otpCode, "otpCode");
            // The email branch requires the expiry time and hash token from the arguments to be
            // non-null as well.
            Intrinsics.checkNotNullParameter(expireOtpTime, "expireOtpTime");
            Intrinsics.checkNotNullParameter(otpHashToken, "otpHashToken");
            BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmailVerifyClickedContinuation(viewModel, email, otpCode, expireOtpTime, otpHashToken).invoke(continuation));
            break;
          }
        }
        break;
      }
      case 9: {
        VerificationFragment _this = (VerificationFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // Finds the NavController that hosts this fragment; the check after the lookup fails fast
        // if none is returned, and navigateUp then moves up one level.
        NavController controller = NavHostFragment.findNavController(_this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();
        break;
      }
      case 0: {
        ImageSliderView _this = (ImageSliderView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // The download callback receives the pager's current page index and the slider list. These
        // are read only when a callback is set.
        Function2<Integer, List<String>, Unit> callback = _this.getOnDownloadClickCallback();
        if (callback != null) {
          Integer currentItem = _this.getBinding().getViewPager().getCurrentItem();
          List<String> sliderList = _this.getSliderList();
          // A null list is replaced with an empty one, so the callback never receives null; on
          // page 2 of a three-image slider it gets (2, the three-item list).
          if (sliderList == null) {
            sliderList = CollectionsKt.emptyList();
          }

          callback.invoke(currentItem, sliderList);
        }
        break;
      }
      case 11: {
        ResellerAgreementView _this = (ResellerAgreementView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        Function0<Unit> callback = _this.getOnCheckboxClickCallback();
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 2: {
        TabBar _this = (TabBar) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // The clicked view's tag holds the tab index as text. A tag "2" gives index 2, a missing
        // tag leaves index null so the click is ignored, and a non-numeric tag makes
        // Integer.parseInt throw NumberFormatException.
        Object tag = view.getTag();
        Integer index = null;
        if (tag != null) {
          String tagText = tag.toString();
          if (tagText != null) {
            index = Integer.parseInt(tagText);
          }
        }

        if (index != null) {
          // The index is stored first and then read back through getSelectedIndex, so the listener
          // gets the tab at whatever index the setter kept; an index outside tabs makes tabs.get
          // throw. The selection changes even when no tab list or listener is set.
          _this.setSelectedIndex(index);
          List<TabBar.TabItem> tabs = _this.getTabs();
          if (tabs != null) {
            TabBar.OnTabClickListener listener = _this.getOnTabClickListener();
            if (listener != null) {
              listener.onTabClick(tabs.get(_this.getSelectedIndex()));
            }
          }
        }
        break;
      }
      case 12: {
        ResellerIntroFragment _this = (ResellerIntroFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // The back stack is popped to introFragment, with the given flag, before IntroExitDirection is
        // shown.
        NavAction.PopTo popTo = new NavAction.PopTo(R.id.introFragment, true);
        _this.getInternalDeepLink().navigate(new IntroExitDirection(), popTo);
        break;
      }
      case 13: {
        DeleteAccountFragment _this = (DeleteAccountFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        DeleteAccountViewModel viewModel = _this.getViewModel();
        // A new DeleteAccountRequest is created for each click and run in the view model's scope,
        // so the request is not tied to the fragment's view.
        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteAccountRequest(viewModel).invoke(continuation));
        break;
      }
      case 14: {
        DeleteAccountResultFragment _this = (DeleteAccountResultFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // Finishes the current activity and then starts one from the same intent, which relaunches
        // the screen with its original extras.
        _this.requireActivity().finish();
        _this.startActivity(_this.requireActivity().getIntent());
        break;
      }
      case 15: {
        FillableItemView _this = (FillableItemView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        Function0<Unit> callback = _this.getOnClickCallback();
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 16: {
        ProfileHeaderView _this = (ProfileHeaderView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        Function0<Unit> callback = _this.getOnAvatarClickCallback();
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 17: {
        ProfitView _this = (ProfitView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        Function0<Unit> callback = _this.getOnCellClickCallback();
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 18: {
        RevenueView _this = (RevenueView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        Function0<Unit> callback = _this.getOnCellClickCallback();
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 3: {
        TitleWithImageView _this = (TitleWithImageView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        View.OnClickListener callback = _this.getOnClickCallback();
        if (callback != null) {
          // Passes on the same clicked view, so the TitleWithImageView's own listener sees the
          // real source view.
          callback.onClick(view);
        }
        break;
      }
      default: {
        VouchersFragment _this = (VouchersFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // A new AddVoucherBottomSheet is created on each click and shown through the parent
        // fragment manager, with an empty string as its tag.
        AddVoucherBottomSheet sheet = new AddVoucherBottomSheet();
        sheet.show(_this.getParentFragmentManager(), "");
        break;
      }
      case 1: {
        ResellerActionsView _this = (ResellerActionsView) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        Function0<Unit> callback = _this.getOnBookmarkClickCallback();
        if (callback != null) {
          callback.invoke();
        }
        break;
      }
      case 19: {
        PayoutsFragment _this = (PayoutsFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        // PayoutsFragment and UpcomingProfitsFragment share this step: a BackDirection(1) is sent
        // through the fragment's DestinationNavigator together with the PopBackStack action.
        DestinationNavigator navigator = _this.getInternalDeepLink();
        NavAction.PopBackStack popBackStack = NavAction.PopBackStack.INSTANCE;
        navigator.navigate(new BackDirection(1), popBackStack);
        break;
      }
      case 20: {
        UpcomingProfitsFragment _this = (UpcomingProfitsFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        DestinationNavigator navigator = _this.getInternalDeepLink();
        NavAction.PopBackStack popBackStack = NavAction.PopBackStack.INSTANCE;
        navigator.navigate(new BackDirection(1), popBackStack);
        break;
      }
      case 10: {
        AddMarginFragment _this = (AddMarginFragment) target;
        Intrinsics.checkNotNullParameter((Object)_this, "this$0");
        AddMarginViewModel viewModel = _this.getViewModel();
        // Runs the continueClicked suspend function for the view model inside that view model's
        // scope.
        BuildersKt.launch(ViewUtils.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ContinueClickedContinuationKt.continueClicked(viewModel, continuation));
        break;
      }
    }
  }
}
