package androidx.fragment.app;

/**
 * The package-private fragment state that the FragmentStore role merged into
 * app.checkout.ResourceHolder reads and writes. It lives in the fragment library's package so that
 * the merged role compiles against the real androidx.fragment; it adds no behaviour of its own.
 */
public final class FragmentStoreAccess {
    private FragmentStoreAccess() {
    }

    public static Fragment fragmentOf(Object fragmentStateManager) {
        return ((FragmentStateManager) fragmentStateManager).getFragment();
    }

    public static String whoOf(Fragment fragment) {
        return fragment.mWho;
    }

    public static void setAdded(Fragment fragment, boolean added) {
        fragment.mAdded = added;
    }

    public static boolean retainInstance(Fragment fragment) {
        return fragment.mRetainInstance;
    }

    public static boolean retainChangedWhileDetached(Fragment fragment) {
        return fragment.mRetainInstanceChangedWhileDetached;
    }

    public static void clearRetainChangedWhileDetached(Fragment fragment) {
        fragment.mRetainInstanceChangedWhileDetached = false;
    }

    public static void addRetainedFragment(Object fragmentManagerViewModel, Fragment fragment) {
        ((FragmentManagerViewModel) fragmentManagerViewModel).addRetainedFragment(fragment);
    }

    public static void removeRetainedFragment(Object fragmentManagerViewModel, Fragment fragment) {
        ((FragmentManagerViewModel) fragmentManagerViewModel).removeRetainedFragment(fragment);
    }

    public static Fragment findChildFragmentByWho(Fragment fragment, String who) {
        return fragment.mChildFragmentManager.findFragmentByWho(who);
    }
}
