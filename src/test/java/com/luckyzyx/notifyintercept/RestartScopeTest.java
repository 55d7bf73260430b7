/*
 * Robolectric tests of the restart action, which runs shell commands as root. ShellProvider starts
 * its shell with the command named by a system property, so a test can point it at a script or at
 * a missing file. runCommands builds the confirming listener directly and clicks OK, then runs the
 * main looper so the queued task executes.
 */
package com.luckyzyx.notifyintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.luckyzyx.notifyintercept.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.notify.CommandClickListener;
import shell.ShellProvider;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class RestartScopeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * ShellProvider starts a new shell whenever the property changes, so clearing it here returns
     * the next test to the default su.
     */
    @After
    public void defaultSu() {
        System.clearProperty(ShellProvider.SU_PROPERTY);
    }

    /** Runs commands as the restart dialog's OK does, and lets the main looper run the task. */
    static void runCommands(MainActivity activity, List<String> commands) {
        // The listener is given a builder and the activity, as the restart dialog's OK button has
        // them.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_Material3_Title_Text_CenterStacked);
        // Clicks OK with no dialog, passing BUTTON_POSITIVE as the real button would.
        new CommandClickListener(new ArrayList<>(commands), builder, activity).onClick(null, DialogInterface.BUTTON_POSITIVE);
        // The command task is queued on the main looper; idling runs it before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okForceStopsEachEnabledApp() throws Exception {
        // Chat is enabled and Mail is disabled, neither with rules.
        AppUtils.updateScope(TestApps.context(), AppUtils.readScopes(TestApps.context()), "com.example.chat", true, new ArrayList<>());
        AppUtils.updateScope(TestApps.context(), AppUtils.readScopes(TestApps.context()), "com.example.mail", false, new ArrayList<>());
        File su = folder.newFile("su");
        File input = new File(folder.getRoot(), "input");
        // The fake su copies everything it reads on its input into the input file, so the file
        // holds exactly the commands sent to the shell.
        Files.write(su.toPath(), ("#!/bin/sh\ncat > " + input + "\n").getBytes(StandardCharsets.UTF_8));
        // Must succeed, or the shell could not be started from the script.
        assertTrue(su.setExecutable(true));
        // From here on, ShellProvider starts the script in place of su.
        System.setProperty(ShellProvider.SU_PROPERTY, su.getPath());

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.restart_scope).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the enabled app is force-stopped, and then the shell is told to exit.
        assertEquals(List.of("am force-stop com.example.chat", "exit"), Files.readAllLines(input.toPath()));
    }

    @Test
    public void commandsRunInTheRootShell() throws Exception {
        File made = new File(folder.getRoot(), "made");
        // Each command writes to the same file in order: id -u writes the user id, then done is
        // appended.
        runCommands(Robolectric.setupActivity(MainActivity.class), List.of("id -u > " + made, "echo done >> " + made));
        // A user id of 0 shows the commands ran as root, and success shows no toast.
        assertEquals(List.of("0", "done"), Files.readAllLines(made.toPath()));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutRootTheToastShowsAndNothingRuns() {
        // A path with no file behind it, so no root shell can start.
        System.setProperty(ShellProvider.SU_PROPERTY, new File(folder.getRoot(), "missing-su").getPath());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        File made = new File(folder.getRoot(), "made");
        runCommands(activity, List.of("touch " + made));
        // The listener shows the no-root toast, and the touch command never runs.
        assertEquals(activity.getString(R.string.no_root), ShadowToast.getTextOfLatestToast());
        assertFalse(made.exists());
    }
}
