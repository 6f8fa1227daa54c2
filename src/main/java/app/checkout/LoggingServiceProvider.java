package app.checkout;

import coroutines.CoroutineBuilders;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

import scopes.Preconditions;

import services.ContextElement;
import services.PhoneFragment;
import services.ResellerPriceHolder;

public final class LoggingServiceProvider extends Lambda implements Function0 {
    public static final LoggingServiceProvider INSTANCE = new LoggingServiceProvider();

    public LoggingServiceProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Combines a named element, a freshly created element and two shared singletons into one
        // context; each invocation makes a separate scope.
        return Preconditions.scopeOf(new PhoneFragment("CheckoutLoggingService").plus(CoroutineBuilders.create(null, 1)).plus(ResellerPriceHolder.CONTEXT).plus(ContextElement.INSTANCE));
    }
}
