/*
 * Holds a tag, a hook sink bound to this logger and an enabled flag, and offers two logging paths.
 * reportAsync hands a throwable to a LogTask on a newly created thread pool unless the throwable's
 * message is exactly "classSet is null". logMessage writes straight through LogUtils, but only
 * while hooking is enabled and the sink has a target.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.behavior.ExecutableHook;

import member.HookTarget;

import manager.HookManager;

import base.LoggerBase;

import common.DragCallbackBase;

import lists.EmptyList;

import log.LogUtils;

public abstract class ErrorLogger extends LoggerBase {
    public final ExecutableHook logSink;
    public final ArrayList pending;
    public boolean enabled;
    public final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
        this.logSink = new ExecutableHook(this);
        this.pending = new ArrayList();
    }

    /**
     * Each call creates its own fixed pool sized to the processor count. The LogTask receives that
     * pool and shuts it down after logging.
     */
    public static void reportAsync(ErrorLogger logger, Throwable t) {
        List list = EmptyList.INSTANCE;
        logger.getClass();
        if (!DragCallbackBase.areEqual(t.getMessage(), "classSet is null")) {
            ExecutorService e = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            e.execute(new LogTask(logger, e, logger, false, "", t, list));
        }
    }

    public abstract Class getOwnerClass();

    public final void logMessage(String message) {
        // The call returns silently when hooking is off or the sink's target is still null, so
        // messages sent before a target exists are dropped.
        if (!HookManager.isEnabled() || (HookTarget) this.logSink.target == null) {
            return;
        }
        LogUtils.log(message, false, 6);
    }
}
