// Stand-in for the payment SDK's (com.checkout) settings (the SDK can't be had), under the name
// app/checkout/CheckoutServices holds; it only carries the environment it was made for.
package config;

public class CheckoutSettings {
    public final String environment;

    public CheckoutSettings(String environment) {
        this.environment = environment;
    }
}
