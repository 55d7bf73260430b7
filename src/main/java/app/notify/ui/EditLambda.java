package app.notify.ui;

import org.json.JSONObject;

import a1.b_2;
import prefs.PreferencesEditor;

/**
 * Preferences edit that stores data as one JSON string. Every mode writes the same value, so mode
 * does not change the result.
 */
public final class EditLambda extends e4.h_2 implements d4.l_2 {
    public final int mode;
    public final JSONObject data;

    public EditLambda(JSONObject jSONObject, int mode) {
        super(1);
        this.mode = mode;
        this.data = jSONObject;
    }

    /**
     * Import passes mode 0 and the scope cleanup passes mode 1.
     */
    public final void applyEdit(PreferencesEditor preferencesEditor) {
        switch (this.mode) {
            case 0:
                b_2.f("$this$edit", preferencesEditor);
                String string = this.data.toString();
                b_2.e("toString(...)", string);
                preferencesEditor.putString(string);
                break;
            case 1:
                b_2.f("$this$edit", preferencesEditor);
                String string2 = this.data.toString();
                b_2.e("toString(...)", string2);
                preferencesEditor.putString(string2);
                break;
            default:
                b_2.f("$this$edit", preferencesEditor);
                String string3 = this.data.toString();
                b_2.e("toString(...)", string3);
                preferencesEditor.putString(string3);
                break;
        }
    }

    @Override // d4.l_2
    public final Object invoke(Object obj) {
        applyEdit((PreferencesEditor) obj);
        return u3.g_2.a;
    }
}
