package app.notify.ui;

import android.widget.TextView;

import androidx.appcompat.widget.LayoutAppItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import a1.b_2;

/**
 * Holder for one app row; the binding root is the card.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView appIcon;
    public final TextView appName;
    public final MaterialCardView card;
    public final TextView dataCount;
    public final TextView packageLabel;

    public AppViewHolder(LayoutAppItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.card = (MaterialCardView) binding.root;
        // Each binding field is cast to its view type here, so a layout whose view types differ
        // fails when the holder is created rather than at bind.
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.appIcon;
        b_2.e("appIcon", shapeableImageView);
        this.appIcon = shapeableImageView;
        TextView textView = (TextView) binding.appName;
        b_2.e("appName", textView);
        this.appName = textView;
        TextView textView2 = (TextView) binding.packName;
        b_2.e("packName", textView2);
        this.packageLabel = textView2;
        TextView textView3 = (TextView) binding.dataCount;
        b_2.e("dataCount", textView3);
        this.dataCount = textView3;
    }
}
