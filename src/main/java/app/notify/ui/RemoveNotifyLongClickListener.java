/*
 * Long-click handler on an entry card that asks for confirmation before deleting. OK runs a
 * RemoveItemListener for the captured adapter and position; Cancel only closes the dialog.
 */
package app.notify.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.luckyzyx.notifyintercept.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveNotifyLongClickListener implements View.OnLongClickListener {
    public final MaterialCardView card;
    public final NotifyAdapter adapter;
    public final int position;

    public RemoveNotifyLongClickListener(MaterialCardView materialCardView, NotifyAdapter notifyAdapter, int position) {
        this.card = materialCardView;
        this.adapter = notifyAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MaterialCardView materialCardView = this.card;
        Intrinsics.checkNotNullParameter(materialCardView, "$this_apply");
        NotifyAdapter notifyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(notifyAdapter, "this$0");
        // The dialog uses the card's context and the same centered title style as the add and edit
        // dialogs.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(materialCardView.getContext(), R.style.MaterialAlertDialog_Material3_Title_Text_CenterStacked);
        builder.setTitle(builder.getContext().getString(R.string.dialog_remove_tips));
        RemoveItemListener removeItemListener = new RemoveItemListener(notifyAdapter, this.position);
        builder.setPositiveButton(android.R.string.ok, removeItemListener);
        // A null listener on the negative button just dismisses the dialog without removing
        // anything.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
        // Returning true consumes the long click, so no ordinary click follows when the finger is
        // released.
        return true;
    }
}
