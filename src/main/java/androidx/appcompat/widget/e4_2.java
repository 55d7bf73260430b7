package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.luckyzyx.notifyintercept.R;

/**
 * Views of layout_app_item: a the app name, b the card (layout root), c the icon, f the rule
 * count, g the package name.
 */
public final class e4_2 {
    public final TextView a;
    public final MaterialCardView b;
    public final ShapeableImageView c;
    public final TextView f;
    public final TextView g;

    private e4_2(MaterialCardView root) {
        this.b = root;
        this.a = root.findViewById(R.id.app_name);
        this.c = root.findViewById(R.id.app_icon);
        this.f = root.findViewById(R.id.data_count);
        this.g = root.findViewById(R.id.pack_name);
    }

    public static e4_2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return new e4_2((MaterialCardView) inflater.inflate(R.layout.layout_app_item, parent, false));
    }
}
