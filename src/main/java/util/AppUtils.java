/*
 * Every read and write of the preferences goes through a new o3.b_2 built around the given
 * context. Scope edits are read-modify-write: callers pass the object from readScopes, and
 * saveNotifyData changes it in place and then writes the whole object back. updateScope also keeps
 * the separate enabled-package set in step with the entry.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.notify.NotifyInfo;
import app.notify.ui.EditLambda;

/**
 * The module preferences and the stored scopes: {"scopes":[{"package","isEnable","datas"}]} under
 * one string key, and the enabled packages under ENABLED_APPS.
 */
public final class AppUtils {
    public static final String ENABLED_APPS = "enabledAppList";

    private AppUtils() {
    }

    /**
     * Builds a new object on every call; this class caches nothing.
     */
    public static o3.b_2 getPrefs(Context context) {
        o3.b_2 prefs = new o3.b_2();
        prefs.a = context;
        return prefs;
    }

    /** The stored scopes; an empty object when nothing valid is stored. */
    public static JSONObject readScopes(Context context) {
        try {
            return new JSONObject(getPrefs(context).getString(new JSONObject().toString()));
        } catch (JSONException e) {
            // Unparseable stored text yields an empty object, which callers treat as no scopes and
            // no rules.
            return new JSONObject();
        }
    }

    public static Set<String> enabledApps(Context context) {
        // A new empty set is the default when the key is absent.
        return getPrefs(context).d().getStringSet(ENABLED_APPS, new HashSet<>());
    }

    /** Rewrites packName's entry in scopesData (or appends one) and stores scopesData. */
    public static void saveNotifyData(Context context, JSONObject scopesData, String packName, Boolean enabled, ArrayList<NotifyInfo> datas) {
        try {
            JSONArray scopes = scopesData.optJSONArray("scopes");
            // The array is created on the first save, so saving into an empty object gives
            // {"scopes":[entry]}.
            if (scopes == null) {
                scopes = new JSONArray();
                scopesData.put("scopes", scopes);
            }
            JSONArray rules = new JSONArray();
            for (NotifyInfo info : datas) {
                rules.put(new JSONObject().put("title", info.title).put("content", info.content));
            }
            // Appends by default, and when a package appears more than once the last match wins.
            // For example, with scopes [chat, mail], packName mail gives index 1 and that entry is
            // replaced, while packName news gives index 2 and a new entry is added.
            int index = scopes.length();
            for (int i = 0; i < scopes.length(); i++) {
                if (packName.equals(scopes.optJSONObject(i).optString("package"))) {
                    index = i;
                }
            }
            // The entry is rebuilt whole, so isEnable and every rule come from the arguments and
            // nothing is merged from the old entry.
            scopes.put(index, new JSONObject().put("package", packName).put("isEnable", enabled).put("datas", rules));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Writes after the change in memory; the caller's scopesData has already been modified as
        // well.
        getPrefs(context).edit(new EditLambda(scopesData, 2));
    }

    /** Puts packName in or out of the enabled packages, then saves its entry. */
    public static void updateScope(Context context, JSONObject scopesData, String packName, boolean enabled, ArrayList<NotifyInfo> datas) {
        // Works on a copy rather than on the set returned by the store.
        Set<String> apps = new HashSet<>(enabledApps(context));
        if (enabled) {
            apps.add(packName);
        } else {
            apps.remove(packName);
        }
        // The enabled set is written before the entry is saved, and both carry the same enabled
        // value.
        getPrefs(context).d().edit().putStringSet(ENABLED_APPS, apps).commit();
        saveNotifyData(context, scopesData, packName, enabled, datas);
    }

    /** The first descendant of root (root itself left out) with the given id, or null. */
    public static View findChildViewById(View root, int id) {
        // Searches each child's subtree in order; findViewById on a child also matches the child
        // itself, so a direct child with the id is found, but root never is.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /** Closes closeable; a close error is added to cause as suppressed when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // Without a cause, a close failure propagates to the caller; with one, the close failure
        // is only attached, so the original exception is the one that surfaces.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Fails on a null activity before a file picker is launched for it. */
    public static void prepareFilePicker(Object activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
    }
}
