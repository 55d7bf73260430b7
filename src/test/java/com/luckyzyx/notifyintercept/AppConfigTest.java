/*
 * Robolectric tests that drive the rule screen as a user does: opening it from the app list,
 * adding, editing and removing rules, and flipping the switch. Each test checks both the visible
 * rows and what storage holds. The helpers idle the main looper before reading, because dialog and
 * list updates are posted, and they lay the list out on a tall area so every row exists as a child
 * view.
 */
package com.luckyzyx.notifyintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.luckyzyx.notifyintercept.ui.AppConfigActivity;
import com.luckyzyx.notifyintercept.ui.AppListActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.notify.ui.NotifyAdapter;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private static final String CHAT = "com.example.chat";

    @Before
    public void installApps() {
        // A non-system app with nothing stored, so each test opens an empty rule list with the
        // switch off.
        TestApps.install(CHAT, "Chat", false);
    }

    /** Opens the chat app's rules from the app list, as a user does. */
    static AppConfigActivity open() {
        AppListActivity list = Robolectric.setupActivity(AppListActivity.class);
        AppListTest.row(list, CHAT).performClick();
        // Going through the row means the intent carries the extras the real list builds, not
        // hand-made ones.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AppConfigActivity.class, intent).setup().get();
    }

    /** The texts of each rule row, "Title: T" / "Content: C", hidden parts left out. */
    static List<String> shown(AppConfigActivity activity) {
        RecyclerView list = laidOut(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : new int[]{R.id.data_title, R.id.data_content}) {
                TextView text = list.getChildAt(i).findViewById(id);
                // A rule with an empty part hides that part; for example, "Sale" with empty
                // content shows only "Title: Sale".
                if (text.getVisibility() == View.VISIBLE) {
                    // The separator is added only between two visible parts.
                    row.append(row.length() > 0 ? " / " : "").append(text.getText());
                }
            }
            rows.add(row.toString());
        }
        return rows;
    }

    static RecyclerView laidOut(AppConfigActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // An exact 1080 by 20000 area lays out every row these tests create, so a child's index
        // equals the rule's position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The stored rules of the chat app, as "title|content". */
    static List<String> stored() throws Exception {
        // getJSONArray throws when nothing has been saved, so this helper is called only after at
        // least one save.
        JSONArray scopes = AppUtils.readScopes(TestApps.context()).getJSONArray("scopes");
        List<String> rules = new ArrayList<>();
        for (int i = 0; i < scopes.length(); i++) {
            JSONObject scope = scopes.getJSONObject(i);
            // Only the chat entry is read; if the package appeared twice, the rules of both
            // entries would be listed.
            if (scope.getString("package").equals(CHAT)) {
                JSONArray datas = scope.getJSONArray("datas");
                for (int j = 0; j < datas.length(); j++) {
                    rules.add(datas.getJSONObject(j).getString("title") + "|" + datas.getJSONObject(j).getString("content"));
                }
            }
        }
        return rules;
    }

    /** Fills the open rule dialog and taps confirm; returns the dialog. */
    static Dialog confirm(String title, String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title_input)).setText(title);
        ((EditText) dialog.findViewById(R.id.content_input)).setText(content);
        dialog.findViewById(R.id.confirm_button).performClick();
        // Idling lets work posted by the confirm click run before the caller checks the list or
        // storage.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static void add(AppConfigActivity activity, String title, String content) {
        activity.findViewById(R.id.add_button).performClick();
        // A closed dialog means the input was accepted; blank input keeps the dialog open, as the
        // first test shows.
        assertFalse(confirm(title, content).isShowing());
    }

    static View card(AppConfigActivity activity, int position) {
        return laidOut(activity).getChildAt(position);
    }

    static void tapSwitch(AppConfigActivity activity) {
        SwitchMaterial toggle = activity.findViewById(R.id.enable_switch);
        // The switch is pressed around the click as a touch would press it; the switch test shows
        // that a setChecked call without a press stores nothing.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
    }

    @Test
    public void addShowsAndSavesARuleAndBlankInputAddsNothing() throws Exception {
        AppConfigActivity activity = open();
        // Two rules, each with one empty part: the rows show only the filled part, while storage
        // keeps the empty part as an empty string beside the bar.
        add(activity, "Sale", "");
        add(activity, "", "code");
        assertEquals(List.of("Title: Sale", "Content: code"), shown(activity));
        assertEquals(List.of("Sale|", "|code"), stored());
        NotifyAdapter before = activity.adapter;
        // A refresh builds a new adapter, yet the rows read the same because they come from the
        // activity's rules.
        AppListTest.swipe(activity.findViewById(R.id.refresh_layout));
        assertNotSame(before, activity.adapter);
        assertEquals(List.of("Title: Sale", "Content: code"), shown(activity));

        activity.findViewById(R.id.add_button).performClick();
        // A space-only title with empty content counts as blank: the dialog stays open and neither
        // the list nor storage grows.
        Dialog dialog = confirm(" ", "");
        assertTrue(dialog.isShowing());
        assertEquals(2, shown(activity).size());
        assertEquals(2, stored().size());
    }

    @Test
    public void tappingACardOrItsTextEditsThatRule() throws Exception {
        AppConfigActivity activity = open();
        add(activity, "Sale", "");
        add(activity, "Bank", "OTP");
        // Card 1 is Bank; its dialog opens filled with the current title and content, and
        // confirming replaces that rule in place instead of appending a new one.
        card(activity, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Bank", ((EditText) dialog.findViewById(R.id.title_input)).getText().toString());
        assertEquals("OTP", ((EditText) dialog.findViewById(R.id.content_input)).getText().toString());
        confirm("Bank", "PIN");
        assertFalse(dialog.isShowing());
        assertEquals(List.of("Title: Sale", "Title: Bank / Content: PIN"), shown(activity));
        assertEquals(List.of("Sale|", "Bank|PIN"), stored());

        // Tapping the title text inside a card also opens the editor; clearing both fields is
        // refused and storage stays unchanged.
        card(activity, 0).findViewById(R.id.data_title).performClick();
        dialog = confirm("", "");
        assertTrue(dialog.isShowing());
        assertEquals(List.of("Sale|", "Bank|PIN"), stored());
    }

    @Test
    public void longPressAsksThenRemovesOnOkOnly() throws Exception {
        AppConfigActivity activity = open();
        add(activity, "Sale", "");
        add(activity, "Bank", "");
        // The confirmation uses the removal tip as its title, and cancel must leave both rules
        // stored.
        card(activity, 0).findViewById(R.id.data_title).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_remove_tips), ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Sale|", "Bank|"), stored());

        // A long press on the card itself also asks; OK removes rule 0, leaving Bank alone in both
        // the list and storage.
        card(activity, 0).performLongClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Title: Bank"), shown(activity));
        assertEquals(List.of("Bank|"), stored());
    }

    @Test
    public void switchTapStoresTheStateAndSettingItFromCodeDoesNot() {
        AppConfigActivity activity = open();
        SwitchMaterial toggle = activity.findViewById(R.id.enable_switch);
        assertFalse(toggle.isChecked());
        // A change made in code rather than by a tap must not reach the enabled set.
        toggle.setChecked(true);
        assertFalse(AppUtils.enabledApps(activity).contains(CHAT));
        toggle.setChecked(false);

        // Each tap flips what is stored: on adds the package and off removes it.
        tapSwitch(activity);
        assertTrue(AppUtils.enabledApps(activity).contains(CHAT));
        tapSwitch(activity);
        assertFalse(AppUtils.enabledApps(activity).contains(CHAT));
    }

    @Test
    public void everyChangeIsStillThereAfterReopening() throws Exception {
        AppConfigActivity activity = open();
        // Steps: add Sale and Bank|OTP, rename card 0 to Big sale, remove card 1 (Bank), switch
        // on, add |code. Reopening from the list must show the switch on and exactly Big sale and
        // code, which shows every step was written to storage and not only shown.
        add(activity, "Sale", "");
        add(activity, "Bank", "OTP");
        card(activity, 0).performClick();
        confirm("Big sale", "");
        card(activity, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapSwitch(activity);
        add(activity, "", "code");
        activity.finish();

        AppConfigActivity again = open();
        assertTrue(((SwitchMaterial) again.findViewById(R.id.enable_switch)).isChecked());
        assertEquals(List.of("Title: Big sale", "Content: code"), shown(again));
        assertEquals(List.of("Big sale|", "|code"), stored());
    }
}
