// Stand-in for a payment SDK (com.checkout) internal component under the shrinker name the code
// calls (the SDK can't be had): app/coroutines/DispatchRunnable switches it with b(false).
package oa;

public class c_2 {
    public boolean enabled = true;

    public void b(boolean enabled) {
        this.enabled = enabled;
    }
}
