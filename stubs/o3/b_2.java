// Stand-in for the hook framework's module preferences (YukiHookAPI's, minified; not served):
// the app reads and writes them through its context, the hook through the host.
package o3;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferencesEditor;
import xposed.XposedHost;

public final class b_2 {
    /** True inside the host's process. */
    public static boolean d;
    public Context a;
    /** The file name; the default one when empty. */
    public String b = "";
    public boolean c;

    public String c() {
        return b.isEmpty() ? "module_prefs" : b;
    }

    public SharedPreferences d() {
        return a.getSharedPreferences(c(), Context.MODE_PRIVATE);
    }

    public SharedPreferences e() {
        return XposedHost.modulePreferences(c());
    }

    /** The stored rules JSON, or def. */
    public String f(String def) {
        return (d ? e() : d()).getString(PreferencesEditor.KEY, def);
    }

    public String getString(String def) {
        return f(def);
    }

    /** Hands an editor to block, saves, and leaves the file readable by the host. */
    public void edit(Function1 block) {
        SharedPreferences.Editor editor = d().edit();
        block.invoke(new PreferencesEditor(editor));
        editor.commit();
        h2.a_2.b(a, c() + ".xml");
    }
}
