/*
 * Runnable that writes one error report for an ErrorLogger on a worker thread. After a 1 ms pause
 * it logs a tagged headline with the main throwable, then each extra throwable numbered from 1,
 * all only while the logger is not enabled. Finally it shuts down the executor it was given, and
 * rethrows any failure unwrapped.
 */
package app.log;

import util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import text.TextUtils2;

import log.LogUtils;

public final class LogTask implements Runnable {
    public final Object owner;
    public final ErrorLogger logger;
    public final String message;
    public final Throwable throwable;
    public final List throwables;
    public final ExecutorService executor;

    public LogTask(Object owner, ExecutorService executor, ErrorLogger logger, boolean yes, String message, Throwable throwable, List throwables) {
        this.owner = owner;
        this.executor = executor;
        this.logger = logger;
        this.message = message;
        this.throwable = throwable;
        this.throwables = throwables;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1L);
            ErrorLogger logger = this.logger;
            // The report is written only when enabled is false; the executor is shut down either
            // way.
            if (!logger.enabled) {
                ArrayList logs = LogUtils.logs;
                // For a tag "Method" and owner class app.Foo, this builds "NoSuchMethod happend in
                // [class app.Foo] " plus the message, then passes it through TextUtils2.trim. With
                // the empty message from reportAsync, the text ends at the bracketed class.
                LogUtils.logError(TextUtils2.trim("NoSuch" + logger.tag + " happend in [" + logger.getOwnerClass() + "] " + this.message).toString(), this.throwable, false, 4);
                List<Throwable> throwables = this.throwables;
                int index = 0;
                for (Object obj : throwables) {
                    int i = index + 1;
                    // This guards against the counter wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    LogUtils.logError("Throwable [" + i + "]", (Throwable) obj, false, 4);
                    index = i;
                }
            }
            // This releases the one-off pool from reportAsync; shutdown still lets this running
            // task finish.
            this.executor.shutdown();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
