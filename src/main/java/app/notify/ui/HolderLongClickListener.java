/*
 * Forwards a long click on one of a holder's views to the holder's card, so the card's long-click
 * handling runs. Both action codes behave alike.
 */
package app.notify.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final NotifyViewHolder holder;

    public HolderLongClickListener(NotifyViewHolder notifyViewHolder, int action) {
        this.action = action;
        this.holder = notifyViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int action = this.action;
        NotifyViewHolder notifyViewHolder = this.holder;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(notifyViewHolder, "$holder");
                notifyViewHolder.card.performLongClick();
                // Returning true marks the long click as consumed, whatever the card's own
                // listener returned.
                return true;
            default:
                Intrinsics.checkNotNullParameter(notifyViewHolder, "$holder");
                notifyViewHolder.card.performLongClick();
                return true;
        }
    }
}
