/*
 * Holds the app config, a clock and two b_2-typed values in final fields set once by the
 * constructor, for PerfProvider to read one field per id.
 */
package provider;

import config.AppConfig;

import product.ProductFragment;

import clock.Clock;

import settings.ConfigSettings;

import na.b_2;

public class PerfDependencies {
    public final AppConfig config;
    public final Clock clock;
    public final b_2<ProductFragment> itemProvider;
    public final b_2<ConfigSettings> configProvider;

    public PerfDependencies(AppConfig config, Clock clock, b_2<ProductFragment> itemProvider, b_2<ConfigSettings> configProvider) {
        this.config = config;
        this.clock = clock;
        this.itemProvider = itemProvider;
        this.configProvider = configProvider;
    }
}
