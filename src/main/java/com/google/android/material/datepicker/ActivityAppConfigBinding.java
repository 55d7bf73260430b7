/*
 * Inflates the app-config screen once and exposes its interactive views as final fields.
 * AppConfigActivity sets the root as its content and attaches every listener through these fields.
 */
package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.luckyzyx.notifyintercept.R;

/**
 * Views of activity_app_config: the on/off switch, the add button and the refreshable rule list.
 */
public final class ActivityAppConfigBinding {
    public final View root;
    public final SwitchMaterial enableSwitch;
    public final MaterialButton addButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Each view is found by id anywhere under root; a missing id leaves that field null, and the
     * first listener set on it then throws.
     */
    private ActivityAppConfigBinding(View root) {
        this.root = root;
        this.enableSwitch = root.findViewById(R.id.enable_switch);
        this.addButton = root.findViewById(R.id.add_button);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityAppConfigBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached here; setContentView attaches the root
        // afterwards.
        return new ActivityAppConfigBinding(inflater.inflate(R.layout.activity_app_config, null, false));
    }
}
