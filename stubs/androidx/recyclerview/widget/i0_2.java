// Stand-in for RecyclerView.Adapter under the minified names the code calls: a() is the item
// count, d() binds, e() creates a holder, c() tells the list that the data changed.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class i0_2 extends RecyclerView.Adapter<h1_2> {
    public abstract int a();

    public abstract void d(h1_2 holder, int position);

    public abstract h1_2 e(RecyclerView parent);

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(h1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final h1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }
}
