// Stand-in for RecyclerView.ViewHolder under the minified name the code calls; it is one.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class h1_2 extends RecyclerView.ViewHolder {
    public h1_2(View itemView) {
        super(itemView);
    }
}
