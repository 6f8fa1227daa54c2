/*
 * Zero-argument function that builds the coroutine scope behind CheckoutServices' lazy
 * loggingService. The scope is named, runs on the IO dispatcher, and carries ContextElement.
 * Because it uses a SupervisorJob, one failing child coroutine does not cancel its siblings or the
 * scope.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import services.ContextElement;

public final class LoggingServiceProvider extends Lambda implements Function0 {
    public static final LoggingServiceProvider INSTANCE = new LoggingServiceProvider();

    public LoggingServiceProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return CoroutineScopeKt.CoroutineScope(new CoroutineName("CheckoutLoggingService").plus(SupervisorKt.SupervisorJob(null)).plus(Dispatchers.getIO()).plus(ContextElement.INSTANCE));
    }
}
