/*
 * Forwards a click on one of a holder's views to the holder's card, so the card's own click
 * listener runs. Both action codes do the same thing.
 */
package app.notify.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final int action;
    public final NotifyViewHolder holder;

    public HolderClickListener(NotifyViewHolder notifyViewHolder, int action) {
        this.action = action;
        this.holder = notifyViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        NotifyViewHolder notifyViewHolder = this.holder;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(notifyViewHolder, "$holder");
                // The null check on the holder runs before the card is clicked. performClick
                // invokes whatever click listener the card holds.
                notifyViewHolder.card.performClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(notifyViewHolder, "$holder");
                notifyViewHolder.card.performClick();
                return;
        }
    }
}
