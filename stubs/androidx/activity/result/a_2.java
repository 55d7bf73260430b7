// Stand-in for ActivityResultCallback under its minified name; it is one.
package androidx.activity.result;

public interface a_2 extends ActivityResultCallback {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
