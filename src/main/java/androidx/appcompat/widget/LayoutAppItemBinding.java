/*
 * Inflates one app-list row and caches its views as fields, so a view holder can set the icon, the
 * texts and the rule count without searching the row again.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.luckyzyx.notifyintercept.R;

/**
 * Views of layout_app_item: the app name, the card (layout root), the icon, the rule count and
 * the package name.
 */
public final class LayoutAppItemBinding {
    public final TextView appName;
    public final MaterialCardView root;
    public final ShapeableImageView appIcon;
    public final TextView dataCount;
    public final TextView packName;

    private LayoutAppItemBinding(MaterialCardView root) {
        this.root = root;
        this.appName = root.findViewById(R.id.app_name);
        this.appIcon = root.findViewById(R.id.app_icon);
        this.dataCount = root.findViewById(R.id.data_count);
        this.packName = root.findViewById(R.id.pack_name);
    }

    /**
     * The parent only supplies layout parameters, and attachToRoot is false because RecyclerView
     * attaches rows itself. The cast throws if the layout's root is not a MaterialCardView.
     */
    public static LayoutAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutAppItemBinding((MaterialCardView) inflater.inflate(R.layout.layout_app_item, parent, false));
    }
}
