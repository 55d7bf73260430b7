/*
 * Finishes the backup round trip started from the app list dialog. Export turns the activity's
 * scopesData into JSON text, then UTF-8 bytes, then Base64 text, and writes that to the document
 * the user picked. Import reads a document back, undoes the same steps and stores the resulting
 * JSON text in preferences. Both paths depend on the activity: export reads its scopesData, and
 * import writes through AppUtils.getPrefs and then closes the activity.
 */
package app.notify.ui;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luckyzyx.notifyintercept.R;
import com.luckyzyx.notifyintercept.ui.AppListActivity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

import util.AppUtils;

/**
 * One class for two callbacks. onActivityResult() handles document results: export in mode 0,
 * import in any other mode. onRefresh() reloads the app list on swipe refresh.
 */
public final class AppListResultHandler implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final AppListActivity activity;

    public AppListResultHandler(AppListActivity appListActivity, int mode) {
        this.mode = mode;
        this.activity = appListActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            AppListActivity appListActivity = this.activity;
            switch (this.mode) {
                case 0: {
                    // Export: writes the scopes as Base64 text to the chosen document
                    Uri uri = (Uri) obj;
                    Intrinsics.checkNotNullParameter(appListActivity, "this$0");
                    // A null Uri means no document was chosen, so nothing is written and no
                    // message is shown.
                    if (uri != null) {
                        JSONObject scopesData = appListActivity.scopesData;
                        // scopesData must be set before export, otherwise an
                        // UninitializedPropertyAccessException is thrown.
                        if (scopesData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scopesData");
                            throw null;
                        }
                        String string = scopesData.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        Charset charset = Charsets.UTF_8;
                        byte[] bytes = string.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        // Base64.DEFAULT wraps lines every 76 characters. For
                        // example, 100 JSON bytes become 136 characters on two lines of 76 and 60.
                        String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
                        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
                        try {
                            // The document is opened in write mode; a null descriptor skips the
                            // write without any message.
                            ParcelFileDescriptor descriptor = appListActivity.getContentResolver().openFileDescriptor(uri, "w");
                            if (descriptor != null) {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(descriptor.getFileDescriptor());
                                    try {
                                        byte[] encodedBytes = encoded.getBytes(charset);
                                        Intrinsics.checkNotNullExpressionValue(encodedBytes, "getBytes(...)");
                                        fileOutputStream.write(encodedBytes);
                                    } catch (Throwable th) {
                                        // Each closeFinally pairs with one resource, and the
                                        // stream is closed before the descriptor; on failure the
                                        // error is passed in, so closing happens before it is
                                        // rethrown.
                                        AppUtils.closeFinally(fileOutputStream, th);
                                        throw th;
                                    }
                                    AppUtils.closeFinally(fileOutputStream, null);
                                } catch (Throwable th) {
                                    AppUtils.closeFinally(descriptor, th);
                                    throw th;
                                }
                                AppUtils.closeFinally(descriptor, null);
                            }
                        } catch (FileNotFoundException e) {
                            // Failures while opening or writing end here and show the failure
                            // toast; FileNotFoundException is an IOException, so both catches act
                            // alike.
                            e.printStackTrace();
                            Toast.makeText(appListActivity, appListActivity.getString(R.string.backup_export_failed), Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(appListActivity, appListActivity.getString(R.string.backup_export_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default: {
                    // Import: reads Base64 text, decodes it and stores it as scopes
                    Uri uri2 = (Uri) obj;
                    Intrinsics.checkNotNullParameter(appListActivity, "this$0");
                    if (uri2 != null) {
                        StringBuilder sb = new StringBuilder();
                        // Unlike export, a failure to open the input stream is not caught here and
                        // propagates through sneakyThrow.
                        InputStream inputStream = appListActivity.getContentResolver().openInputStream(uri2);
                        if (inputStream != null) {
                            try {
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                                try {
                                    // readLine drops line ends, so the 76-character lines that
                                    // Base64.DEFAULT writes are joined back into one string before
                                    // decoding.
                                    for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                                        sb.append(line);
                                    }
                                } catch (Throwable th) {
                                    AppUtils.closeFinally(bufferedReader, th);
                                    throw th;
                                }
                                AppUtils.closeFinally(bufferedReader, null);
                            } catch (Throwable th) {
                                AppUtils.closeFinally(inputStream, th);
                                throw th;
                            }
                            AppUtils.closeFinally(inputStream, null);
                        }
                        String text = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        JSONObject imported = null;
                        // Any decode or parse failure is swallowed and leaves imported null.
                        try {
                            byte[] decoded = Base64.decode(text, Base64.DEFAULT);
                            Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
                            String str = new String(decoded, Charsets.UTF_8);
                            imported = new JSONObject(str);
                        } catch (Throwable unused) {
                        }
                        if (imported != null) {
                            // Any JSON object is accepted as it is; nothing checks for a scopes
                            // array before it replaces the stored text.
                            AppUtils.getPrefs(appListActivity).edit(new EditLambda(imported, 0));
                        }
                        // The activity finishes after every import attempt with a Uri, whether or
                        // not anything was stored.
                        appListActivity.finish();
                    }
                    break;
                }
            }
        } catch (Throwable th) {
            // Rethrows the original Throwable unchanged; the unchecked generic cast lets checked
            // exceptions pass without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onRefresh() {
        AppListActivity appListActivity = this.activity;
        Intrinsics.checkNotNullParameter(appListActivity, "this$0");
        // Swipe to refresh only asks the activity to rebuild its list.
        appListActivity.refreshAppList();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
