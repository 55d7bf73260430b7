/*
 * Robolectric tests of the app list's backup menu and its clean-up of stored rules. Each test
 * starts with two installed apps that hold one stored rule each. backup() opens the backup dialog,
 * picks an item and returns the document-picker intent the activity started. choose() answers that
 * intent with a file or a cancel. Item 1 exports and item 0 imports, and every check compares the
 * JSON string that AppUtils.readScopes returns.
 */
package com.luckyzyx.notifyintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import com.luckyzyx.notifyintercept.ui.AppListActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.notify.NotifyInfo;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /**
     * JUnit gives each test its own empty folder and deletes it afterwards, so backup files never
     * carry over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs before every test, so each one starts with Chat holding a Sale rule and Mail holding a
     * News rule. The apps are installed first, so both are in the package manager when the
     * activity starts.
     */
    @Before
    public void storeRules() {
        TestApps.install("com.example.chat", "Chat", false);
        TestApps.install("com.example.mail", "Mail", false);
        save("com.example.chat", "Sale");
        save("com.example.mail", "News");
    }

    /**
     * Reads the stored scopes and saves them back with one rule for packageName, whose title is
     * the given text and whose second field is empty. The rule goes in a resizable ArrayList copy,
     * not the fixed-size Arrays.asList view.
     */
    static void save(String packageName, String title) {
        AppUtils.saveNotifyData(TestApps.context(), AppUtils.readScopes(TestApps.context()), packageName, false,
                new ArrayList<>(Arrays.asList(new NotifyInfo(title, ""))));
    }

    /** Chooses an item of the backup dialog; returns the picker intent it launched. */
    static Intent backup(AppListActivity activity, int item) {
        // Acts as if the user chose the backup entry of the options menu, which shows a list
        // dialog.
        shadowOf(activity).clickMenuItem(R.id.backup);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the row at position item; the same number is passed as its id.
        dialog.getListView().performItemClick(null, item, item);
        // Runs the work posted to the main looper, so the click's handling has started the picker
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the oldest start not yet read, so calling backup a second time returns the newer
        // picker.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    static void choose(AppListActivity activity, Intent picker, Uri document) {
        // A null document answers with RESULT_CANCELED and no data, as backing out of the picker
        // would. Otherwise RESULT_OK carries the URI as the intent's data.
        shadowOf(activity).receiveResult(picker, document == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, document == null ? null : new Intent().setData(document));
        // Lets the activity finish reading or writing the file before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exportWritesTheStoredRulesAsBase64AndNothingWithoutADocument() throws Exception {
        AppListActivity activity = Robolectric.setupActivity(AppListActivity.class);
        // Item 1 is the export entry, which asks where to create a document.
        Intent picker = backup(activity, 1);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // The suggested name is NI_, then eight digits, an underscore, six digits and
        // _backup.json.
        assertTrue(picker.getStringExtra(Intent.EXTRA_TITLE).matches("NI_\\d{8}_\\d{6}_backup\\.json"));
        File file = folder.newFile("backup.json");
        choose(activity, picker, Uri.fromFile(file));
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Decoding the file as Base64 with flags 0 (Base64.DEFAULT) must give exactly the stored
        // scopes JSON.
        assertEquals(AppUtils.readScopes(activity).toString(), new String(Base64.decode(text, 0), StandardCharsets.UTF_8));

        // A second export that is cancelled must leave the earlier file unchanged.
        choose(activity, backup(activity, 1), null);
        assertEquals(text, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void importStoresTheExportedRulesAndClosesTheList() throws Exception {
        AppListActivity activity = Robolectric.setupActivity(AppListActivity.class);
        File file = folder.newFile("backup.json");
        // Exports first, so a real backup of the two stored rules exists.
        choose(activity, backup(activity, 1), Uri.fromFile(file));
        String exported = AppUtils.readScopes(activity).toString();
        // Changes the Chat rule after the export, so only the import can bring the stored JSON
        // back to the exported text.
        save("com.example.chat", "Changed");

        // Item 0 is the import entry; it asks for a document of type application/json.
        Intent picker = backup(activity, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("application/json", picker.getType());
        choose(activity, picker, Uri.fromFile(file));
        assertEquals(exported, AppUtils.readScopes(activity).toString());
        // The list closes after the import.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void importOfAFileThatIsNotBase64JsonKeepsTheStoredRules() throws Exception {
        AppListActivity activity = Robolectric.setupActivity(AppListActivity.class);
        String before = AppUtils.readScopes(activity).toString();
        File file = folder.newFile("other.json");
        // Plain JSON, not Base64, so the import must leave the stored rules as they were, while
        // the list still closes.
        Files.write(file.toPath(), "{\"scopes\":[]}".getBytes(StandardCharsets.UTF_8));
        choose(activity, backup(activity, 0), Uri.fromFile(file));
        assertEquals(before, AppUtils.readScopes(activity).toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cleanUpRemovesRulesOfAppsNoLongerListed() throws Exception {
        // Adds a rule for a package that was never installed and removes Mail from the package
        // manager, which leaves Chat as the only installed app with rules.
        save("com.example.gone", "Old");
        shadowOf(TestApps.context().getPackageManager()).deletePackage("com.example.mail");
        AppListActivity activity = Robolectric.setupActivity(AppListActivity.class);
        shadowOf(activity).clickMenuItem(R.id.clear_scopes);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the clean-up question.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject stored = AppUtils.readScopes(activity);
        // Of Chat, Mail and the never-installed package, only the Chat entry survives.
        assertEquals(1, stored.getJSONArray("scopes").length());
        assertEquals("com.example.chat", stored.getJSONArray("scopes").getJSONObject(0).getString("package"));
        // The activity's in-memory copy must match what was stored.
        assertEquals(activity.scopesData.toString(), stored.toString());
        assertFalse(activity.appListAdapter.scopeMap.containsKey("com.example.gone"));
        // get gives null both when the key is absent and when it maps to null, so this check
        // allows either for Mail, unlike the containsKey check above.
        assertNull(activity.appListAdapter.scopeMap.get("com.example.mail"));
    }
}
