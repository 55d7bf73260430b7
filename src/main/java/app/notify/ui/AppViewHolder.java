/*
 * Keeps direct references to the views of one app list row, copied from the binding when the
 * holder is created.
 */
package app.notify.ui;

import android.widget.TextView;

import androidx.appcompat.widget.LayoutAppItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView appIcon;
    public final TextView appName;
    public final MaterialCardView card;
    public final TextView dataCount;
    public final TextView packageLabel;

    public AppViewHolder(LayoutAppItemBinding binding) {
        super(binding.root);
        // card is the binding root, the same view handed to super, so it stands for the whole row.
        this.card = binding.root;
        ShapeableImageView shapeableImageView = binding.appIcon;
        // Each check throws a NullPointerException naming the field if the binding lacks that
        // view.
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "appIcon");
        this.appIcon = shapeableImageView;
        TextView textView = binding.appName;
        Intrinsics.checkNotNullExpressionValue(textView, "appName");
        this.appName = textView;
        TextView textView2 = binding.packName;
        Intrinsics.checkNotNullExpressionValue(textView2, "packName");
        this.packageLabel = textView2;
        TextView textView3 = binding.dataCount;
        Intrinsics.checkNotNullExpressionValue(textView3, "dataCount");
        this.dataCount = textView3;
    }
}
