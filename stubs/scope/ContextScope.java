// Stand-in under a made-up name for Material's dialog builder; it is one.
package scope;

import android.content.Context;

import dialog.AlertDialogBuilder;

public final class ContextScope extends AlertDialogBuilder {
    public ContextScope(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
