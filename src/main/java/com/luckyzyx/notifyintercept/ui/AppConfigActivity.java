/*
 * Copies the app's package, switch state and rules from the starting intent into fields, then
 * wires the switch, the add button and swipe-to-refresh, and loads the list last. The switch
 * listener is given the stored scopes as they were read at creation.
 */
package com.luckyzyx.notifyintercept.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.ActivityAppConfigBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.notify.NotifyInfo;
import app.notify.ui.ActionClickListener;
import app.notify.ui.LoadScopesContinuation;
import app.notify.ui.NotifyAdapter;
import app.notify.ui.ScopeSwitchListener;
import util.AppUtils;

/**
 * One app's rules and its on/off switch. The extras packName, isEnable and datas (its rules as a
 * JSON array; absent when there are none) say which app and what is stored for it.
 */
public final class AppConfigActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public ActivityAppConfigBinding binding;
    public NotifyAdapter adapter;
    public String packageName;
    public boolean enabled;
    public ArrayList<NotifyInfo> scopesData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        Intent intent = getIntent();
        packageName = intent.getStringExtra("packName");
        enabled = intent.getBooleanExtra("isEnable", false);
        String datas = intent.getStringExtra("datas");
        try {
            // A missing extra is parsed as an empty array, so an app with no stored rules opens
            // with an empty list; malformed JSON becomes an IllegalArgumentException and the
            // activity fails to start.
            JSONArray rules = new JSONArray(datas == null ? "[]" : datas);
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                // optString yields an empty string for a missing title or content, so a rule with
                // only one part still loads.
                scopesData.add(new NotifyInfo(rule.optString("title"), rule.optString("content")));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("datas", e);
        }
        setTitle(packageName);
        // The initial state is set before the listener is attached, so setting it does not fire
        // the listener.
        binding.enableSwitch.setChecked(enabled);
        binding.enableSwitch.setOnCheckedChangeListener(new ScopeSwitchListener(this, AppUtils.readScopes(this)));
        binding.addButton.setOnClickListener(new ActionClickListener(this, binding.addButton, 0));
        binding.refreshLayout.setOnRefreshListener(this::loadScopes);
        loadScopes();
    }

    /**
     * The first load and every swipe both come here; each call builds a fresh
     * LoadScopesContinuation and runs it with null arguments.
     */
    private void loadScopes() {
        new LoadScopesContinuation(this, null).invoke(null, null);
    }
}
