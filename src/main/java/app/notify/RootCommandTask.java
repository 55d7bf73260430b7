/*
 * Coroutine body that runs the stored commands through the shell session from ShellProvider, or
 * shows a no-root toast when the shell status is below 1. invokeSuspend builds a ShellJob, routes
 * stderr into the stdout list when the shell redirects, and executes the job. It maps IO failures
 * to fixed results, then scans the output for its last line.
 */
package app.notify;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.luckyzyx.notifyintercept.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuation.Continuation;
import coroutines.CoroutineScope;
import impl.ContinuationImpl;
import shell.ShellProvider;
import su.CollectionFactory;
import su.CommandSource;
import su.ShellClosedException;
import su.ShellJob;
import su.ShellResult;
import su.ShellSession;
import su.SyncHelper;

public final class RootCommandTask extends ContinuationImpl implements Function2 {
    public final ArrayList commands;
    public final Context context;
    public final MaterialAlertDialogBuilder builder;

    public RootCommandTask(ArrayList commands, MaterialAlertDialogBuilder builder, Context context, Continuation continuation) {
        super(continuation);
        this.commands = commands;
        this.builder = builder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // create returns a new task with the same commands, builder and context, bound to the
        // given completion. This instance is left unchanged.
        RootCommandTask rootCommandTask = (RootCommandTask) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The copy's body runs at once on this thread, and Unit is returned.
        rootCommandTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MaterialAlertDialogBuilder builder = this.builder;
        Context context = this.context;
        return new RootCommandTask(this.commands, builder, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This throws if the resumed value carries a failure, before any shell work starts.
        ResultKt.throwOnFailure(obj);
        String str = null;
        // A status of 1 or more runs the commands; anything lower goes to the toast branch.
        if (ShellProvider.getShell().status >= 1) {
            // The list is turned into an array and then copied, so later changes to commands do
            // not reach the job.
            String[] commandArray = (String[]) this.commands.toArray(new String[0]);
            String[] commandCopy = Arrays.copyOf(commandArray, commandArray.length);
            ShellSession session = ShellProvider.getShell();
            ShellJob job = new ShellJob(session);
            // An empty command list adds no CommandSource, so the job runs with nothing queued.
            if (commandCopy != null && commandCopy.length > 0) {
                job.tasks.add(new CommandSource(commandCopy));
            }
            ArrayList out = new ArrayList<>();
            job.out = out;
            job.err = null;
            // redirect is true only while the shared unsetErrors value is null. Combined with the
            // shell's own redirect flag, it points err at the out list.
            boolean redirect = ShellJob.unsetErrors == null;
            ShellResult result = job.result;
            result.out = out;
            result.err = null;
            ShellSession jobShell = job.shell;
            if (redirect && jobShell.redirect) {
                result.err = out;
            }
            // stdout and stderr share one list here, so it has to be synchronized
            if (out == result.err) {
                // The synchronized wrapper's class is found once, by wrapping a sample collection,
                // and cached. Later checks are a plain isInstance test.
                if (SyncHelper.synchronizedCollectionClass == null) {
                    SyncHelper.synchronizedCollectionClass = Collections.synchronizedCollection(CollectionFactory.create()).getClass();
                }
                if (!SyncHelper.synchronizedCollectionClass.isInstance(out)) {
                    // The list is wrapped once, and both out and err point at the wrapper, so
                    // writes from the two streams are serialized.
                    result.err = result.out = Collections.synchronizedList(result.out);
                }
            }
            ShellResult failure = null;
            try {
                jobShell.execute(job);
            } catch (IOException e) {
                // A closed shell maps to the terminated result. Any other IO error is logged under
                // LIBSU and maps to ioFailure.
                if (e instanceof ShellClosedException) {
                    failure = ShellResult.terminated;
                } else {
                    Log.d("LIBSU", "", e);
                    failure = ShellResult.ioFailure;
                }
            } finally {
                // The finally block closes the job and copies its lists back even after an
                // exception. err is dropped whenever redirect was set.
                job.close();
                result.out = job.out;
                result.err = redirect ? null : job.err;
            }
            if (failure != null) {
                result = failure;
            }
            // A null output becomes an empty list, so the scan below makes no passes.
            List<String> list = result.out;
            if (list == null) {
                list = Collections.emptyList();
            }
            if (list != null && list.size() != 0) {
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    // Once any non-empty line is found, the last line of the whole list is taken,
                    // even if that line is empty. For example, ["", "ok", ""] yields "".
                    if (!TextUtils.isEmpty(it.next())) {
                        str = (String) list.get(list.size() - 1);
                        break;
                    }
                }
            }
        } else {
            // The toast uses the builder's context, while the
            // text comes from the stored context.
            Toast.makeText(this.builder.getContext(), this.context.getString(R.string.no_root), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
