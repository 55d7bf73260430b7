/*
 * Dialog button handler that removes the item at a fixed position from the adapter's list and
 * saves the result. Which button was pressed is ignored.
 */
package app.notify.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemListener implements DialogInterface.OnClickListener {
    public final NotifyAdapter adapter;
    public final int position;

    public RemoveItemListener(NotifyAdapter notifyAdapter, int position) {
        this.adapter = notifyAdapter;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        NotifyAdapter notifyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(notifyAdapter, "this$0");
        notifyAdapter.items.remove(this.position);
        // Saving right after the removal persists the shortened list.
        notifyAdapter.save();
    }
}
