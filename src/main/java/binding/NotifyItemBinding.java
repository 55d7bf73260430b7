/*
 * Holds the views of one rule row; unlike the other bindings it neither inflates nor looks
 * anything up, so the caller passes in each view already found.
 */
package binding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of layout_notify_item: the card is the layout root.
 */
public final class NotifyItemBinding {
    public final MaterialCardView root;
    public final MaterialTextView dataContent;
    public final MaterialTextView dataTitle;
    public final MaterialCardView notifyCard;

    public NotifyItemBinding(MaterialCardView root, MaterialTextView dataContent, MaterialTextView dataTitle, MaterialCardView notifyCard) {
        this.root = root;
        this.dataContent = dataContent;
        this.dataTitle = dataTitle;
        this.notifyCard = notifyCard;
    }
}
