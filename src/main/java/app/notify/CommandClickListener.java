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

import scope.ContextScope;

/**
 * Dialog click handler that runs the restart task for the stored commands, scope and context.
 */
public final class CommandClickListener implements DialogInterface.OnClickListener {
    public final ArrayList commands;
    public final Context context;
    public final ContextScope scope;

    public CommandClickListener(ArrayList commands, ContextScope scope, Context context) {
        this.commands = commands;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList commands = this.commands;
        // The labels only name the value in the failure message, and each check fails on null.
        DragCallbackBase.checkNotNull("$commands", commands);
        ContextScope scope = this.scope;
        DragCallbackBase.checkNotNull("$this_apply", scope);
        Context context = this.context;
        DragCallbackBase.checkNotNull("$this_restartAllScope", context);
        RootCommandTask task = new RootCommandTask(commands, scope, context, null);
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;
        MainDispatcher main = AndroidDispatchers.Main;
        DragCallbackBase.checkNotNull("dispatcher", main);
        // The task is launched on the main dispatcher, with the launcher built for ON_DESTROY.
        new CoroutineLauncher(null, Lifecycle.Event.ON_DESTROY, main).launch(task);
    }
}
