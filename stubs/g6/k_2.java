// Stand-in for a payment SDK (com.checkout) internal controller under the shrinker name the code
// calls (the SDK can't be had): app/coroutines/DispatchRunnable hands a task to its queue d.
package g6;

public class k_2 {
    public final Tasks d = new Tasks();

    public static class Tasks {
        public void x(Runnable task) {
            task.run();
        }
    }
}
