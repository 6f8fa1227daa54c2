/*
 * Builds the app's whole object graph for Hilt's Android runtime. The outer object creates shared
 * singletons on first use under its own lock: the store, the HTTP and Apollo clients, and the
 * repositories. Use cases, resource providers and navigators are made fresh on every request. Hilt
 * walks down through the builders: retained component, then activity component, then a fragment
 * component bound to one fragment. View models come through internalFactoryFactory, which pairs
 * the class keys of viewModels with a builder that captures a SavedStateHandle. The nested
 * components are inner classes, so they reach the outer singletons directly.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.base.DeepLinkFragment;
import app.base.HiltFragmentListener;
import analytics.FirebaseEventTracker;
import app.base.PrioritizedSource;
import app.checkout.ResourceHolder;
import app.config.usecase.ConfigUsecase;
import app.config.usecase.GetAppUpdateInfoUsecase;
import app.config.usecase.SetIgnoredVersionUsecase;
import app.firstopen.FirstOpenUseCase;
import app.hilt2.SplashFragmentInjector;
import app.mapping2.DestinationNavigator;
import app.reducer.CombinedReducer;
import app.repository.ConfigRepoImpl;
import app.repository.NotificationRepo;
import app.state.AppState;
import app.state.Reducer;
import app.store.Store;
import app.user.usecase.UpdateUserDeviceUsecase;
import com.apollographql.apollo.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import http.HttpResponse;
import network.ApolloClientsKt;
import okhttp3.OkHttpClient;
import checkout2.CartReducer;
import checkout2.CheckoutReducer;
import checkout2.ConfigReducer;
import checkout2.FeatureStateReducer;
import checkout2.FilesReducer;
import checkout2.ShopReducer;
import checkout2.StateReducer;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import feature.FeaturePlugin;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import me.jallavo.android.EntryFragment;
import me.jallavo.android.JallavoApp;
import me.jallavo.android.MainActivity;
import me.jallavo.bases.AppCoroutineDispatchers;
import me.jallavo.bases.LocaleManager;
import app.basket.handlers.BasketFragmentInjector;
import app.cart.DecreaseCartItemUsecase;
import app.cart.GetCartUsecase;
import app.cart.IncreaseCartItemUsecase;
import app.cart.RemoveAllCartItemsUsecase;
import app.repository.CartRepoImpl;
import app.user.usecase.GetUserUsecase;
import app.user.usecase.UpsertUserProfileUsecase;
import checkout2.CartSyncTask;
import me.jallavo.basket.ui.BasketFragment;
import me.jallavo.basket.ui.BasketViewModel;
import me.jallavo.bases.ResourceProvider;
import me.jallavo.splash.ui.SplashFragment;
import me.jallavo.splash.ui.SplashViewModel;
import analytics.FirebaseEventTracker;
import android.content.Context;
import android.content.SharedPreferences;
import app.auth.AuthRequestHelper;
import app.auth.DeviceInfoInterceptor;
import app.auth.PassThroughInterceptor;
import app.auth.RefreshTokenInterceptor;
import app.country.CountryProvider;
import app.emailregistration.EmailRegistrationInjector;
import app.registration.password.PasswordFragmentInjector;
import app.registration.verification.VerificationInjector;
import app.repository.AuthRepoImpl;
import app.usecase.haspassword.HasPasswordByEmailUsecase;
import app.usecase.haspassword.HasPasswordByMobileUsecase;
import app.user.usecase.LogoutUsecase;
import app.user.usecase.RefreshTokenUsecase;
import auth.otp.SendEmailOtpUsecase;
import auth.otp.SendMobileOtpUsecase;
import com.apollographql.apollo.ApolloClient;
import com.fedshi.res.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Arrays;
import me.jallavo.registration.ui.email.EmailRegistrationFragment;
import me.jallavo.registration.ui.email.EmailRegistrationViewModel;
import me.jallavo.registration.ui.mobile.MobileRegistrationViewModel;
import me.jallavo.registration.ui.password.PasswordFragment;
import me.jallavo.registration.ui.verification.VerificationFragment;
import network.ApolloClientsKt;
import tracking.EventTracking;
import address.usecase.AddNewAddressUsecase;
import address.usecase.DeleteAddressUsecase;
import address.usecase.GetAvailableAndUnavailableAddressesUsecase;
import address.usecase.UpdateAddressUsecase;
import app.reseller.address.NewAddressCallback;
import me.jallavo.address.addresscommon.AddAddressViewModel;
import me.jallavo.address.resellerui.ResellerNewAddressFragment;
import address.usecase.GetAddressesUsecase;
import address.usecase.GetCitiesUsecase;
import app.customers.ui.ManageCustomersInjector;
import app.repository.AddressRepoImpl;
import me.jallavo.address.resellerui.customers.ManageCustomersFragment;
import me.jallavo.address.resellerui.customers.ManageCustomersViewModel;
import app.config.usecase.GetStaticContentUsecase;
import app.update.UpdateComponent;
import app.menu.YouFragmentInjector;
import me.jallavo.you.ui.main.common.YouFragment;
import app.user.usecase.DeleteAccountUsecase;
import me.jallavo.you.ui.deleteaccount.DeleteAccountViewModel;
import me.jallavo.you.ui.main.YouViewModel;
import app.user.usecase.GetUserUsecase;
import me.jallavo.components.webview.KubeWebViewFragment;
import me.jallavo.components.webview.KubeWebViewViewModel;
import me.jallavo.you.ui.main.reseller.ResellerYouFragment;
import me.jallavo.you.ui.update.UpdateFragment;
import me.jallavo.you.ui.update.UpdateViewModel;
import reseller.fragment.ResellerYouInjector;
import webview.fragments.WebViewFragmentInjector;
import checkout.CheckoutResultEntryPoint;
import me.jallavo.checkout.ui.payment.result.CheckoutResultFragment;
import me.jallavo.checkout.ui.payment.webview.CheckoutWebViewFragment;
import app.checkout2.ApplyDiscountCodeUsecase;
import app.checkout2.ApplyVoucherUsecase;
import app.checkout2.RemoveDiscountCodeUsecase;
import app.commerce.usecase.GetDiscountsByVariantUsecase;
import app.commerce.usecase.OrderSummaryUsecase;
import app.repository.CartRepoImpl;
import app.repository.ProductRepoImpl;
import app.user.usecase.GetUserUsecase;
import me.jallavo.checkout.ui.payment.PaymentViewModel;
import app.repository.ProfileRepoImpl;
import app.user.usecase.TryAutoLoginUsecase;
import auth.flow.LoginWithMobileOtpUsecase;
import auth.flow.LoginWithMobilePasswordUsecase;
import auth.flow.LoginWithPassword;
import auth.flow.ResetPasswordWithMobile;
import auth.flow.ResetPasswordWithOtp;
import auth.flow.VerifyOtp;
import auth.otp.ResetEmailPasswordUsecase;
import auth.otp.ResetMobilePasswordUsecase;
import checkout2.HealthSyncTask;
import me.jallavo.registration.ui.forgotpassword.ForgotPasswordViewModel;
import me.jallavo.registration.ui.password.PasswordViewModel;
import me.jallavo.registration.ui.verification.VerificationViewModel;
import app.repository.AddressRepoImpl;
import app.config.usecase.GetStaticContentUsecase;
import app.update.UpdateComponent;
import app.user.usecase.DeleteAccountUsecase;
import me.jallavo.you.ui.deleteaccount.DeleteAccountViewModel;
import me.jallavo.components.webview.KubeWebViewFragment;
import me.jallavo.components.webview.KubeWebViewViewModel;
import me.jallavo.you.ui.main.reseller.ResellerYouFragment;
import me.jallavo.you.ui.update.UpdateFragment;
import me.jallavo.you.ui.update.UpdateViewModel;
import reseller.fragment.ResellerYouInjector;
import webview.fragments.WebViewFragmentInjector;
import app.order.detail.ResellerOrderDetailsInjector;
import app.orders.state.ResellerOrdersInjector;
import app.repository.ReceiptSaverImpl;
import me.jallavo.order.ui.detail.OrderDetailsViewModel;
import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment;
import order.usecase.CancelOrderUsecase;
import order.usecase.GetOrderReceiptUsecase;
import order.usecase.GetOrderUsecase;
import app.repository.OrderRepoImpl;
import me.jallavo.order.ui.order.OrdersViewModel;
import me.jallavo.order.ui.order.ResellerOrdersFragment;
import order.usecase.GetDeliveredShipmentsUsecase;
import order.usecase.GetNextDeliveryShipmentsUsecase;
import order.usecase.GetOrderDeliveryUsecase;
import order.usecase.GetOrderItemsUsecase;
import order.usecase.GetOrdersUsecase;
import order.usecase.OrderStatusBadgeUsecase;
import order.usecase.PauseOrderItemUsecase;
import order.usecase.ResumeOrderItemUsecase;
import app.cart.GetCartUsecase;
import app.commerce.usecase.BookmarkProductUsecase;
import app.commerce.usecase.DeleteBookmarkProductUsecase;
import app.commerce.usecase.DislikeProductUsecase;
import app.commerce.usecase.GetBannersUsecase;
import app.commerce.usecase.GetCategoriesUsecase;
import app.commerce.usecase.GetProductActionStateUsecase;
import app.commerce.usecase.GetProductLikesUsecase;
import app.commerce.usecase.GetProductsUsecase;
import app.commerce.usecase.GetPromotionsUsecase;
import app.commerce.usecase.LikeProductUsecase;
import app.commerce.usecase.ToggleProductActionButtonUsecase;
import app.commerce.usecase.ToggleProductBookmarkUsecase;
import app.commerce.usecase.ToggleProductLikeUsecase;
import app.home.ui.HomeComponent;
import app.repository.CartRepoImpl;
import app.repository.ProductRepoImpl;
import me.jallavo.home.ui.home.HomeFragment;
import me.jallavo.home.ui.home.HomeViewModel;
import me.jallavo.home.ui.productcollection.ProductCollectionViewModel;
import app.commerce.usecase.GetBookmarksUsecase;
import me.jallavo.you.ui.bookmarks.BookmarksFragment;
import me.jallavo.you.ui.bookmarks.BookmarksViewModel;

import app.checkout2.CalculateCartBillingMultiDeliveryUsecase;
import app.checkout2.GetLastOrderNoteUsecase;
import cart.CartProvider;
import me.jallavo.checkout.ui.shipping.ShippingFragment;
import me.jallavo.checkout.ui.shipping.ShippingViewModel;
import app.cart2.GetCartTimeScopesUsecase;
import app.cart2.GetUserShipmentInfoUsecase;
import app.cart2.UpdateCurrentCheckoutShipmentUsecase;
import app.commerce.usecase.GetAvailableShipping;
import app.commerce.usecase.GetMenuUsecase;
import app.repository.ShipmentRepoImpl;

import app.checkout.card.AddCardFragmentInjector;
import app.checkout.card.ManageCardsFragmentInjector;
import app.mapping2.ActionDirection;
import calendar.CalendarFactory;
import checkout.summary.SummaryFragmentInjector;
import me.jallavo.checkout.ui.payment.card.AddCardFragment;
import me.jallavo.checkout.ui.payment.card.CardViewModel;
import me.jallavo.checkout.ui.payment.card.ManageCardsFragment;
import me.jallavo.checkout.ui.payment.retry.RetryPaymentViewModel;
import me.jallavo.checkout.ui.payment.summary.SummaryFragment;
import me.jallavo.checkout.ui.payment.summary.SummaryViewModel;
import app.checkout2.RetryFailedPaymentUsecase;
import usecase.AddCardUseCase;
import usecase.DeleteCardUseCase;
import usecase.LoadCardsUseCase;
import app.repository.CheckoutRepo;
import app.repository.CreditCardRepoImpl;
import app.checkout2.CheckoutUsecase;
import app.cart.CartSetPostalCodeUsecase;

import me.jallavo.components.resellersharedialog.JallavoNorreNorViewModel;
import app.download.DownloadImagesUseCase;
import app.repository.DownloadRepositoryImpl;
import app.cart.GetResellerCartSummaryUsecase;
import app.cart.GetResellingPricesUsecase;
import app.cart.SetResellingPricesUsecase;
import injection.AddMarginFragmentInjector;
import me.jallavo.dalvetix.ui.addmargin.AddMarginFragment;
import me.jallavo.dalvetix.ui.addmargin.AddMarginViewModel;
import app.checkout2.SetBooleanPreferenceUsecase;
import app.checkout2.SetSelectionFlagUsecase;
import app.galrador.GalraDorComponent;
import me.jallavo.dalvetix.ui.payment.GalraDorFragment;
import me.jallavo.dalvetix.ui.payment.GalraDorViewModel;
import app.dalvetix.result.DalveTixResultInjector;
import me.jallavo.dalvetix.ui.result.DalveTixResultFragment;
import me.jallavo.dalvetix.ui.result.DalveTixResultViewModel;
import app.checkout2.SaveResellerNoteUsecase;
import app.reseller.summary.ResellerSummaryComponent;
import me.jallavo.dalvetix.ui.summary.ResellerSummaryFragment;
import me.jallavo.dalvetix.ui.summary.ResellerSummaryViewModel;
import navigation.NavigationId;
import app.reseller.shipping.ShippingFragmentInjector;
import me.jallavo.dalvetix.ui.shipping.ResellerShippingFragment;
import me.jallavo.dalvetix.ui.shipping.ResellerShippingViewModel;

import me.jallavo.product.ui.allreviews.ReviewsFragment;
import me.jallavo.product.ui.allreviews.ReviewsViewModel;
import app.cart.AddCartItemUsecase;
import app.cart.CartSetPostalCodeUsecase;
import app.commerce.usecase.GetMenuUsecase;
import app.commerce.usecase.GetRecommendationProductUsecase;
import app.commerce.usecase.GetReviewsUsecase;
import app.commerce.usecase.GetDiscountsByVariantUsecase;
import app.commerce.usecase.ProductListMapper;
import app.commerce.usecase.ProductSelectedVariantUsecase;
import app.commerce.usecase.ProductUsecase;
import app.commerce.usecase.VariantImagesUsecase;
import calendar.CalendarFactory;
import me.jallavo.product.ui.garnozo.GarnoZoFragment;
import me.jallavo.product.ui.pdpcommon.DetailViewModel;

import app.completeprofile.ResellerProfileEntryPoint;
import app.changemobile.ChangeMobileInjector;
import app.registration.verification.IdentityVerificationInjector;
import app.repository.UploadRepoImpl;
import app.user.usecase.UpdateProfileUsecase;
import app.user.usecase.UploadImageUsecase;
import app.download.CreateImageUriUseCase;
import calendar.CalendarFactory;
import changemobile.ChangeOldPrimaryMobileSendOTPUsecase;
import changemobile.ChangeOldPrimaryMobileVerifyOTPUsecase;
import changemobile.SetNewPrimaryMobileSendOTPUsecase;
import changemobile.SetNewPrimaryMobileVerifyOTPUsecase;
import email.EmailVerifyUsecase;
import files.FileChecker;
import me.jallavo.registration.ui.changemobile.ChangeMobileFragment;
import me.jallavo.registration.ui.changemobile.ChangeMobileViewModel;
import me.jallavo.registration.ui.completeprofile.CompleteProfileViewModel;
import me.jallavo.registration.ui.completeprofile.ResellerProfileFragment;
import me.jallavo.registration.ui.verification.IdentityVerificationFragment;
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel;
import wallet.SetWalletMobileSendOtpUsecase;
import wallet.SetWalletMobileVerifyOtpUsecase;
import wallet.WalletMobileSendOtpUsecase;
import wallet.WalletMobileVerifyOtpUsecase;

import me.jallavo.order.ui.order.OrdersFragment;
import app.orders.state.OrdersFragmentInjector;
import me.jallavo.order.ui.result.OrdersActionResultFragment;
import orderresult.OrdersActionResultInjector;
import me.jallavo.order.ui.nextdelivery.NextDeliveryViewModel;
import me.jallavo.order.ui.changeday.ChangeShipmentDayFragment;
import me.jallavo.order.ui.changeday.ChangeShipmentDayViewModel;
import app.order.changeday.ChangeDayInjector;
import order.usecase.ChangeNextDeliveryDayUsecase;
import order.usecase.GetSelectableDaysForChangeDeliveryUsecase;
import me.jallavo.address.addresscommon.ManageAddressViewModel;
import me.jallavo.address.resellerui.ResellerManageAddressFragment;
import app.reseller.address.AddressActionCallback;
import me.jallavo.order.ui.cancel.CancelOrderFragment;
import me.jallavo.order.ui.cancel.CancelViewModel;
import app.cancelorder.CancelOrderInjector;
import order.usecase.CancelOrderItemUsecase;
import order.usecase.CancelOrderShipmentUsecase;
import order.usecase.GetOrderItemRefundTypeUsecase;
import order.usecase.GetOrderShipmentRefundTypeUsecase;

import app.repository.PaymentRepo;
import app.repository.ReceiptSaverImpl;
import app.repository.VoucherRepoImpl;
import app.usecase.LoadTransactionsUseCase;
import app.voucher.AddVoucherUsecase;
import app.voucher.GetVouchersUsecase;
import me.jallavo.components.discountlistsheet.JallavoDiscountListSheetViewModel;
import me.jallavo.you.ui.payment.PaymentTransactionViewModel;
import me.jallavo.you.ui.payout.PayoutsViewModel;
import me.jallavo.you.ui.upcoming.UpcomingProfitsViewModel;
import me.jallavo.you.ui.voucher.VouchersFragment;
import me.jallavo.you.ui.voucher.VouchersViewModel;
import order.usecase.GetPayoutReceiptUsecase;
import order.usecase.GetUpcomingProfitsUsecase;
import order.usecase.OrderStatusBadgeUsecase;
import repository.PayoutsRepository;
import voucher.AddVoucherBottomSheet;
import voucher.VoucherSheetInjector;
import voucher.VouchersFragmentInjector;

import app.health.GetGoogleFitBodyDataUsecase;
import app.repository.HealthRepo;
import calendar.CalendarFactory;
import me.jallavo.onboarding.ui.synchealth.SyncHealthFragment;
import me.jallavo.onboarding.ui.synchealth.SyncHealthViewModel;
import me.jallavo.onboarding.ui.userdata.UserDataFragment;
import me.jallavo.onboarding.ui.userdata.UserDataViewModel;
import onboarding.UserDataEntryPoint;
import onboarding.ui.SyncHealthComponent;
import app.productrecommendation.ProductRecommendationInjector;
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel;
import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationFragment;
import me.jallavo.onboarding.ui.productrecommendation.ProductRecommendationViewModel;
import app.commerce.usecase.GetLatestProductsUsecase;
import me.jallavo.android.fcm.PushNotificationService;

/**
 * The app's component, written by hand in place of Dagger's generated one: it builds the object
 * graph directly. The application component is this object; the activity-retained, activity,
 * fragment and view-model components are the small classes below, handed out through the builders
 * that Hilt's runtime managers ask for.
 */
public final class DaggerAppComponent extends ServiceHostBase {
    /**
     * Set once in the constructor from Hilt's context module. The repositories, savers and
     * providers built here get this Application as their Context, so none of them holds on to a
     * screen.
     */
    private final Application application;
    /**
     * One scope for the whole process, shared by JallavoApp, NotificationRepo and
     * PushNotificationService. Because of the SupervisorJob, a failing child coroutine cancels
     * neither the scope nor its siblings. Work launched here without another dispatcher runs on
     * the main thread.
     */
    private final CoroutineScope applicationScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    /**
     * Made once and passed into nearly every use case, so changing a dispatcher here changes it
     * for the whole graph. The constructor takes IO, Default and Main in that order; swapping two
     * of them would still compile but would move work onto the wrong pool.
     */
    private final AppCoroutineDispatchers dispatchers =
            new AppCoroutineDispatchers(Dispatchers.getIO(), Dispatchers.getDefault(), Dispatchers.getMain());
    /**
     * One LocaleManager instance. JallavoApp receives it in injectApp and every ResourceProvider
     * made by resourceProvider() wraps it, so all of them share the same manager.
     */
    private final LocaleManager localeManager = new LocaleManager();
    /**
     * Lazily created singletons. Each field from here down starts null and is filled by the first
     * call of its accessor. Every accessor is synchronized on this component, so two threads
     * calling at once still create only one instance. Code should go through the accessor, because
     * reading the field directly can see null before the first call.
     */
    private Store<AppState> store;
    /**
     * Filled by plugins() and handed to every MainActivity in injectMain, so recreated activities
     * get the same holder.
     */
    private ResourceHolder plugins;
    private OkHttpClient okHttpClient;
    private ApolloClient apolloClient;
    /**
     * Filled by configRepo(). The splash, update and web view screens' use cases all reach this
     * same instance through that accessor.
     */
    private ConfigRepoImpl configRepo;
    private NotificationRepo notificationRepo;
    private EventTracking eventTracking;
    private SharedPreferences preferences;
    private AuthRepoImpl authRepository;
    /**
     * Cached so that the interceptor's accessor calls, the view models and the delete-account flow
     * all receive the same RefreshTokenUsecase and LogoutUsecase objects.
     */
    private RefreshTokenUsecase refreshTokenUsecase;
    private LogoutUsecase logoutUsecase;
    private AddressRepoImpl addressRepository;
    private ProfileRepoImpl profileRepository;
    private OrderRepoImpl orderRepository;
    /**
     * Shared by the product, like, bookmark, review and discount use cases built below; each of
     * them wraps this single instance.
     */
    private ProductRepoImpl productRepository;

    private ShipmentRepoImpl shipmentRepository;

    private CheckoutRepo checkoutRepository;
    private CreditCardRepoImpl creditCardRepository;

    private PaymentRepo paymentRepository;
    /**
     * Filled by voucherRepository(); VouchersViewModel's two voucher use cases wrap this same
     * object.
     */
    private VoucherRepoImpl voucherRepository;

    /** HiltAppBase hands over the application's context module and the app's module instances. */
    public DaggerAppComponent(ApplicationContextModule applicationContextModule, Object... modules) {
        // Fields that have initializers above are assigned before this body runs, so
        // applicationScope, dispatchers and localeManager already exist here. Everything else is
        // created on demand by its accessor.
        this.application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    @Override
    public void injectApp(JallavoApp app) {
        // Called when the application is injected. prioritizedSources() builds the startup tasks
        // right away, and that chain calls authRepository(), profileRepository(), store() and
        // cartRepository(). Those in turn create the Apollo and OkHttp clients, so the network
        // stack exists by the end of this method.
        app.setJallavoLocale(localeManager);
        app.setInitializer(prioritizedSources());
        app.setApplicationScope(applicationScope);
    }

    /** Jobs that JallavoApp runs at start, highest priority first. */
    private Set<PrioritizedSource> prioritizedSources() {
        // A LinkedHashSet keeps insertion order, so anything iterating the result sees
        // HealthSyncTask before CartSyncTask; a plain HashSet would not keep that order. Each call
        // builds new task and use case objects, but the store and repositories inside them are the
        // shared singletons.
        Set<PrioritizedSource> sources = new LinkedHashSet<>();
        // TryAutoLoginUsecase gets the same store and repositories the screens use, so whatever it
        // writes into them is what view models built later will see.
        sources.add(new HealthSyncTask(new TryAutoLoginUsecase(authRepository(), profileRepository(), store(), dispatchers)));
        // getCartUsecase() makes a new GetCartUsecase over the shared cart repository and store.
        // The cart task therefore works on the same cart state that the basket and home screens
        // read.
        sources.add(new CartSyncTask(getCartUsecase()));

        return sources;
    }

    /**
     * The app-wide state container. The interceptor, the startup tasks, MainActivity and every
     * view model receive this one instance; a second Store would split the app's state in two.
     */
    public synchronized Store<AppState> store() {
        if (store == null) {
            // CombinedReducer receives the reducers in the order they are added here.
            // FeatureStateReducer and StateReducer are each added three times, with the arguments
            // 0, 1 and 2. Because a Set drops an element equal to one already present, the added
            // reducers have to differ from each other to all be kept.
            Set<Reducer> reducers = new LinkedHashSet<>();
            reducers.add(new FeatureStateReducer(0));
            reducers.add(new FeatureStateReducer(1));
            reducers.add(new FeatureStateReducer(2));
            reducers.add(new StateReducer(0));
            reducers.add(new StateReducer(1));
            reducers.add(new StateReducer(2));
            reducers.add(new CheckoutReducer());
            reducers.add(new ConfigReducer());
            reducers.add(new ShopReducer());
            reducers.add(new CartReducer());
            reducers.add(new FilesReducer());
            // The field is assigned only after the reducer set is complete. Other threads wait on
            // the same lock, so none of them can see a half-built store.
            store = new Store<>(new CombinedReducer(reducers), null, Collections.emptyList(), true);
        }
        return store;
    }

    /** The feature plugins whose nav graphs MainActivity adds to its own. */
    public synchronized ResourceHolder plugins() {
        // Built once; MainActivity receives it through injectMain. Each FeaturePlugin takes a
        // name, a navigation graph resource, a flag and a list of destination ids. The "you" entry
        // is the only one that sets the flag to true and passes ids.
        if (plugins == null) {
            Set<FeaturePlugin> features = new LinkedHashSet<>();
            // Graphs reach ResourceHolder in the order they are added to this LinkedHashSet. Each
            // name is a plain string, so it has to match whatever looks the plugin up.
            features.add(new FeaturePlugin("basket", R.navigation.basket_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("registration", R.navigation.auth_graph, false, Collections.emptyList()));
            // Deleting the account ends the session; its two screens stay until the user restarts.
            features.add(new FeaturePlugin("you", R.navigation.profile_graph, true,
                    Arrays.asList(R.id.deleteAccountFragment, R.id.deleteAccountResultFragment)));
            features.add(new FeaturePlugin("webview", R.navigation.webview_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("checkout", R.navigation.checkout_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("orders", R.navigation.orders_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("home", R.navigation.home_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("address", R.navigation.address_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("bookmarks", R.navigation.bookmarks_graph, false, Collections.emptyList()));

            features.add(new FeaturePlugin("reseller_checkout", R.navigation.reseller_checkout_graph, false, Collections.emptyList()));

            features.add(new FeaturePlugin("product", R.navigation.product_graph, false, Collections.emptyList()));

            features.add(new FeaturePlugin("onboarding", R.navigation.onboarding_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("intro", R.navigation.intro_graph, false, Collections.emptyList()));
            features.add(new FeaturePlugin("resellerintro", R.navigation.reseller_intro_graph, false, Collections.emptyList()));

            // The holder is created once the set is complete, and later calls return this same
            // holder.
            plugins = new ResourceHolder(features);
        }
        return plugins;
    }

    /**
     * The app's OkHttp client: it sends the session's token and the device info, and records its
     * traffic for the in-app viewer.
     */
    public synchronized OkHttpClient okHttpClient() {
        // The interceptors are passed as a list in this order: RefreshTokenInterceptor,
        // DeviceInfoInterceptor, PassThroughInterceptor. The logout and refresh use cases go in as
        // method references, not values. Calling logoutUsecase() here would reach
        // authRepository(), then apolloClient(), then okHttpClient() again while this field is
        // still null. Java locks are reentrant, so that loop would not block; it would overflow
        // the stack.
        if (okHttpClient == null) {
            okHttpClient = ApolloClientsKt.createOkHttpClient(application, Arrays.asList(
                    new RefreshTokenInterceptor(store(), AuthRequestHelper.INSTANCE, this::logoutUsecase, this::refreshTokenUsecase),
                    DeviceInfoInterceptor.INSTANCE, PassThroughInterceptor.INSTANCE));
        }
        return okHttpClient;
    }

    /**
     * The Apollo client is built on the cached OkHttp client, so its requests go through that
     * client's interceptors. The first call to any repository accessor below passes through here,
     * which also creates the OkHttp client and the store.
     */
    public synchronized ApolloClient apolloClient() {
        if (apolloClient == null) {
            apolloClient = ApolloClientsKt.createApolloClient(okHttpClient());
        }
        return apolloClient;
    }

    /**
     * Gets the shared Apollo client, the shared preferences and the raw OkHttp client. Both
     * clients are the cached ones, so this repository uses the same client objects as the rest of
     * the graph.
     */
    synchronized ConfigRepoImpl configRepo() {
        if (configRepo == null) {
            configRepo = new ConfigRepoImpl(apolloClient(), preferences(), okHttpClient());
        }
        return configRepo;
    }

    /**
     * Gets the process-wide scope, so coroutines it starts there are tied to the process, not to a
     * screen. updateUserDeviceUsecase() wraps this single instance on every call.
     */
    synchronized NotificationRepo notificationRepo() {
        if (notificationRepo == null) {
            notificationRepo = new NotificationRepo(apolloClient(), applicationScope);
        }
        return notificationRepo;
    }

    /** The view models that Hilt's view-model factory makes, by class. */
    public Map<Class<?>, Provider<ViewModel>> viewModels(SavedStateHandle handle) {
        // A new map is built on every call. Its values are suppliers, not view models: nothing is
        // constructed until Hilt's factory calls a provider for the class it was asked for. That
        // is why internalFactoryFactory can call this with a null handle just to read the keys.
        // Each provider call builds new use cases and ResourceProviders around the shared store,
        // clients and repositories.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // store() is called several times inside one provider, and each call returns the same
        // cached store. The view model and all of its cart use cases therefore act on one state.
        map.put(BasketViewModel.class, () -> new BasketViewModel(store(), getCartUsecase(),
                new IncreaseCartItemUsecase(store(), cartRepository(), dispatchers), resourceProvider(),
                new DecreaseCartItemUsecase(store(), cartRepository(), dispatchers),
                new RemoveAllCartItemsUsecase(store(), cartRepository(), dispatchers),
                new UpsertUserProfileUsecase(profileRepository(), dispatchers),
                new GetUserUsecase(profileRepository(), store(), dispatchers)));
        // GetAppUpdateInfoUsecase gets a new HttpResponse here. UpdateViewModel and YouViewModel
        // also receive their own new HttpResponse objects, so none of the three share one.
        map.put(SplashViewModel.class, () -> new SplashViewModel(store(),
                new UpdateUserDeviceUsecase(notificationRepo(), store(), dispatchers),
                new FirstOpenUseCase(preferences(), eventTracking(), dispatchers),
                resourceProvider(),
                new SetIgnoredVersionUsecase(configRepo(), dispatchers),
                new ConfigUsecase(configRepo(), store(), dispatchers),
                new GetAppUpdateInfoUsecase(configRepo(), store(), new HttpResponse(), dispatchers)));
        // CountryProvider is built from the Application for each view model.
        // sendMobileOtpUsecase() also returns a new instance, separate from the one
        // VerificationViewModel gets.
        map.put(MobileRegistrationViewModel.class, () -> new MobileRegistrationViewModel(resourceProvider(),
                new CountryProvider(application), sendMobileOtpUsecase(), new HasPasswordByMobileUsecase(authRepository(),
                eventTracking(), store(), resourceProvider(), dispatchers)));
        // Email registration checks for an existing password through HasPasswordByEmailUsecase
        // before it sends an OTP with its own SendEmailOtpUsecase.
        map.put(EmailRegistrationViewModel.class, () -> new EmailRegistrationViewModel(resourceProvider(),
                new HasPasswordByEmailUsecase(authRepository(), eventTracking(), store(), dispatchers), sendEmailOtpUsecase()));
        map.put(UpdateViewModel.class, () -> new UpdateViewModel(store(),
                new GetAppUpdateInfoUsecase(configRepo(), store(), new HttpResponse(), dispatchers), resourceProvider()));
        map.put(KubeWebViewViewModel.class, () -> new KubeWebViewViewModel(store(),
                new GetStaticContentUsecase(configRepo(), store(), resourceProvider(), dispatchers), resourceProvider()));
        // DeleteAccountUsecase receives the cached logout use case, the same instance the HTTP
        // interceptor reaches through logoutUsecase().
        map.put(DeleteAccountViewModel.class, () -> new DeleteAccountViewModel(store(),
                new DeleteAccountUsecase(authRepository(), dispatchers, logoutUsecase()), resourceProvider()));
        // YouViewModel gets the cached logout use case and a new GetUserUsecase reading the shared
        // profile repository and store.
        map.put(YouViewModel.class, () -> new YouViewModel(store(), resourceProvider(),
                new GetUserUsecase(profileRepository(), store(), dispatchers), new HttpResponse(), logoutUsecase()));
        // Each login path gets its own UpdateUserDeviceUsecase, because updateUserDeviceUsecase()
        // returns a new object on every call; all of them wrap the same NotificationRepo.
        map.put(PasswordViewModel.class, () -> new PasswordViewModel(resourceProvider(),
                new ResetEmailPasswordUsecase(authRepository(), store(), dispatchers),
                new ResetMobilePasswordUsecase(authRepository(), store(), resourceProvider(), dispatchers),
                new LoginWithPassword(authRepository(), eventTracking(), profileRepository(), store(), updateUserDeviceUsecase(), resourceProvider(), dispatchers),
                new LoginWithMobilePasswordUsecase(authRepository(), eventTracking(), profileRepository(), store(), updateUserDeviceUsecase(), resourceProvider(), dispatchers),
                store()));
        // VerificationViewModel receives both OTP senders: the mobile one and the auth.otp email
        // one, each a new instance.
        map.put(VerificationViewModel.class, () -> new VerificationViewModel(resourceProvider(),
                new LoginWithMobileOtpUsecase(authRepository(), eventTracking(), profileRepository(), store(), updateUserDeviceUsecase(), resourceProvider(), dispatchers),
                new VerifyOtp(authRepository(), eventTracking(), profileRepository(), store(), updateUserDeviceUsecase(), resourceProvider(), dispatchers),
                sendMobileOtpUsecase(), sendEmailOtpUsecase(), store()));
        // Both reset flows get the same set of collaborators as the login use cases: auth and
        // profile repositories, event tracking, store, a device update use case and a resource
        // provider.
        map.put(ForgotPasswordViewModel.class, () -> new ForgotPasswordViewModel(resourceProvider(),
                new ResetPasswordWithOtp(authRepository(), eventTracking(), profileRepository(), store(), updateUserDeviceUsecase(), resourceProvider(), dispatchers),
                new ResetPasswordWithMobile(authRepository(), eventTracking(), profileRepository(), store(), updateUserDeviceUsecase(), resourceProvider(), dispatchers),
                store()));
        map.put(UpdateViewModel.class, () -> new UpdateViewModel(store(),
                new GetAppUpdateInfoUsecase(configRepo(), store(), new HttpResponse(), dispatchers), resourceProvider()));
        map.put(KubeWebViewViewModel.class, () -> new KubeWebViewViewModel(store(),
                new GetStaticContentUsecase(configRepo(), store(), resourceProvider(), dispatchers), resourceProvider()));
        map.put(DeleteAccountViewModel.class, () -> new DeleteAccountViewModel(store(),
                new DeleteAccountUsecase(authRepository(), dispatchers, logoutUsecase()), resourceProvider()));
        // OrderStatusBadgeUsecase is nested inside GetOrdersUsecase here. GetOrderUsecase and
        // GetUpcomingProfitsUsecase build their own instances elsewhere, so no badge use case is
        // shared. Every order use case in this provider wraps the one cached order repository.
        map.put(OrdersViewModel.class, () -> new OrdersViewModel(store(),
                new GetOrdersUsecase(orderRepository(), new OrderStatusBadgeUsecase(resourceProvider(), dispatchers), dispatchers),
                new GetNextDeliveryShipmentsUsecase(orderRepository(), dispatchers),
                new GetOrderDeliveryUsecase(resourceProvider(), dispatchers),
                new GetDeliveredShipmentsUsecase(orderRepository(), dispatchers),
                new GetOrderItemsUsecase(orderRepository(), dispatchers),
                new ResumeOrderItemUsecase(orderRepository(), dispatchers),
                new PauseOrderItemUsecase(orderRepository(), dispatchers),
                resourceProvider(), new CancelOrderUsecase(orderRepository(), dispatchers)));
        // getProductsUsecase() and toggleProductActionButtonUsecase() are helpers further down
        // that assemble nested use case trees. HomeViewModel and ProductCollectionViewModel each
        // get trees of their own.
        map.put(HomeViewModel.class, () -> new HomeViewModel(store(), new GetCategoriesUsecase(productRepository(), resourceProvider(), dispatchers),
                new GetPromotionsUsecase(productRepository(), dispatchers), new GetBannersUsecase(productRepository(), dispatchers),
                getProductsUsecase(), toggleProductActionButtonUsecase(), getCartUsecase(), resourceProvider()));
        map.put(ProductCollectionViewModel.class, () -> new ProductCollectionViewModel(store(), getProductsUsecase(),
                toggleProductActionButtonUsecase(), getCartUsecase(), resourceProvider()));
        // Customers are managed through address use cases; delete and list both share
        // addressRepository() and the store.
        map.put(ManageCustomersViewModel.class, () -> new ManageCustomersViewModel(store(),
                new DeleteAddressUsecase(addressRepository(), store(), dispatchers),
                new GetAddressesUsecase(addressRepository(), store(), dispatchers),
                new GetCitiesUsecase(addressRepository(), dispatchers), resourceProvider()));
        // GetAvailableAndUnavailableAddressesUsecase is handed to AddNewAddressUsecase rather than
        // to the view model, so the add flow reaches it only through that use case.
        map.put(AddAddressViewModel.class, () -> new AddAddressViewModel(store(),
                new AddNewAddressUsecase(addressRepository(),
                        new GetAvailableAndUnavailableAddressesUsecase(addressRepository(), store(), dispatchers), store(), dispatchers),
                new UpdateAddressUsecase(addressRepository(), store(), dispatchers),
                new GetCitiesUsecase(addressRepository(), dispatchers), resourceProvider()));
        // Like state comes through GetProductLikesUsecase wrapped in GetProductActionStateUsecase.
        // getProductsUsecase(), detailViewModel() and ProductRecommendationViewModel use the same
        // nesting.
        map.put(BookmarksViewModel.class, () -> new BookmarksViewModel(store(),
                new GetBookmarksUsecase(productRepository(), store(), new GetProductActionStateUsecase(
                        new GetProductLikesUsecase(productRepository(), store(), dispatchers), dispatchers), dispatchers),
                toggleProductActionButtonUsecase(), resourceProvider()));
        // ReceiptSaverImpl is built from the Application here. getOrderReceiptUsecase() builds the
        // same combination, but this provider assembles it inline.
        map.put(OrderDetailsViewModel.class, () -> new OrderDetailsViewModel(store(),
                new GetOrderReceiptUsecase(resourceProvider(), new ReceiptSaverImpl(application), orderRepository(), dispatchers),
                new GetOrderUsecase(orderRepository(), new OrderStatusBadgeUsecase(resourceProvider(), dispatchers), dispatchers),
                new GetOrderDeliveryUsecase(resourceProvider(), dispatchers),
                new CancelOrderUsecase(orderRepository(), dispatchers),
                resourceProvider()));
        // The apply and remove discount code use cases both wrap cartRepository(), while
        // GetDiscountsByVariantUsecase reads productRepository().
        map.put(PaymentViewModel.class, () -> new PaymentViewModel(store(), new ApplyVoucherUsecase(store(), dispatchers),
                new OrderSummaryUsecase(resourceProvider(), dispatchers), new GetUserUsecase(profileRepository(), store(), dispatchers),
                new ApplyDiscountCodeUsecase(store(), cartRepository(), dispatchers),
                new RemoveDiscountCodeUsecase(store(), cartRepository(), dispatchers),
                new GetDiscountsByVariantUsecase(productRepository(), store(), dispatchers), resourceProvider()));
        map.put(AddAddressViewModel.class, () -> new AddAddressViewModel(store(),
                new AddNewAddressUsecase(addressRepository(),
                        new GetAvailableAndUnavailableAddressesUsecase(addressRepository(), store(), dispatchers), store(), dispatchers),
                new UpdateAddressUsecase(addressRepository(), store(), dispatchers),
                new GetCitiesUsecase(addressRepository(), dispatchers), resourceProvider()));
        // The checkout repository is shared by GetLastOrderNoteUsecase and
        // CalculateCartBillingMultiDeliveryUsecase. The shipment info, time scope and shipment
        // update use cases come from helper methods. CartProvider is built from the Application.
        map.put(ShippingViewModel.class, () -> new ShippingViewModel(store(), resourceProvider(),
                new OrderSummaryUsecase(resourceProvider(), dispatchers), new CartProvider(application),
                getUserShipmentInfoUsecase(), getCartTimeScopesUsecase(),
                new GetLastOrderNoteUsecase(checkoutRepository(), dispatchers), updateCurrentCheckoutShipmentUsecase(),
                new CalculateCartBillingMultiDeliveryUsecase(store(), checkoutRepository(), dispatchers),
                new GetAvailableAndUnavailableAddressesUsecase(addressRepository(), store(), dispatchers)));

        // All three card use cases wrap the single creditCardRepository() instance and the shared
        // store.
        map.put(CardViewModel.class, () -> new CardViewModel(store(),
                new AddCardUseCase(creditCardRepository(), store(), dispatchers),
                new DeleteCardUseCase(creditCardRepository(), store(), dispatchers),
                new LoadCardsUseCase(creditCardRepository(), store(), dispatchers), resourceProvider()));
        // checkoutUsecase() builds a new CheckoutUsecase on each call, with its own GetCartUsecase
        // and CartSetPostalCodeUsecase.
        map.put(SummaryViewModel.class, () -> new SummaryViewModel(store(), checkoutUsecase(),
                new OrderSummaryUsecase(resourceProvider(), dispatchers), resourceProvider()));
        // Retrying a payment goes through checkoutRepository(), while the order is reread through
        // orderRepository().
        map.put(RetryPaymentViewModel.class, () -> new RetryPaymentViewModel(store(),
                new RetryFailedPaymentUsecase(checkoutRepository(), dispatchers),
                new GetOrderUsecase(orderRepository(), new OrderStatusBadgeUsecase(resourceProvider(), dispatchers), dispatchers),
                resourceProvider()));

        // DownloadRepositoryImpl receives the cached OkHttp client, so image downloads use the
        // same client object, with the same interceptors, as the GraphQL calls.
        map.put(JallavoNorreNorViewModel.class, () -> new JallavoNorreNorViewModel(
                new DownloadImagesUseCase(new ReceiptSaverImpl(application), new DownloadRepositoryImpl(okHttpClient()), store(), dispatchers),
                new VariantImagesUsecase(dispatchers), store(), resourceProvider()));
        // Both price use cases wrap cartRepository() and the store.
        // getResellerCartSummaryUsecase() adds a third reader of the same repository.
        map.put(AddMarginViewModel.class, () -> new AddMarginViewModel(getResellerCartSummaryUsecase(),
                new GetResellingPricesUsecase(cartRepository(), store(), dispatchers),
                new SetResellingPricesUsecase(cartRepository(), store(), dispatchers), store(), resourceProvider()));
        // SetBooleanPreferenceUsecase and SetSelectionFlagUsecase take only the store and
        // dispatchers, with no repository.
        map.put(GalraDorViewModel.class, () -> new GalraDorViewModel(store(), getResellerCartSummaryUsecase(),
                new SetBooleanPreferenceUsecase(store(), dispatchers), new SetSelectionFlagUsecase(store(), dispatchers), resourceProvider()));
        // getOrderReceiptUsecase() builds a new receipt use case on each call, so this view model
        // and ResellerSummaryViewModel do not share one.
        map.put(DalveTixResultViewModel.class, () -> new DalveTixResultViewModel(store(), getOrderReceiptUsecase(), resourceProvider()));
        map.put(ResellerSummaryViewModel.class, () -> new ResellerSummaryViewModel(store(), getOrderReceiptUsecase(),
                new SaveResellerNoteUsecase(store(), dispatchers), getResellerCartSummaryUsecase(), checkoutUsecase(), resourceProvider()));
        // The fully qualified class is the same app.cart2 class that
        // updateCurrentCheckoutShipmentUsecase() builds. Here it is constructed inline, with
        // identical arguments.
        map.put(ResellerShippingViewModel.class, () -> new ResellerShippingViewModel(
                new app.cart2.UpdateCurrentCheckoutShipmentUsecase(profileRepository(), store(), dispatchers), store()));

        map.put(ReviewsViewModel.class, () -> new ReviewsViewModel(store(), new GetReviewsUsecase(productRepository(), dispatchers), resourceProvider()));
        // A method reference to detailViewModel(). Like the lambdas, it runs only when the factory
        // asks for DetailViewModel, and each run builds the whole product detail graph anew.
        map.put(DetailViewModel.class, this::detailViewModel);

        // verify.SendEmailOtpUsecase is written fully qualified because the imported name
        // SendEmailOtpUsecase already refers to auth.otp.SendEmailOtpUsecase. They are different
        // classes: this one takes two arguments, the imported one five. UploadRepoImpl gets the
        // shared OkHttp client.
        map.put(CompleteProfileViewModel.class, () -> new CompleteProfileViewModel(resourceProvider(), eventTracking(),
                new FileChecker(application),
                new UpdateProfileUsecase(profileRepository(),
                        new UploadImageUsecase(new UploadRepoImpl(application, okHttpClient(), resourceProvider()), dispatchers),
                        store(), resourceProvider(), dispatchers),
                new WalletMobileSendOtpUsecase(authRepository(), profileRepository(), dispatchers),
                new ChangeOldPrimaryMobileSendOTPUsecase(authRepository(), dispatchers),
                new UpsertUserProfileUsecase(profileRepository(), dispatchers),
                new CreateImageUriUseCase(new ReceiptSaverImpl(application), store(), dispatchers),
                new SetNewPrimaryMobileSendOTPUsecase(authRepository(), resourceProvider(), store(), dispatchers),
                new verify.SendEmailOtpUsecase(authRepository(), dispatchers), logoutUsecase(), store()));
        // Takes ten OTP and verification use cases, each built fresh around the shared auth and
        // profile repositories, and passes the store last.
        map.put(IdentityVerificationViewModel.class, () -> new IdentityVerificationViewModel(resourceProvider(),
                new SetNewPrimaryMobileSendOTPUsecase(authRepository(), resourceProvider(), store(), dispatchers),
                new SetNewPrimaryMobileVerifyOTPUsecase(authRepository(), profileRepository(), store(), dispatchers),
                new ChangeOldPrimaryMobileSendOTPUsecase(authRepository(), dispatchers),
                new ChangeOldPrimaryMobileVerifyOTPUsecase(authRepository(), profileRepository(), dispatchers),
                new verify.SendEmailOtpUsecase(authRepository(), dispatchers),
                new EmailVerifyUsecase(authRepository(), profileRepository(), store(), dispatchers),
                new SetWalletMobileSendOtpUsecase(authRepository(), resourceProvider(), dispatchers),
                new SetWalletMobileVerifyOtpUsecase(authRepository(), profileRepository(), store(), dispatchers),
                new WalletMobileSendOtpUsecase(authRepository(), profileRepository(), dispatchers),
                new WalletMobileVerifyOtpUsecase(authRepository(), profileRepository(), dispatchers), store()));
        // Changing the number needs only the two send use cases. The matching verify use cases are
        // given to IdentityVerificationViewModel.
        map.put(ChangeMobileViewModel.class, () -> new ChangeMobileViewModel(resourceProvider(), new CountryProvider(application),
                new SetNewPrimaryMobileSendOTPUsecase(authRepository(), resourceProvider(), store(), dispatchers),
                new SetWalletMobileSendOtpUsecase(authRepository(), resourceProvider(), dispatchers), store()));

        map.put(NextDeliveryViewModel.class, () -> new NextDeliveryViewModel(store(),
                new GetNextDeliveryShipmentsUsecase(orderRepository(), dispatchers), resourceProvider()));
        // Changing a shipment day and listing the selectable days both go through the single
        // cached order repository.
        map.put(ChangeShipmentDayViewModel.class, () -> new ChangeShipmentDayViewModel(store(),
                new ChangeNextDeliveryDayUsecase(orderRepository(), dispatchers),
                new GetSelectableDaysForChangeDeliveryUsecase(orderRepository(), dispatchers), resourceProvider()));
        // ManageAddressViewModel gets the helper-built shipment update use case alongside three
        // address use cases over addressRepository().
        map.put(ManageAddressViewModel.class, () -> new ManageAddressViewModel(store(), updateCurrentCheckoutShipmentUsecase(),
                new DeleteAddressUsecase(addressRepository(), store(), dispatchers),
                new GetAddressesUsecase(addressRepository(), store(), dispatchers),
                new GetAvailableAndUnavailableAddressesUsecase(addressRepository(), store(), dispatchers), resourceProvider()));
        // The only provider here that uses the handle argument: CancelViewModel receives the
        // SavedStateHandle captured by the view model builder. Item and shipment cancellation each
        // get their own UploadRepoImpl and UploadImageUsecase, both over the shared OkHttp client.
        map.put(CancelViewModel.class, () -> new CancelViewModel(store(),
                new CancelOrderItemUsecase(orderRepository(), new UploadImageUsecase(new UploadRepoImpl(application, okHttpClient(), resourceProvider()), dispatchers), dispatchers),
                new CancelOrderShipmentUsecase(orderRepository(), new UploadImageUsecase(new UploadRepoImpl(application, okHttpClient(), resourceProvider()), dispatchers), dispatchers),
                new GetOrderItemRefundTypeUsecase(orderRepository(), dispatchers), new GetOrderShipmentRefundTypeUsecase(orderRepository(), dispatchers),
                new CreateImageUriUseCase(new ReceiptSaverImpl(application), store(), dispatchers), resourceProvider(), new FileChecker(application), handle));

        // PayoutsRepository is made fresh for each view model on top of the shared
        // paymentRepository(), and the payout receipt goes through orderRepository().
        map.put(PayoutsViewModel.class, () -> new PayoutsViewModel(store(),
                new GetPayoutReceiptUsecase(resourceProvider(), new ReceiptSaverImpl(application), orderRepository(), dispatchers),
                new PayoutsRepository(paymentRepository(), dispatchers), resourceProvider()));
        map.put(PaymentTransactionViewModel.class, () -> new PaymentTransactionViewModel(store(),
                new LoadTransactionsUseCase(paymentRepository(), dispatchers), resourceProvider()));
        map.put(UpcomingProfitsViewModel.class, () -> new UpcomingProfitsViewModel(store(),
                new GetUpcomingProfitsUsecase(orderRepository(), new OrderStatusBadgeUsecase(resourceProvider(), dispatchers), dispatchers),
                resourceProvider()));
        // Listing and adding vouchers share voucherRepository(), so an added voucher and the next
        // listing use the same repository object.
        map.put(VouchersViewModel.class, () -> new VouchersViewModel(store(), new GetVouchersUsecase(voucherRepository(), dispatchers),
                new AddVoucherUsecase(voucherRepository(), dispatchers), resourceProvider()));
        map.put(JallavoDiscountListSheetViewModel.class, () -> new JallavoDiscountListSheetViewModel(store(),
                new ApplyDiscountCodeUsecase(store(), cartRepository(), dispatchers),
                new GetDiscountsByVariantUsecase(productRepository(), store(), dispatchers), resourceProvider()));
        // The fully qualified names keep these discount list classes apart from the imported ones.
        // RemoveDiscountCodeByIdUsecase is a different class from the RemoveDiscountCodeUsecase
        // that PaymentViewModel gets.
        map.put(me.jallavo.components.discountlistsheet.JallavoAppliedDiscountListViewModel.class, () ->
                new me.jallavo.components.discountlistsheet.JallavoAppliedDiscountListViewModel(store(),
                new ApplyDiscountCodeUsecase(store(), cartRepository(), dispatchers),
                new app.checkout2.RemoveDiscountCodeByIdUsecase(store(), cartRepository(), dispatchers), resourceProvider()));

        // HealthRepo is built from the Application each time this view model is created, unlike
        // the cached repositories above, and it gets a new CalendarFactory.
        map.put(SyncHealthViewModel.class, () -> new SyncHealthViewModel(store(), resourceProvider(),
                new GetGoogleFitBodyDataUsecase(new HealthRepo(application), new CalendarFactory(), store(), dispatchers)));
        map.put(UserDataViewModel.class, () -> new UserDataViewModel(store(), resourceProvider()));
        map.put(LifestyleViewModel.class, () -> new LifestyleViewModel(store(), resourceProvider(),
                new UpsertUserProfileUsecase(profileRepository(), dispatchers)));
        // Latest products are paired with like state through the same GetProductLikesUsecase and
        // GetProductActionStateUsecase nesting used for the product lists.
        map.put(ProductRecommendationViewModel.class, () -> new ProductRecommendationViewModel(store(),
                new GetLatestProductsUsecase(productRepository(), new GetProductActionStateUsecase(
                        new GetProductLikesUsecase(productRepository(), store(), dispatchers), dispatchers), store(), dispatchers),
                resourceProvider()));

        return map;
    }

    /**
     * The file name is the package name plus "_preferences", the name Android's PreferenceManager
     * uses for default shared preferences, so both ways of opening them reach one file.
     * MODE_PRIVATE limits access to this app.
     */
    public synchronized SharedPreferences preferences() {
        if (preferences == null) {
            preferences = application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * Built on apolloClient() and preferences(). The first call therefore also creates the OkHttp
     * client, and with it the store.
     */
    public synchronized AuthRepoImpl authRepository() {
        if (authRepository == null) authRepository = new AuthRepoImpl(apolloClient(), preferences());
        return authRepository;
    }

    /**
     * The EventTracking interface is backed by FirebaseEventTracker, which gets the application's
     * FirebaseAnalytics instance.
     */
    public synchronized EventTracking eventTracking() {
        if (eventTracking == null) eventTracking = new FirebaseEventTracker(application, FirebaseAnalytics.getInstance(application));
        return eventTracking;
    }

    /**
     * Not cached and not synchronized, since it writes no field. Each call returns a new
     * ResourceProvider, so view models and fragments each hold their own, all wrapping the same
     * application and localeManager.
     */
    public ResourceProvider resourceProvider() {
        return new ResourceProvider(application, localeManager);
    }

    /**
     * Shared by login, profile, shipment info and verification use cases; it reads the same
     * preferences file as authRepository().
     */
    public synchronized ProfileRepoImpl profileRepository() {
        if (profileRepository == null) profileRepository = new ProfileRepoImpl(apolloClient(), preferences());
        return profileRepository;
    }

    /**
     * A new object on every call, so each login flow and each injected push service gets its own.
     * The state it touches comes from the cached notificationRepo() and store().
     */
    UpdateUserDeviceUsecase updateUserDeviceUsecase() {
        return new UpdateUserDeviceUsecase(notificationRepo(), store(), dispatchers);
    }

    /**
     * Reached from the interceptor through the method reference passed in okHttpClient(). By then
     * okHttpClient() has returned, so the chain through authRepository() and apolloClient() finds
     * the client already set instead of looping.
     */
    synchronized RefreshTokenUsecase refreshTokenUsecase() {
        if (refreshTokenUsecase == null) refreshTokenUsecase = new RefreshTokenUsecase(authRepository(), store(), dispatchers);
        return refreshTokenUsecase;
    }

    /**
     * Gathers the store, auth repository, event tracking and preferences into one cached instance.
     * The interceptor, DeleteAccountUsecase, YouViewModel and CompleteProfileViewModel all receive
     * it.
     */
    synchronized LogoutUsecase logoutUsecase() {
        if (logoutUsecase == null) logoutUsecase = new LogoutUsecase(store(), authRepository(), eventTracking(), preferences(), dispatchers);
        return logoutUsecase;
    }

    public synchronized AddressRepoImpl addressRepository() {
        if (addressRepository == null) addressRepository = new AddressRepoImpl(apolloClient());
        return addressRepository;
    }

    /**
     * dispatchers is final and set when the object is created, so this accessor needs no lock.
     */
    public AppCoroutineDispatchers dispatchers() {
        return dispatchers;
    }

    /**
     * Every order use case, receipt use case and cancel flow in the map reads through this one
     * instance.
     */
    public synchronized OrderRepoImpl orderRepository() {
        if (orderRepository == null) orderRepository = new OrderRepoImpl(apolloClient());
        return orderRepository;
    }

    /**
     * A new instance per call; MobileRegistrationViewModel and VerificationViewModel each get
     * their own, over the shared auth repository and store.
     */
    SendMobileOtpUsecase sendMobileOtpUsecase() {
        return new SendMobileOtpUsecase(authRepository(), eventTracking(), resourceProvider(), store(), dispatchers);
    }

    /**
     * The auth.otp email sender. The verify package's class of the same simple name is built
     * inline in the profile and verification providers.
     */
    SendEmailOtpUsecase sendEmailOtpUsecase() {
        return new SendEmailOtpUsecase(authRepository(), eventTracking(), resourceProvider(), store(), dispatchers);
    }

    public synchronized ProductRepoImpl productRepository() {
        if (productRepository == null) productRepository = new ProductRepoImpl(apolloClient());
        return productRepository;
    }

    /**
     * Builds the chain GetProductLikesUsecase inside GetProductActionStateUsecase inside
     * GetProductsUsecase. productRepository() is called twice but returns the same cached object
     * both times.
     */
    GetProductsUsecase getProductsUsecase() {
        return new GetProductsUsecase(productRepository(), new GetProductActionStateUsecase(
                new GetProductLikesUsecase(productRepository(), store(), dispatchers), dispatchers), store(), dispatchers);
    }

    /**
     * Assembles two toggles, like/dislike and bookmark/delete bookmark, each from a pair of
     * single-purpose use cases, under one ToggleProductActionButtonUsecase. Each call builds all
     * seven objects anew over the shared product repository and store.
     */
    ToggleProductActionButtonUsecase toggleProductActionButtonUsecase() {
        return new ToggleProductActionButtonUsecase(
                new ToggleProductLikeUsecase(new LikeProductUsecase(productRepository(), store(), dispatchers),
                        new DislikeProductUsecase(productRepository(), store(), dispatchers), store(), dispatchers),
                new ToggleProductBookmarkUsecase(new BookmarkProductUsecase(productRepository(), store(), dispatchers),
                        new DeleteBookmarkProductUsecase(productRepository(), store(), dispatchers), store(), dispatchers),
                store(), dispatchers);
    }

    /**
     * Declared here rather than with the other cached fields, but guarded the same way by its
     * synchronized accessor.
     */
    private CartRepoImpl cartRepository;

    public synchronized CartRepoImpl cartRepository() {
        if (cartRepository == null) cartRepository = new CartRepoImpl(apolloClient());
        return cartRepository;
    }

    /**
     * Used by the startup CartSyncTask, the basket, home and product collection view models, and
     * checkoutUsecase(). Each caller gets a separate instance over the shared cart repository and
     * store.
     */
    GetCartUsecase getCartUsecase() {
        return new GetCartUsecase(cartRepository(), store(), dispatchers);
    }

    /**
     * Cached like the other repositories; the time scope and available shipping use cases both
     * wrap it.
     */
    public synchronized ShipmentRepoImpl shipmentRepository() {
        if (shipmentRepository == null) shipmentRepository = new ShipmentRepoImpl(apolloClient());
        return shipmentRepository;
    }

    GetCartTimeScopesUsecase getCartTimeScopesUsecase() {
        return new GetCartTimeScopesUsecase(shipmentRepository(), dispatchers);
    }

    GetAvailableShipping getAvailableShipping() {
        return new GetAvailableShipping(shipmentRepository(), dispatchers);
    }

    /**
     * Reads shipment info through profileRepository(), not through shipmentRepository().
     */
    GetUserShipmentInfoUsecase getUserShipmentInfoUsecase() {
        return new GetUserShipmentInfoUsecase(profileRepository(), dispatchers);
    }

    /**
     * ShippingViewModel and ManageAddressViewModel each get a new instance over the shared profile
     * repository and store.
     */
    UpdateCurrentCheckoutShipmentUsecase updateCurrentCheckoutShipmentUsecase() {
        return new UpdateCurrentCheckoutShipmentUsecase(profileRepository(), store(), dispatchers);
    }

    GetMenuUsecase getMenuUsecase() {
        return new GetMenuUsecase(productRepository(), dispatchers, resourceProvider());
    }

    /**
     * Unlike the other repositories, it also receives the Application along with the Apollo
     * client.
     */
    public synchronized CheckoutRepo checkoutRepository() {
        if (checkoutRepository == null) checkoutRepository = new CheckoutRepo(application, apolloClient());
        return checkoutRepository;
    }

    public synchronized CreditCardRepoImpl creditCardRepository() {
        if (creditCardRepository == null) creditCardRepository = new CreditCardRepoImpl(apolloClient());
        return creditCardRepository;
    }

    /**
     * Public and not cached. SummaryViewModel and ResellerSummaryViewModel each get a new one,
     * carrying its own GetCartUsecase and CartSetPostalCodeUsecase over the shared cart
     * repository.
     */
    public CheckoutUsecase checkoutUsecase() {
        return new CheckoutUsecase(store(), eventTracking(), checkoutRepository(), getCartUsecase(),
                new CartSetPostalCodeUsecase(cartRepository(), store(), dispatchers), dispatchers);
    }

    /**
     * AddMarginViewModel, GalraDorViewModel and ResellerSummaryViewModel each get a new instance
     * over the shared cart repository.
     */
    GetResellerCartSummaryUsecase getResellerCartSummaryUsecase() {
        return new GetResellerCartSummaryUsecase(cartRepository(), dispatchers);
    }
    GetOrderReceiptUsecase getOrderReceiptUsecase() {
        return new GetOrderReceiptUsecase(resourceProvider(), new ReceiptSaverImpl(application), orderRepository(), dispatchers);
    }

    /**
     * actionState is built once here and handed to GetRecommendationProductUsecase. ProductUsecase
     * gets its own GetProductLikesUsecase, and toggleProductActionButtonUsecase() builds like and
     * bookmark toggles separate from the ones made inline. The arguments are positional, so they
     * must stay in the constructor's order.
     */
    DetailViewModel detailViewModel() {
        GetProductActionStateUsecase actionState = new GetProductActionStateUsecase(
                new GetProductLikesUsecase(productRepository(), store(), dispatchers), dispatchers);
        return new DetailViewModel(store(), new CalendarFactory(),
                new DownloadImagesUseCase(new ReceiptSaverImpl(application), new DownloadRepositoryImpl(okHttpClient()), store(), dispatchers),
                new ToggleProductLikeUsecase(new LikeProductUsecase(productRepository(), store(), dispatchers),
                        new DislikeProductUsecase(productRepository(), store(), dispatchers), store(), dispatchers),
                new ToggleProductBookmarkUsecase(new BookmarkProductUsecase(productRepository(), store(), dispatchers),
                        new DeleteBookmarkProductUsecase(productRepository(), store(), dispatchers), store(), dispatchers),
                new VariantImagesUsecase(dispatchers),
                new GetRecommendationProductUsecase(productRepository(), actionState, store(), dispatchers),
                new ProductSelectedVariantUsecase(productRepository(), resourceProvider(), dispatchers),
                new AddCartItemUsecase(store(), cartRepository(), dispatchers),
                toggleProductActionButtonUsecase(),
                new GetDiscountsByVariantUsecase(productRepository(), store(), dispatchers),
                new GetMenuUsecase(productRepository(), dispatchers, resourceProvider()),
                new GetReviewsUsecase(productRepository(), dispatchers),
                resourceProvider(),
                new ProductListMapper(productRepository(), resourceProvider(), store(), dispatchers),
                new ProductUsecase(productRepository(), new GetProductLikesUsecase(productRepository(), store(), dispatchers), store(), dispatchers),
                getAvailableShipping(),
                new CartSetPostalCodeUsecase(cartRepository(), store(), dispatchers));
    }

    /**
     * Cached; payouts and the transaction list read through this single instance.
     */
    public synchronized PaymentRepo paymentRepository() {
        if (paymentRepository == null) paymentRepository = new PaymentRepo(apolloClient());
        return paymentRepository;
    }

    public synchronized VoucherRepoImpl voucherRepository() {
        if (voucherRepository == null) voucherRepository = new VoucherRepoImpl(apolloClient());
        return voucherRepository;
    }

    /**
     * Created new for each service by serviceComponentBuilder(). It writes into
     * PushNotificationService's fields directly instead of calling setters.
     */
    final class ServiceComponentImpl extends SimpleHostBase implements ServiceComponent {
        @Override
        public void injectService(PushNotificationService service) {
            // The service gets a new device update use case, while its scope is the process-wide
            // applicationScope, which the service's own lifecycle does not end.
            service.updateUserDevice = updateUserDeviceUsecase();
            service.applicationScope = applicationScope;
        }
    }

    /**
     * Each build() returns a new RetainedComponent. The SavedStateHandleHolder that Hilt passes in
     * is accepted but not stored.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new RetainedComponent();
            }
        };
    }

    /**
     * Each build() returns a new ServiceComponentImpl. The Service passed in is not stored;
     * injectService receives the service as its own argument.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponentImpl();
            }
        };
    }

    /**
     * Serves as Hilt's activity-retained component, which outlives configuration changes. Each
     * instance owns its own retained lifecycle.
     */
    final class RetainedComponent extends HiltServiceBase {
        /**
         * Hilt gets this object through getActivityRetainedLifecycle. A new instance per retained
         * component keeps the lifecycles of different activities apart.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The Activity is stored by activity(), but build() does not pass it on.
            // ActivityComponentImpl receives its activity later, through injectMain's parameter.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl();
                }
            };
        }
    }

    final class ActivityComponentImpl extends MainHostBase implements ActivityComponent {
        @Override
        public void injectMain(MainActivity activity) {
            // The store and plugins are the component-wide singletons, so a recreated MainActivity
            // gets back the same state and feature list rather than fresh ones.
            activity.setStore(store());
            activity.setPlugins(plugins());
        }

        /**
         * Returns a new factory on each call, built from the keys of the shared view model map.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Unlike the activity builder, this one passes the stored fragment to
            // FragmentComponentImpl, because navigator() needs it.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl(fragment);
                }
            };
        }
    }

    /**
     * viewModels(null) is called only to collect keys; its providers are never run here, so the
     * null handle reaches no constructor. Each key is mapped to true, marking that class as one
     * this factory may create. The anonymous builder keeps the handle Hilt gives it, and build()
     * wraps it in a ViewModelComponentImpl whose provider map reads that handle.
     */
    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> key : viewModels(null).keySet()) {
            keys.put(key, true);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Hilt sets the handle before it calls build(). If build() ran first, handle would
                // still be null and CancelViewModel would receive null.
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // The ViewModelLifecycle is not kept, so view models built here get no lifecycle
                // from this component.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponentImpl(handle);
            }
        });
    }

    /**
     * One per view model creation. getHiltViewModelMap rebuilds the whole provider map around this
     * component's handle each time it is asked.
     */
    final class ViewModelComponentImpl extends ViewHostBase implements ViewModelComponent {
        private final SavedStateHandle handle;

        ViewModelComponentImpl(SavedStateHandle handle) {
            this.handle = handle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModels(handle);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // None of the view models here use assisted injection, so the assisted map is empty.
            return Collections.emptyMap();
        }
    }

    /**
     * One instance per fragment injection. It implements all of the listed injector interfaces, so
     * one object can serve any of them, and each inject method writes fresh collaborators into the
     * fragment, mostly a navigator.
     */
    final class FragmentComponentImpl implements FragmentComponent, dagger.hilt.internal.GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector, HiltFragmentListener,
            SplashFragmentInjector, EmailRegistrationInjector, PasswordFragmentInjector, VerificationInjector,
            UpdateComponent, WebViewFragmentInjector, ResellerYouInjector, ResellerOrdersInjector, YouFragmentInjector, app.checkout.inject.WebViewFragmentInjector, CheckoutResultEntryPoint, HomeComponent, BasketFragmentInjector, ManageCustomersInjector, ResellerOrderDetailsInjector, NewAddressCallback, app.bookmarks.BookmarksInjector
            , shipping.ShippingFragmentInjector

            , SummaryFragmentInjector, ManageCardsFragmentInjector, AddCardFragmentInjector

            , AddMarginFragmentInjector
            , GalraDorComponent
            , DalveTixResultInjector
            , ResellerSummaryComponent
            , ShippingFragmentInjector

            , app.reviews.ReviewsFragmentInjector
            , app.garnozo.FragmentInjector

            , ResellerProfileEntryPoint
            , IdentityVerificationInjector
            , ChangeMobileInjector

            , OrdersFragmentInjector
            , OrdersActionResultInjector
            , ChangeDayInjector
            , AddressActionCallback
            , CancelOrderInjector

            , VouchersFragmentInjector, VoucherSheetInjector

            , SyncHealthComponent, UserDataEntryPoint, ProductRecommendationInjector

            // the date sheet
            , app.fragment.base.HiltFragmentComponent
            , app.order.detail.OrderDetailsInjector
            , addressui.ManageAddressInjector, addressui.NewAddressInjector
            , app.completeprofile.CompleteProfileEntryPoint
            , app.torvenex.FragmentInjector
            , app.torvenex.DetailFragmentInjector

            {
        // The fragment this component belongs to. navigator() reads its context and nav controller
        // when an inject method runs, not when the component is constructed.
        private final Fragment fragment;

        FragmentComponentImpl(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the outer factory, so fragment-level view model lookups use the same
            // keys and builder as the activity's.
            return internalFactoryFactory();
        }

        // Builds a new DestinationNavigator on each call from the fragment's context and the
        // NavController of its nav host. requireContext throws IllegalStateException if the
        // fragment is not attached, and findNavController throws if no NavController is found.
        // Inject methods that call this must therefore run after attachment, inside a nav host.
        DestinationNavigator navigator() {
            return new DestinationNavigator(fragment.requireContext(), NavHostFragment.findNavController(fragment));
        }

        @Override
        public void injectEntry(EntryFragment entryFragment) {
            entryFragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
            splashFragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectBasketFragment(BasketFragment basketFragment) {
            basketFragment.setInternalDeepLink(navigator());
        }

        @Override
        public void onPriorityChanged(DeepLinkFragment deepLinkFragment) {
            // Handles any DeepLinkFragment passed in by giving it a navigator, the same thing the
            // type-specific methods do.
            deepLinkFragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(EmailRegistrationFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(PasswordFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectFragment(VerificationFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectUpdateFragment(UpdateFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectWebViewFragment(KubeWebViewFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectFragment(ResellerYouFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(CheckoutWebViewFragment fragment) {
            // Gets a navigator and a string loader. The loader is a new ResourceProvider, separate
            // from the one its view model holds.
            fragment.setInternalDeepLink(navigator());
            fragment.setStringLoader(resourceProvider());
        }

        @Override
        public void injectCheckoutResultFragment(CheckoutResultFragment fragment) {
            // Like the checkout web view, the result screen gets a navigator plus its own new
            // ResourceProvider as string loader.
            fragment.setInternalDeepLink(navigator());
            fragment.setStringLoader(resourceProvider());
        }
        @Override
        public void injectResellerOrdersFragment(ResellerOrdersFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(YouFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(ManageCustomersFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void onNewAddress(ResellerNewAddressFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(ResellerOrderDetailsFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(BookmarksFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(ShippingFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectSummaryFragment(SummaryFragment fragment) {
            fragment.setInternalDeepLink(navigator());
            // the destination a placed order's result pops back to (FragmentsModule's ids)
            fragment.navigationId = new ActionDirection(R.id.homeFragment, R.id.basketFragment, R.id.entryFragment);
        }

        @Override
        public void injectManageCardsFragment(ManageCardsFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectAddCardFragment(AddCardFragment fragment) {
            // calendarFactory is a field rather than a setter, so it is assigned directly; each
            // fragment gets its own CalendarFactory.
            fragment.setInternalDeepLink(navigator());
            fragment.calendarFactory = new CalendarFactory();
        }

        @Override
        public void injectAddMarginFragment(AddMarginFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(ResellerShippingFragment fragment) {
            // This fragment exposes internalDeepLink as a field, so the navigator is assigned
            // directly rather than through setInternalDeepLink.
            fragment.internalDeepLink = navigator();
        }

        @Override
        public void injectResellerSummary(ResellerSummaryFragment fragment) {
            fragment.setInternalDeepLink(navigator());
            // NavigationId wraps a single destination, the home fragment, whereas
            // SummaryFragment's ActionDirection lists three ids.
            fragment.navigationId = new NavigationId(R.id.homeFragment);
        }

        @Override
        public void injectDalveTixResultFragment(DalveTixResultFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectPaymentFragment(GalraDorFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectReviewsFragment(ReviewsFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }
        @Override
        public void inject(GarnoZoFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectResellerProfileFragment(ResellerProfileFragment fragment) {
            fragment.setInternalDeepLink(navigator());
            // Besides the navigator, the profile form gets its own CalendarFactory through a
            // direct field assignment.
            fragment.calendarFactory = new CalendarFactory();
        }

        @Override
        public void injectFragment(IdentityVerificationFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(ChangeMobileFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectOrdersFragment(OrdersFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(OrdersActionResultFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectChangeShipmentDayFragment(ChangeShipmentDayFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void onAddressAction(ResellerManageAddressFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(CancelOrderFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectVouchersFragment(VouchersFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectVoucherSheet(AddVoucherBottomSheet sheet) {
        }

        @Override
        public void injectSyncHealthFragment(SyncHealthFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectUserDataFragment(UserDataFragment fragment) {
            fragment.setInternalDeepLink(navigator());
            // The user data screen gets a navigator and a new CalendarFactory, assigned to its
            // field.
            fragment.calendarFactory = new CalendarFactory();
        }

        @Override
        public void inject(ProductRecommendationFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        // the date sheet
        @Override
        public void injectFragment(app.fragment.base.DatePickerSheet fragment) {
            // The sheet gets only a CalendarFactory and no navigator, so its injection does not
            // need a NavController and works outside a nav host.
            fragment.calendarFactory = new CalendarFactory();
        }

        @Override
        public void inject(me.jallavo.order.ui.detail.OrderDetailsFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(me.jallavo.address.ui.ManageAddressFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(me.jallavo.address.ui.NewAddressFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void injectCompleteProfileFragment(me.jallavo.registration.ui.completeprofile.CompleteProfileFragment fragment) {
            fragment.setInternalDeepLink(navigator());
        }

        @Override
        public void inject(app.torvenex.CalendarBottomSheet sheet) {
            // Like the date sheet, this sheet gets only a new CalendarFactory, here through a
            // setter, and no navigator.
            sheet.setCalendarFactory(new CalendarFactory());
        }

        @Override
        public void inject(me.jallavo.product.ui.detail.DetailFragment fragment) {
            fragment.setInternalDeepLink(navigator());
            // setViewFactory receives a new ResourceProvider, separate from the one the detail
            // view model is given.
            fragment.setViewFactory(resourceProvider());
        }

    }
}
