/*
 * Builds a PerformanceMonitor on each call to get(), drawing one value from each of the seven
 * providers given to the constructor. The providers are only read inside get(), so building the
 * factory resolves nothing. The configuration and reviews dependencies reach the monitor as
 * LazyProvider values rather than as the components themselves.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import config.ConfigComponent;
import core.AppInstance;
import events.EventHub;
import inject.ValueProvider;
import lazy.LazyProvider;
import reviews.ReviewsRepository;
import state.StateStore;

public final class AppStartupTaskFactory implements ValueProvider {
  public final ValueProvider<AppInstance> firebaseAppProvider;

  public final ValueProvider<LazyProvider<ConfigComponent>> lysConfigProvider;

  public final ValueProvider<EventHub> eventBusProvider;

  public final ValueProvider<LazyProvider<ReviewsRepository>> reviewsRepositoryProvider;

  public final ValueProvider<RemoteConfigManager> remoteConfigManagerProvider;

  public final ValueProvider<StateStore> stateProvider;

  public final ValueProvider<GaugeManager> gaugeManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public AppStartupTaskFactory(ValueProvider<AppInstance> firebaseAppProvider,
      ValueProvider<LazyProvider<ConfigComponent>> lysConfigProvider, ValueProvider<EventHub> eventBusProvider,
      ValueProvider<LazyProvider<ReviewsRepository>> reviewsRepositoryProvider,
      ValueProvider<RemoteConfigManager> remoteConfigManagerProvider, ValueProvider<StateStore> stateProvider,
      ValueProvider<GaugeManager> gaugeManagerProvider) {
    this.firebaseAppProvider = firebaseAppProvider;
    this.lysConfigProvider = lysConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.stateProvider = stateProvider;
    this.gaugeManagerProvider = gaugeManagerProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new monitor and calls every provider once, in constructor-argument order;
    // this class keeps no instance between calls.
    return new PerformanceMonitor(firebaseAppProvider.get(), lysConfigProvider.get(), eventBusProvider.get(), reviewsRepositoryProvider.get(), remoteConfigManagerProvider.get(), stateProvider.get(), gaugeManagerProvider.get());
  }
}
