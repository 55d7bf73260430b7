/*
 * Bridges a dialog button press to a coroutine. On click, the listener checks its stored command
 * list, dialog builder and context, builds a RootCommandTask from them, and launches it on the
 * Android main dispatcher through a CoroutineLauncher given the ON_DESTROY event.
 */
package app.notify;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Dispatchers;
import coroutines.MainDispatcher;
import dispatchers.AndroidDispatchers;
import launcher.CoroutineLauncher;
import scheduling.DefaultDispatcher;

/**
 * Dialog click handler that runs the restart task for the stored commands, dialog builder and
 * context.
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
        // The strings are the captured variable names reported if a field is null. Each check
        // throws before any task is built.
        Intrinsics.checkNotNullParameter(commands, "$commands");
        MaterialAlertDialogBuilder builder = this.builder;
        Intrinsics.checkNotNullParameter(builder, "$this_apply");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$this_restartAllScope");
        // The null continuation makes this a template. When invoked, it creates a running copy
        // through create with the completion it receives.
        RootCommandTask task = new RootCommandTask(commands, builder, context, null);
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;
        MainDispatcher main = AndroidDispatchers.Main;
        Intrinsics.checkNotNullParameter(main, "dispatcher");
        new CoroutineLauncher(null, Lifecycle.Event.ON_DESTROY, main).launch(task);
    }
}
