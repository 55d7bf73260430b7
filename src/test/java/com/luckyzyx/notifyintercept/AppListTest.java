/*
 * Robolectric tests of the start screen and the app list against three installed apps, one of them
 * a system app, with two chat rules stored before each test. They read the list by laying out the
 * RecyclerView and mapping each row's package to its name and rule count. They also check when
 * stored changes appear: after a swipe or a resume, and not before.
 */
package com.luckyzyx.notifyintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luckyzyx.notifyintercept.ui.AppConfigActivity;
import com.luckyzyx.notifyintercept.ui.AppListActivity;
import com.luckyzyx.notifyintercept.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.notify.NotifyInfo;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    @Before
    public void installApps() {
        TestApps.install("com.example.chat", "Chat", false);
        TestApps.install("com.example.mail", "Mail", false);
        TestApps.install("com.example.settings", "Settings", true);
        // Saving into a new empty object leaves storage holding only the chat entry, disabled,
        // with rules Sale|"" and ""|code, so its row reads Rules: 2.
        AppUtils.saveNotifyData(TestApps.context(), new JSONObject(), "com.example.chat", false,
                new ArrayList<>(Arrays.asList(new NotifyInfo("Sale", ""), new NotifyInfo("", "code"))));
    }

    /** Package name to "name|rule count" of each row the list shows. */
    static Map<String, String> rows(AppListActivity activity) {
        // Idles first so posted loading and binding have finished; the tall exact layout makes
        // every row a child view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Keyed by package, so a package bound twice would collapse into one entry; the
            // appList count check is what catches duplicates.
            rows.put(text(row, R.id.pack_name), text(row, R.id.app_name) + "|" + text(row, R.id.data_count));
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(AppListActivity activity, String packageName) {
        // Called for its idle and layout before the search.
        rows(activity);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.pack_name).equals(packageName)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(packageName + " is not listed");
    }

    /** Runs the refresh listener, as a swipe down does. */
    static void swipe(SwipeRefreshLayout layout) throws Exception {
        // Reads the private listener by reflection and calls it directly, running the same code a
        // swipe runs without touch events; this depends on the library keeping that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void startButtonOpensAppList() {
        // The launcher entry must resolve to MainActivity, so the app opens on the start screen.
        Intent launch = TestApps.context().getPackageManager().getLaunchIntentForPackage(TestApps.context().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TextView button = main.findViewById(R.id.app_list);
        assertTrue(button.isShown());
        assertEquals(main.getString(R.string.app_list), button.getText().toString());
        button.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listShowsUserAppsWithRuleCountsAndSystemAppsOnlyWhenAsked() {
        AppListActivity activity = Robolectric.setupActivity(AppListActivity.class);
        Map<String, String> rows = rows(activity);
        // Chat shows its two stored rules and Mail, with no entry, shows 0; the system app and
        // this app's own package are left out by default.
        assertEquals("Chat|Rules: 2", rows.get("com.example.chat"));
        assertEquals("Mail|Rules: 0", rows.get("com.example.mail"));
        assertFalse(rows.containsKey("com.example.settings"));
        assertFalse(rows.containsKey(activity.getPackageName()));
        assertNotNull(((ImageView) row(activity, "com.example.chat").findViewById(R.id.app_icon)).getDrawable());

        // Turning system apps on adds Settings; finding chat only once shows the reload cleared
        // the old list instead of appending to it.
        shadowOf(activity).clickMenuItem(R.id.show_system_app);
        rows = rows(activity);
        assertEquals("Settings|Rules: 0", rows.get("com.example.settings"));
        assertEquals(1, activity.appList.stream().filter(app -> app.packName.equals("com.example.chat")).count());
        shadowOf(activity).clickMenuItem(R.id.show_system_app);
        assertFalse(rows(activity).containsKey("com.example.settings"));
    }

    @Test
    public void swipeAndComingBackReloadStoredRules() throws Exception {
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class).setup();
        AppListActivity activity = controller.get();
        // Writing storage directly leaves the visible list alone; it still shows 0 until a swipe
        // reloads.
        AppUtils.saveNotifyData(activity, AppUtils.readScopes(activity), "com.example.mail", false,
                new ArrayList<>(Arrays.asList(new NotifyInfo("News", ""))));
        assertEquals("Mail|Rules: 0", rows(activity).get("com.example.mail"));

        swipe(activity.findViewById(R.id.refresh_layout));
        assertEquals("Mail|Rules: 1", rows(activity).get("com.example.mail"));

        // After Mail's rules are emptied, the stop-and-resume cycle must reload through onResume;
        // a list size of two (chat and mail) shows system apps stayed hidden and no reload
        // duplicated entries.
        AppUtils.saveNotifyData(activity, AppUtils.readScopes(activity), "com.example.mail", false, new ArrayList<>());
        controller.pause().stop().restart().start().resume();
        assertEquals("Mail|Rules: 0", rows(activity).get("com.example.mail"));
        assertEquals(2, activity.appList.size());
    }

    @Test
    public void tappingARowOpensThatAppsRules() {
        // updateScope marks chat enabled and stores its two rules, so the row's intent carries
        // isEnable true and both rules.
        AppUtils.updateScope(TestApps.context(), AppUtils.readScopes(TestApps.context()), "com.example.chat", true,
                new ArrayList<>(Arrays.asList(new NotifyInfo("Sale", ""), new NotifyInfo("", "code"))));
        AppListActivity activity = Robolectric.setupActivity(AppListActivity.class);
        row(activity, "com.example.chat").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppConfigActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.example.chat", intent.getStringExtra("packName"));
        assertTrue(intent.getBooleanExtra("isEnable", false));
        AppConfigActivity config = Robolectric.buildActivity(AppConfigActivity.class, intent).setup().get();
        assertEquals(Arrays.asList(new NotifyInfo("Sale", ""), new NotifyInfo("", "code")), config.scopesData);
        assertTrue(config.enabled);

        // Mail has no stored entry: the intent has isEnable false and no datas extra, and the
        // config screen falls back to an empty rule list.
        row(activity, "com.example.mail").performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertFalse(intent.getBooleanExtra("isEnable", true));
        assertNull(intent.getStringExtra("datas"));
        config = Robolectric.buildActivity(AppConfigActivity.class, intent).setup().get();
        assertTrue(config.scopesData.isEmpty());
        assertEquals("com.example.mail", config.packageName);
    }
}
