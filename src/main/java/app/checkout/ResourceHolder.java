/*
 * One class that plays several unrelated roles. Each constructor sets a type code and fills the
 * three untyped slots for its role: a Glide drawable-to-bytes transcoder, a fragment store, a
 * settings HTTP client with a logger, a record holder, a feature-plugin registry, a phone-number
 * check, a deep-link request, and two config holders. Methods cast the slots to their own role's
 * types without checking type, so a method only works on an instance built by the matching
 * constructor. In the fragment store, addActiveFragment and addFragment register a fragment, and
 * removeAddedFragment and removeActiveFragment reverse them. Active-set removal leaves null
 * entries until removeNullEntries runs.
 */
package app.checkout;

import com.apollographql.apollo.api.ScalarTypeAdapters;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStoreAccess;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.checkout.eventlogger.domain.model.RemoteProcessorMetadata;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.Resource;

import feature.FeaturePlugin;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import http.HttpRequest;
import http.HttpResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import logging.Logger;

import model.Record;

import com.bumptech.glide.load.Options;

import org.json.JSONObject;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import reporting.ImageSliderView;
import reporting.InstallIdProvider;

import settings.SettingsRequest;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import transport.HttpRequestFactory;

import okhttp3.Call;
import okhttp3.HttpUrl;

public class ResourceHolder implements ResourceTranscoder<Drawable, byte[]>, Cloneable {

    // Selects which role this holder plays; the constructors set it and clone()/toString() switch on it.
    public int type;
    /**
     * Meaning depends on the role: the bitmap pool, the added-fragment list, the settings URL, the
     * product name, the deep-link action, the source record, the plugin set or the phone number
     * being checked.
     */
    public Object first;
    /**
     * In the fragment store this is a HashMap from each fragment's who to its state manager, and a
     * null value marks a removed fragment. Other roles keep a transcoder, factory, record copy,
     * nav-id map, URI or prefix here.
     */
    public Object second;
    /**
     * Holds the GIF transcoder, logger, record list, id map, regex or MIME type. In the fragment
     * store it is handed to FragmentStoreAccess as the retained-fragment holder.
     */
    public Object third;

    /**
     * Dispatches on the drawable's concrete class. A BitmapDrawable's bitmap is wrapped with the
     * pool from first and passed to the transcoder in second. A GifDrawable goes whole to the
     * transcoder in third. Any other drawable yields null.
     */
    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.first), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder<Drawable, byte[]>) this.third).transcode(resource, options);
        }
        return null;
    }

    /**
     * Adds identification headers from the request info plus the provider's install id. Because
     * putHeader drops nulls, a null deviceModel simply omits that header. Returns the same request
     * so calls can chain.
     */
    public HttpRequest addStandardHeaders(HttpRequest request, SettingsRequest info) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", info.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.2.4");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", info.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", info.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", info.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallIdProvider) info.installIdProvider).getInstallId());
        return request;
    }

    /**
     * Null values are skipped, so the headers map never holds a null. Putting a name again
     * replaces its earlier value.
     */
    public void putHeader(HttpRequest request, String str, String str2) {
        if (str2 != null) {
            request.headers.put(str, str2);
        }
    }

    /**
     * Glide role (type 4). The pool and bitmap transcoder serve BitmapDrawables in transcode, and
     * the drawable transcoder serves GIFs.
     */
    public ResourceHolder(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder drawableTranscoder) {
        this.type = 4;
        this.first = bitmapPool;
        this.second = bitmapTranscoder;
        this.third = drawableTranscoder;
    }

    /**
     * Code 5 gives two empty records and an empty record list. Code 6 leaves first null and fills
     * second and third with ImageSliderView instances. Every other code builds the fragment store:
     * an empty added list and an empty who-to-state map.
     */
    public ResourceHolder(int type) {
        this.type = type;
        if (type != 5) {
            if (type != 6) {
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            }
            this.first = null;
            this.second = new ImageSliderView(64, 1024);
            this.third = new ImageSliderView(64, 8192);
            return;
        }
        this.first = new Record("", 0L, null);
        this.second = new Record("", 0L, null);
        this.third = new ArrayList();
    }

    /**
     * A fragment already in the added list throws IllegalStateException. Otherwise it is appended
     * under the list's lock, the same lock getAddedFragments copies under, and then marked added.
     */
    public void addFragment(Fragment fragment) {
        if (((ArrayList) this.first).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (((ArrayList) this.first)) {
            ((ArrayList) this.first).add(fragment);
        }
        FragmentStoreAccess.setAdded(fragment, true);
    }

    /**
     * Registers the state manager under its fragment's who unless a non-null entry exists. A
     * repeat call is therefore a no-op, while an entry nulled by removeActiveFragment can be
     * replaced. If the retain flag changed while detached, the retained holder is synced with
     * retainInstance and the flag is cleared.
     */
    public void addActiveFragment(Object fragmentStateManager) {
        Fragment fragment = FragmentStoreAccess.fragmentOf(fragmentStateManager);
        if (!hasFragment(FragmentStoreAccess.whoOf(fragment))) {
            ((HashMap) this.second).put(FragmentStoreAccess.whoOf(fragment), fragmentStateManager);
            if (FragmentStoreAccess.retainChangedWhileDetached(fragment)) {
                if (FragmentStoreAccess.retainInstance(fragment)) {
                    FragmentStoreAccess.addRetainedFragment(this.third, fragment);
                } else {
                    FragmentStoreAccess.removeRetainedFragment(this.third, fragment);
                }
                FragmentStoreAccess.clearRetainChangedWhileDetached(fragment);
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "Added fragment to active set " + fragment);
            }
        }
    }

    /**
     * Type 0: product name, remote processor metadata and request factory. A null product name is
     * rejected at once.
     */
    public ResourceHolder(String str, RemoteProcessorMetadata remoteProcessorMetadata, HttpRequestFactory requestFactory) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(str, "productName");
        this.first = str;
        this.second = remoteProcessorMetadata;
        this.third = requestFactory;
    }

    /**
     * Removes every key whose value is null, which is the placeholder that removeActiveFragment
     * leaves behind.
     */
    public void removeNullEntries() {
        ((HashMap) this.second).values().removeAll(Collections.singleton(null));
    }

    /**
     * Uses Logger.DEFAULT as the logger.
     */
    public ResourceHolder(String str, HttpRequestFactory requestFactory) {
        this(str, requestFactory, Logger.DEFAULT);
    }

    /**
     * Settings-client role (type 7). The URL in first is used for requests and log messages,
     * second is the request factory and third is the logger. A null URL throws
     * IllegalArgumentException.
     */
    public ResourceHolder(String str, HttpRequestFactory requestFactory, Logger reporter) {
        this.type = 7;
        if (str == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.third = reporter;
        this.second = requestFactory;
        this.first = str;
    }

    /**
     * True only for a who mapped to a non-null state. An unknown who and one nulled by removal
     * both give false.
     */
    public boolean hasFragment(String str) {
        return ((HashMap) this.second).get(str) != null;
    }

    /**
     * Type 3: server URL, call factory and scalar adapters, each checked for null up front.
     */
    public ResourceHolder(HttpUrl httpUrl, Call.Factory callFactory, ScalarTypeAdapters scalarTypeAdapters) {
        this.type = 3;
        Intrinsics.checkParameterIsNotNull(httpUrl, "serverUrl");
        Intrinsics.checkParameterIsNotNull(callFactory, "httpCallFactory");
        Intrinsics.checkParameterIsNotNull(scalarTypeAdapters, "scalarTypeAdapters");
        this.first = httpUrl;
        this.second = callFactory;
        this.third = scalarTypeAdapters;
    }

    /**
     * Builds a request to the URL in first, using the given parameter map, such as one from
     * buildSettingsParams. It then sets a user-agent header and a developer-token header.
     */
    public HttpRequest createRequest(Map<String, String> map) {
        HttpRequestFactory requestFactory = (HttpRequestFactory) this.second;
        String str = (String) this.first;
        Objects.requireNonNull(requestFactory);
        HttpRequest httpRequest = new HttpRequest(str, map);
        httpRequest.headers.put("User-Agent", "Crashlytics Android SDK/18.2.4");
        httpRequest.headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
        return httpRequest;
    }

    /**
     * Searches the added fragments, newest first, and then the active set, matching each
     * fragment's tag.
     */
    public Fragment findFragmentByTag(String fragmentTag) {
        // A null tag matches nothing, so the method returns before either loop compares tags.
        if (fragmentTag == null) {
            return null;
        }
        // Walking from the last index means the newest fragment wins when tags repeat. For
        // example, with tags [x, y, x], index 2 is returned.
        for (int i = ((ArrayList) this.first).size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) ((ArrayList) this.first).get(i);
            if (fragment != null && fragmentTag.equals(fragment.getTag())) {
                return fragment;
            }
        }
        for (Object fragmentStateManager : (Collection<Object>) ((HashMap) this.second).values()) {
            // Null values are removed fragments and are skipped.
            if (fragmentStateManager != null) {
                Fragment fragment = FragmentStoreAccess.fragmentOf(fragmentStateManager);
                if (fragmentTag.equals(fragment.getTag())) {
                    return fragment;
                }
            }
        }
        return null;
    }

    // Searches the active fragments and, recursively, their child fragment managers.
    public Fragment findFragmentByWho(String who) {
        for (Object fragmentStateManager : (Collection<Object>) ((HashMap) this.second).values()) {
            if (fragmentStateManager != null) {
                Fragment fragment = FragmentStoreAccess.fragmentOf(fragmentStateManager);
                // When the who differs, the search descends into that fragment's children. The
                // first non-null hit, direct or nested, is returned in the HashMap's iteration
                // order.
                if (!who.equals(FragmentStoreAccess.whoOf(fragment))) {
                    fragment = FragmentStoreAccess.findChildFragmentByWho(fragment, who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Returns a new list holding only non-null state managers, so callers never see removal
     * placeholders. Changing the list does not touch the map.
     */
    public List<Object> getActiveFragmentStates() {
        ArrayList arrayList = new ArrayList();
        for (Object fragmentStateManager : (Collection<Object>) ((HashMap) this.second).values()) {
            if (fragmentStateManager != null) {
                arrayList.add(fragmentStateManager);
            }
        }
        return arrayList;
    }

    /**
     * Record role (type 5). Second starts as a clone of the given record so the two can diverge,
     * and third collects further records.
     */
    public ResourceHolder(Record record) {
        this.type = 5;
        this.first = record;
        this.second = record.clone();
        this.third = new ArrayList();
    }

    /**
     * Plugin-registry role (type 8). The set stays in first and is indexed by nav graph id in
     * second and by plugin id in third, both in the set's iteration order.
     */
    public ResourceHolder(Set set) {
        this.type = 8;
        Intrinsics.checkNotNullParameter(set, "plugins");
        this.first = set;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator it = set.iterator();
        while (it.hasNext()) {
            arrayList.add(((FeaturePlugin) it.next()).getId());
        }
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Duplicate ids shrink the distinct count. For example, ids a, b, a give 2 distinct ids
        // against a set size of 3, so construction throws before any map is built.
        if (CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList)).size() != ((Set) this.first).size()) {
            throw new IllegalStateException("Feature plugin id should be unique.");
        }
        this.second = new LinkedHashMap();
        this.third = new LinkedHashMap();
        Iterator it2 = ((Set) this.first).iterator();
        while (it2.hasNext()) {
            FeaturePlugin dynamicFeaturePlugin = (FeaturePlugin) it2.next();
            Map map = (Map) this.second;
            if (map != null) {
                // Nav graph ids are not checked for uniqueness, so a later plugin with the same
                // nav id replaces the earlier one in second.
                map.put(dynamicFeaturePlugin.getNavigationXmlGraphId(), dynamicFeaturePlugin);
                Map map2 = (Map) this.third;
                if (map2 != null) {
                    map2.put(dynamicFeaturePlugin.getId(), dynamicFeaturePlugin);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_mapIdFeature");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_mapNavXmlFeature");
                throw null;
            }
        }
    }

    /**
     * Unlike getActiveFragmentStates, keeps removed entries as nulls, so the size equals the map's
     * size.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (Object fragmentStateManager : (Collection<Object>) ((HashMap) this.second).values()) {
            if (fragmentStateManager != null) {
                arrayList.add(FragmentStoreAccess.fragmentOf(fragmentStateManager));
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * Phone role (type 9). First is the number, second the prefix that isValidPhoneNumber strips,
     * and third the full-format pattern used by matchesPattern.
     */
    public ResourceHolder(String str) {
        this.type = 9;
        this.first = str;
        this.second = "+964";
        this.third = new Regex("^[+][0-9]{10,13}$");
    }

    /**
     * Returns null both for an unknown who and for a fragment removed from the active set.
     */
    public Object getFragmentState(String str) {
        return ((HashMap) this.second).get(str);
    }

    /** Feature plugins by nav graph id (the plugin role, built from the plugin set). */
    public Map<Integer, FeaturePlugin> get_mapNavXmlFeature() {
        return (Map<Integer, FeaturePlugin>) this.second;
    }

    /** Feature plugins by id (the plugin role). */
    public Map<String, FeaturePlugin> get_mapIdFeature() {
        return (Map<String, FeaturePlugin>) this.third;
    }

    /**
     * Type 5 deep-copies. A new holder is built from a clone of the first record, whose
     * constructor derives the copy's second from that clone, and each record in third is cloned
     * into the copy's list. Other types use Object.clone, which shares all three slot objects.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.type) {
            case 5:
                ResourceHolder copy = new ResourceHolder(((Record) this.first).clone());
                for (Record record : (List<Record>) this.third) {
                    ((List) copy.third).add(record.clone());
                }
                return copy;
            default:
                return super.clone();
        }
    }

    /**
     * An empty list returns the immutable empty list. Otherwise it returns a copy taken under the
     * list lock, so callers can iterate it while fragments are added or removed.
     */
    public List<Fragment> getAddedFragments() {
        if (((ArrayList) this.first).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (((ArrayList) this.first)) {
            return new ArrayList((ArrayList) this.first);
        }
    }

    /**
     * Maps the intent's data, action and MIME type into the deep-link request role.
     */
    public ResourceHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
    }

    /**
     * Malformed JSON is logged with the URL and the raw body, and the method returns null instead
     * of throwing.
     */
    public JSONObject parseSettings(String str) {
        try {
            return new JSONObject(str);
        } catch (Exception exception) {
            ((Logger) this.third).logFailure(new StringBuilder("Failed to parse settings JSON from ").append((String) this.first).toString(), exception);
            ((Logger) this.third).logDetail("Settings response " + str);
            return null;
        }
    }

    /**
     * Deep-link request role (type 2). First is the action, second the URI and third the MIME
     * type; any of them may be null.
     */
    public ResourceHolder(Uri uri, String str, String str2) {
        this.type = 2;
        this.second = uri;
        this.first = str;
        this.third = str2;
    }

    /**
     * Sets build_version, display_version and source as decimal text (source 4 becomes "4").
     * Instance is added only when the instance id is non-empty, so a null or empty id leaves it
     * out.
     */
    public Map<String, String> buildSettingsParams(SettingsRequest info) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", info.buildVersion);
        hashMap.put("display_version", info.displayVersion);
        hashMap.put("source", Integer.toString(info.source));
        String str = info.instanceId;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    public JSONObject parseSettingsResponse(HttpResponse httpResponse) {
        JSONObject jSONObject;
        int statusCode = httpResponse.statusCode;
        ((Logger) this.third).logInfo("Settings response code was: " + statusCode);
        // Only statuses 200 through 203 count as success. A 204, for example, logs an error naming
        // the status and URL and returns null, and so does a success whose body fails to parse.
        boolean z = statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203;
        if (z) {
            jSONObject = parseSettings(httpResponse.body);
        } else {
            ((Logger) this.third).logError(new StringBuilder("Settings request failed; (status: ").append(statusCode).append(") from ").append((String) this.first).toString());
            jSONObject = null;
        }
        return jSONObject;
    }

    /**
     * First clears a retaining fragment from the retained holder. It then sets the who entry to
     * null rather than removing the key, and logs only if a non-null state was replaced.
     */
    public void removeActiveFragment(Object fragmentStateManager) {
        Fragment fragment = FragmentStoreAccess.fragmentOf(fragmentStateManager);
        if (FragmentStoreAccess.retainInstance(fragment)) {
            FragmentStoreAccess.removeRetainedFragment(this.third, fragment);
        }
        if (((HashMap) this.second).put(FragmentStoreAccess.whoOf(fragment), null) != null && FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Removes the fragment under the list lock, then clears its added flag even if it was not in
     * the list.
     */
    public void removeAddedFragment(Fragment fragment) {
        synchronized (((ArrayList) this.first)) {
            ((ArrayList) this.first).remove(fragment);
        }
        FragmentStoreAccess.setAdded(fragment, false);
    }

    /**
     * Strips the prefix if present, then needs exactly 10 characters starting with 7. For example,
     * "+9647123456789" leaves "7123456789", so the result is true. A number without the prefix is
     * checked as it is.
     */
    public boolean isValidPhoneNumber() {
        String number = StringsKt.removePrefix((String) this.first, (String) this.second);
        return number.length() == 10 && StringsKt.startsWith(number, "7", false);
    }

    /**
     * Whole-string match of a plus sign followed by 10 to 13 digits. "+9647123456789" has 13
     * digits and matches, while a missing plus or 14 digits fails.
     */
    public boolean matchesPattern() {
        return ((Regex) this.third).matches((String) this.first);
    }

    /**
     * For type 2, lists only the non-null fields, in the order uri, action, mimetype. For example,
     * only action VIEW gives "NavDeepLinkRequest{ action=VIEW }". Other types fall back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest").append("{");
                if (((Uri) this.second) != null) {
                    builder.append(" uri=");
                    builder.append(((Uri) this.second).toString());
                }
                if (((String) this.first) != null) {
                    builder.append(" action=");
                    builder.append((String) this.first);
                }
                if (((String) this.third) != null) {
                    builder.append(" mimetype=");
                    builder.append((String) this.third);
                }
                builder.append(" }");
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
