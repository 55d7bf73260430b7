/*
 * Start screen. The app-list button opens the list through ActionClickListener in mode 1. The
 * restart button first builds a force-stop command for each enabled package and only then asks for
 * confirmation.
 */
package com.luckyzyx.notifyintercept.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.luckyzyx.notifyintercept.R;

import java.util.ArrayList;

import app.notify.CommandClickListener;
import app.notify.ui.ActionClickListener;
import util.AppUtils;

/**
 * Start screen: opens the app list, and restarts the enabled apps through the root shell.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int requestCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MaterialButton appList = findViewById(R.id.app_list);
        appList.setOnClickListener(new ActionClickListener(this, appList, 1));
        findViewById(R.id.restart_scope).setOnClickListener(view -> confirmRestart());
    }

    private void confirmRestart() {
        ArrayList<String> commands = new ArrayList<>();
        // One command per enabled package; for example, {com.example.chat} gives "am force-stop
        // com.example.chat". With nothing enabled, the list handed to the listener is empty.
        for (String packName : AppUtils.enabledApps(this)) {
            commands.add("am force-stop " + packName);
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3_Title_Text_CenterStacked);
        builder.setTitle(R.string.restart_scope);
        builder.setMessage(R.string.restart_scope_tips);
        // Commands are built before the dialog is shown, so a package enabled while the dialog is
        // open is not in the list.
        builder.setPositiveButton(android.R.string.ok, new CommandClickListener(commands, builder, this));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
