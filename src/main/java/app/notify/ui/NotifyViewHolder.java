/*
 * Keeps the card and the title and content text views of one notification row, copied from its
 * binding; card is the root view passed to super.
 */
package app.notify.ui;

import binding.NotifyItemBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NotifyViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView card;
    public final MaterialTextView title;
    public final MaterialTextView content;

    public NotifyViewHolder(NotifyItemBinding binding) {
        super(binding.root);
        this.card = binding.root;
        this.title = binding.dataTitle;
        this.content = binding.dataContent;
    }
}
