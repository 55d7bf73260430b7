// Stand-in for the hook framework's file helper (YukiHookAPI's, minified; not served): makes the
// module's preferences file readable by the host.
package h2;

import android.content.Context;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static void b(Context context, String file) {
        File folder = new File(context.getDataDir(), "shared_prefs");
        context.getDataDir().setExecutable(true, false);
        folder.setExecutable(true, false);
        new File(folder, file).setReadable(true, false);
    }
}
