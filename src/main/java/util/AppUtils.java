/*
 * Static helpers used across the app. They cover object tags for toString output, argument checks,
 * combined permission and app-op checks, clamping, an image size limit, media URI detection, and
 * thin wrappers over navigation and fragment-result APIs. getFileUri turns a File into a Uri by
 * trying a FileProvider URI, then a FileProvider URI for a cached copy, then a hand-built content
 * URI, then an external-cache file URI, and finally a file URI of the original. isContextDestroyed
 * unwraps ContextWrapper chains until it reaches an Activity.
 */
package util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.Unit;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

public class AppUtils {

    /**
     * Writes the class's simple name, an opening brace and the identity hash in hex, and appends
     * no closing brace. Anonymous classes have an empty simple name, so the text after the last
     * dot is used instead, for example Outer$1 from a.b.Outer$1.
     */
    public static void appendObjectTag(Object obj, StringBuilder b) {
        if (obj == null) {
            b.append("null");
        } else {
            String className = obj.getClass().getSimpleName();
            if (className.length() > 0) {
                // Good representation of nested class name
            } else {
                String qualifiedName = obj.getClass().getName();
                int lastDot = qualifiedName.lastIndexOf('.');
                if (lastDot > 0) {
                    className = qualifiedName.substring(lastDot + 1);
                } else {
                    className = qualifiedName;
                }
            }
            b.append(className);
            b.append('{');
            b.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }

    public static void require(boolean cond, String msg) {
        if (!cond) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Returns PERMISSION_DENIED when the runtime permission is missing and PERMISSION_GRANTED when
     * it is held and no app op is mapped to it. It returns -2 when an app op exists and its mode
     * is not MODE_ALLOWED.
     */
    public static int checkOpPermission(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        int permResult = context.checkPermission(permission, pid, uid);

        if (permResult == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String opName = AppOpsManager.permissionToOp(permission);
        if (opName == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        if (packageName == null) {
            // When the Context reports no package name, the first package sharing this uid is
            // used, and a uid with no packages counts as denied.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }

        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        // noteProxyOpNoThrow records the op and returns its mode instead of throwing when the op
        // is refused.
        int mode = appOpsManager.noteProxyOpNoThrow(opName, packageName);
        if (mode != AppOpsManager.MODE_ALLOWED) {
            // Denied by the app op
            return -2;
        }

        return PackageManager.PERMISSION_GRANTED;
    }

    /**
     * min is checked first, so with min greater than max a value below min returns min.
     * clampInt(15, 0, 10) gives 10.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static boolean isWithinLimits(int srcWidth, int srcHeight) {
        // Integer.MIN_VALUE is treated as an unknown size and fails. Both limits are inclusive, so
        // 512 by 384 passes and 513 by 384 does not.
        return srcWidth != Integer.MIN_VALUE && srcHeight != Integer.MIN_VALUE &&
                srcWidth <= 512 && srcHeight <= 384;
    }

    public static boolean isMediaUri(Uri uri) {
        // True only for content URIs whose authority is the MediaStore authority. Null and file
        // URIs give false.
        return uri != null
                && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static final NavController findNavController(Fragment receiver) {
        NavController controller = NavHostFragment.findNavController(receiver);
        return controller;
    }

    /**
     * Returns a URI for the file: a FileProvider content URI if possible, otherwise a content URI for a
     * cached copy, a manually built content URI, an external cache file URI or a plain file URI.
     *
     * @param context - Application context
     * @param file    to convert
     * @return will return the uri for the file type
     */
    public static final Uri getFileUri(Context context, File file) {
        // This authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws and the fallbacks run.
        String authority = context.getPackageName() + ".cropper.fileprovider";
        Uri uri = null;

        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            uri = FileProvider.getUriForFile(context, authority, file);
            return uri;

        } catch (Exception e) {
            try {
                Log.e("AIC", String.valueOf(e.getMessage()));
                Log.w("AIC", "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices");
                File cacheLocation = new File(context.getCacheDir(), "CROP_LIB_CACHE");
                // The copy goes to a fixed cache subfolder under the same file name, so a file
                // with that name already there is overwritten.
                cacheLocation.mkdirs();
                File cacheFileLocation = new File(cacheLocation, file.getName());

                InputStream in = null;
                OutputStream out = null;

                try {
                    in = new FileInputStream(file);

                    //Set path to output
                    out = new FileOutputStream(cacheFileLocation);
                    // Copies the whole file synchronously on the calling thread, which is why the
                    // log warns about an ANR risk.
                    ByteStreamsKt.copyTo(in, out, ConstantsKt.DEFAULT_BUFFER_SIZE);

                    Log.i("AIC", "Completed Android N+ file copy. Attempting to return the cached file");

                    // Succeeds only if the provider's paths cover the cache folder.
                    uri = FileProvider.getUriForFile(context, authority, cacheFileLocation);

                    return uri;

                } catch (Exception e1) {

                    Log.e("AIC", String.valueOf(e1.getMessage()));
                    Log.i("AIC", "Trying to provide URI manually");

                    //Providing basic URI to avoid null return value
                    String path = "content://" + authority + "/files/my_images/";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Files.createDirectories(Paths.get(path));
                    } else {
                        File newFile = new File(path);
                        if (!newFile.exists()) {
                            newFile.mkdirs();
                        }
                    }
                    uri = Uri.parse(path + file.getName());
                    return uri;
                } finally {

                    // Streams are closed on every path out of the copy attempt. An exception from
                    // close or from the directory creation goes to the outer catch below.
                    if (null != in) {
                        //close the InputStream
                        in.close();
                    }
                    if (null != out) {
                        //close the OutputStream
                        out.close();
                    }

                }

            } catch (Exception e2) {
                Log.e("AIC", String.valueOf(e2.getMessage()));

                //try 'external-files-path' below Android Q
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    File cacheDir = context.getExternalCacheDir();
                    if (null != cacheDir) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            uri = Uri.fromFile(new File(cacheDir.getPath(), file.getName()));
                            return uri;
                        } catch (Exception e3) {
                            Log.e("AIC", String.valueOf(e3.getMessage()));
                        }
                    }
                }

                //Use default if failed
                Log.i("AIC", "Try get URI using file://");
                // The last fallback is a file URI of the original file, so the method only returns
                // null if Uri.fromFile does.
                uri = Uri.fromFile(file);
                return uri;
            }
        }

    }

    /**
     * Is this Context associated with an Activity that is in a bad state?
     */
    public static final boolean isContextDestroyed(Context context) {
        // Null counts as destroyed. An Activity is checked directly. A wrapper is unwrapped
        // recursively, and a wrapper with a null base counts as not destroyed.
        if (context == null) {
            return true;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return baseContext != null && isContextDestroyed(baseContext);
        }
        // Any other Context, one that is neither an Activity nor a wrapper, is treated as alive.
        return false;
    }

    public static final void deliverFragmentResult(Fragment receiver, String requestKey, Bundle result) {
        // Publishes the result under requestKey through the fragment's FragmentManager.
        FragmentKt.setFragmentResult(receiver, requestKey, result);
    }

    public static final void setFragmentResultListener(final Fragment receiver, String requestKey, final Function2<? super String, ? super Bundle, Unit> listener) {
        // The listener receives the request key and the result Bundle.
        FragmentKt.setFragmentResultListener(receiver, requestKey, listener);
    }
}
