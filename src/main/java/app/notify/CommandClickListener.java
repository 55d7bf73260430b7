package app.notify;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import common.DragCallbackBase;

import androidx.lifecycle.Lifecycle;

import launcher.CoroutineLauncher;

import coroutines.Dispatchers;
import coroutines.MainDispatcher;

import dispatchers.AndroidDispatchers;

import scheduling.DefaultDispatcher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Dialog click handler that runs the restart task for the stored commands, dialog builder and context.
 */
public final class CommandClickListener implements DialogInterface.OnClickListener {
    public final ArrayList commands;
    public final Context context;
    public final MaterialAlertDialogBuilder builder;

    public CommandClickListener(ArrayList commands, MaterialAlertDialogBuilder builder, Context context) {
        this.commands = commands;
        this.builder = builder;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList commands = this.commands;
        // The labels only name the value in the failure message, and each check fails on null.
        DragCallbackBase.checkNotNull("$commands", commands);
        MaterialAlertDialogBuilder builder = this.builder;
        DragCallbackBase.checkNotNull("$this_apply", builder);
        Context context = this.context;
        DragCallbackBase.checkNotNull("$this_restartAllScope", context);
        RootCommandTask task = new RootCommandTask(commands, builder, context, null);
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;
        MainDispatcher main = AndroidDispatchers.Main;
        DragCallbackBase.checkNotNull("dispatcher", main);
        // The task is launched on the main dispatcher, with the launcher built for ON_DESTROY.
        new CoroutineLauncher(null, Lifecycle.Event.ON_DESTROY, main).launch(task);
    }
}
