/*
 * Robolectric tests that drive the notification hook as the host would. Rules are stored through
 * AppUtils.updateScope, and XposedHost.loadPackage installs the hooks for a package. Each notify
 * call is then made through XposedHost.call, so the hook can drop it before it reaches the
 * manager. What got through is read back from Robolectric's notification manager as a sorted list
 * of titles. The last test calls NotificationRuleMatcher directly in its listing mode.
 */
package com.luckyzyx.notifyintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.notify.AppInfo;
import app.notify.NotifyInfo;
import notification.NotificationRuleMatcher;
import util.AppUtils;
import xposed.XposedHost;

@RunWith(RobolectricTestRunner.class)
public class NotificationHookTest {
    private static final String CHAT = "com.example.chat";

    /**
     * o3.b_2.d is static and shared by every test. While it is true, o3.b_2 reads preferences
     * through XposedHost instead of the context, so it is reset after each test.
     */
    @After
    public void leaveTheHost() {
        o3.b_2.d = false;
    }

    /**
     * Replaces the stored scope of packageName with the enabled flag and the given rules; passing
     * no rules stores an empty list.
     */
    static void store(String packageName, boolean enabled, NotifyInfo... rules) {
        Context context = TestApps.context();
        AppUtils.updateScope(context, AppUtils.readScopes(context), packageName, enabled, new ArrayList<>(Arrays.asList(rules)));
    }

    /**
     * A null title or text leaves that field unset instead of setting it to null.
     */
    static Notification notification(String title, String text) {
        Notification.Builder builder = new Notification.Builder(TestApps.context(), "channel").setSmallIcon(android.R.drawable.sym_def_app_icon);
        if (title != null) {
            builder.setContentTitle(title);
        }
        if (text != null) {
            builder.setContentText(text);
        }
        return builder.build();
    }

    /**
     * Static and never reset, so every notify in the run gets a new id. Reusing a tag and id would
     * make the manager replace the earlier notification instead of adding one.
     */
    private static int nextId;

    /** Posts each notification through the host as the app would, and returns the titles shown, sorted. */
    static List<String> post(String packageName, Notification... notifications) throws Throwable {
        // Installs the module's hooks for packageName before anything is posted.
        XposedHost.loadPackage(TestApps.context(), packageName);
        NotificationManager manager = TestApps.context().getSystemService(NotificationManager.class);
        // The overload that takes a tag, an id and a notification; the package name is passed as
        // the tag.
        Method notify = NotificationManager.class.getMethod("notify", String.class, int.class, Notification.class);
        for (Notification notification : notifications) {
            // Goes through the host, so the installed hooks run before the real notify or in its
            // place.
            XposedHost.call(notify, manager, packageName, nextId++, notification);
        }
        List<String> shown = new ArrayList<>();
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            // A notification with no title gives "null" through String.valueOf, which is how
            // noExtras appears in the expected lists.
            shown.add(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        // Sorts in natural order, where capitals come before lower case, so "Your code" comes
        // before "null".
        shown.sort(null);
        return shown;
    }

    @Test
    public void storedRulesDropMatchingNotificationsOfAnEnabledApp() throws Throwable {
        store(CHAT, true, new NotifyInfo("Sale", ""));
        // The title rule matches "Big Sale today" by containment, so only "Hello" is left.
        assertEquals(List.of("Hello"), post(CHAT, notification("Big Sale today", "50% off"), notification("Hello", "How are you?")));
    }

    @Test
    public void titleContentAndBothRulesMatchOnlyTheirParts() throws Throwable {
        // The rules are title Sale with a blank content, content code with an empty title, and
        // Bank with OTP. Sale/x is dropped though its text has no space, so a blank content acts
        // like none. Login is dropped for the code in its text, but "Your code" stays because the
        // content rule ignores the title. Bank/balance stays because both parts are needed, while
        // Bank/OTP 99 is dropped.
        store(CHAT, true, new NotifyInfo("Sale", " "), new NotifyInfo("", "code"), new NotifyInfo("Bank", "OTP"));
        Notification noExtras = notification(null, null);
        // Clearing the extras leaves a notification with no title or text at all, which must pass
        // through.
        noExtras.extras.clear();
        assertEquals(List.of("Bank", "Hello", "Your code", "null"), post(CHAT,
                notification("Sale", "x"),
                notification("Bank", "balance"),
                notification("Login", "Your code is 1234"),
                notification("Your code", "ready"),
                notification("Bank", "OTP 99"),
                notification("Hello", "world"),
                noExtras));
    }

    @Test
    public void disabledAppsAndAppsWithoutRulesGetEverything() throws Throwable {
        store(CHAT, false, new NotifyInfo("Sale", ""));
        // A disabled app keeps its notifications even when a rule matches.
        assertEquals(List.of("Sale"), post(CHAT, notification("Sale", "x")));
        store("com.example.mail", true);
        // Mail is enabled but has no rules, so its Sale is shown. The earlier Chat notification is
        // still posted, which makes two.
        assertEquals(List.of("Sale", "Sale"), post("com.example.mail", notification("Sale", "x")));
    }

    @Test
    public void modeOneTellsWhetherAnAppIsListed() {
        AppInfo chat = new AppInfo();
        chat.packName = CHAT;
        AppInfo mail = new AppInfo();
        mail.packName = "com.example.mail";
        // Mode 1 makes the matcher report whether an AppInfo is in the given list.
        NotificationRuleMatcher listed = new NotificationRuleMatcher(new ArrayList<>(List.of(chat)), 1);
        assertTrue((Boolean) listed.invoke(chat));
        assertFalse((Boolean) listed.invoke(mail));
    }
}
