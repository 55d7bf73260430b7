/*
 * Wraps a JSON object as a one-argument Kotlin function that writes its text through a
 * PreferencesEditor. It is passed to the edit call on the object AppUtils.getPrefs returns.
 */
package app.notify.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import prefs.PreferencesEditor;

public final class EditLambda extends Lambda implements Function1 {
    public final int mode;
    public final JSONObject data;

    public EditLambda(JSONObject jSONObject, int mode) {
        // Arity 1 matches the single editor argument that invoke receives.
        super(1);
        this.mode = mode;
        this.data = jSONObject;
    }

    public final void applyEdit(PreferencesEditor preferencesEditor) {
        // All three branches do the same thing: they take the JSON text at call time and pass it
        // to putString, so mode changes nothing.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(preferencesEditor, "$this$edit");
                String string = this.data.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                preferencesEditor.putString(string);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(preferencesEditor, "$this$edit");
                String string2 = this.data.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                preferencesEditor.putString(string2);
                break;
            default:
                Intrinsics.checkNotNullParameter(preferencesEditor, "$this$edit");
                String string3 = this.data.toString();
                Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
                preferencesEditor.putString(string3);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a PreferencesEditor or the cast throws; Unit is returned as
        // Function1 requires.
        applyEdit((PreferencesEditor) obj);
        return Unit.INSTANCE;
    }
}
