// Stand-in for SwipeRefreshLayout.OnRefreshListener under its minified name; it is one.
package androidx.swiperefreshlayout.widget;

public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void b();

    @Override
    default void onRefresh() {
        b();
    }
}
