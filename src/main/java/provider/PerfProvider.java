/*
 * Serves one of several values picked by providerId, which is fixed at construction. get switches
 * on the id: some ids return a field of PerfDependencies, some return a Firebase Performance
 * manager or a PerfRegistry, and ids 4 and up go through getProvider. Every returned value passes
 * through Objects.requireNonNull, so a null value fails with a NullPointerException carrying the
 * provider message instead of being returned.
 */
package provider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import config.AppConfig;

import java.util.Objects;

import product.ProductFragment;

import settings.ConfigSettings;

import na.b_2;

import clock.Clock;

import perf.PerfRegistry;

import defaults.Defaults;

public final class PerfProvider implements Defaults {

    public final PerfDependencies dependencies;
    public final int providerId;

    public PerfProvider(PerfDependencies dependencies, int providerId) {
        this.providerId = providerId;

        // Every branch stores the same dependencies, so the id only changes behaviour in get and
        // getProvider.
        switch (this.providerId) {
            case 0:
                this.dependencies = dependencies;
                break;
            case 1:
                this.dependencies = dependencies;
                break;
            case 2:
                this.dependencies = dependencies;
                break;
            case 3:
                this.dependencies = dependencies;
                break;
            case 4:
                this.dependencies = dependencies;
                break;
            case 5:
                this.dependencies = dependencies;
                break;
            case 6:
                this.dependencies = dependencies;
                break;
            default:
                this.dependencies = dependencies;
        }
    }

    public Object get() {
        switch (this.providerId) {
            case 0:
                PerfDependencies perfDependencies = this.dependencies;
                // Ids 0, 3 and 5 build their values without reading any field, yet still throw
                // NullPointerException if dependencies is null.
                Objects.requireNonNull(perfDependencies);
                PerfRegistry perfRegistry = PerfRegistry.create();
                Objects.requireNonNull(perfRegistry, "Cannot return null from a non-@Nullable @Provides method");
                return perfRegistry;
            case 1:
                AppConfig appConfig = this.dependencies.config;
                Objects.requireNonNull(appConfig, "Cannot return null from a non-@Nullable @Provides method");
                return appConfig;
            case 2:
                Clock clock = this.dependencies.clock;
                Objects.requireNonNull(clock, "Cannot return null from a non-@Nullable @Provides method");
                return clock;
            case 3:
                PerfDependencies gaugeDependencies = this.dependencies;
                Objects.requireNonNull(gaugeDependencies);
                // Ids 3 and 5 return whatever getInstance gives, while id 0 calls
                // PerfRegistry.create on every get.
                GaugeManager gaugeManager = GaugeManager.getInstance();
                Objects.requireNonNull(gaugeManager, "Cannot return null from a non-@Nullable @Provides method");
                return gaugeManager;
            case 4:
                return getProvider();
            case 5:
                PerfDependencies configDependencies = this.dependencies;
                Objects.requireNonNull(configDependencies);
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Objects.requireNonNull(remoteConfigManager, "Cannot return null from a non-@Nullable @Provides method");
                return remoteConfigManager;
            // Any id not listed, such as 6 or -1, returns the config provider through getProvider.
            default:
                return getProvider();
        }
    }

    public b_2 getProvider() {
        // Only id 4 selects the item provider; every other id, including 0 to 3 and 5 when called
        // directly, gets the config provider.
        switch (this.providerId) {
            case 4:
                b_2<ProductFragment> itemProvider = this.dependencies.itemProvider;
                Objects.requireNonNull(itemProvider, "Cannot return null from a non-@Nullable @Provides method");
                return itemProvider;
            default:
                b_2<ConfigSettings> configProvider = this.dependencies.configProvider;
                Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable @Provides method");
                return configProvider;
        }
    }
}
