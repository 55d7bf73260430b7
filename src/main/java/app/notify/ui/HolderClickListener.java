package app.notify.ui;

import android.view.View;

import runtime.RuntimeChecks;

/**
 * Forwards the click to the holder's card so the card's own listener handles it; both action
 * values behave the same.
 */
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
                RuntimeChecks.checkParameterIsNotNull("$holder", notifyViewHolder);
                notifyViewHolder.card.performClick();
                return;
            default:
                RuntimeChecks.checkParameterIsNotNull("$holder", notifyViewHolder);
                notifyViewHolder.card.performClick();
                return;
        }
    }
}
