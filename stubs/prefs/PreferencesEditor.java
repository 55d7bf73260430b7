// Stand-in for the hook framework's preferences editor (YukiHookAPI's; not served): putString
// stores the rules JSON under its key.
package prefs;

import android.content.SharedPreferences;

public final class PreferencesEditor {
    public static final String KEY = "scopesData";
    private final SharedPreferences.Editor editor;

    public PreferencesEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public void putString(String json) {
        editor.putString(KEY, json);
    }
}
