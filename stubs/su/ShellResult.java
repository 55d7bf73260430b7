// Stand-in for the root-shell library's job result (no registry serves it).
package su;

import java.util.List;

public final class ShellResult {
    /** The result of a job whose shell had already ended. */
    public static final ShellResult terminated = new ShellResult();
    /** The result of a job whose input or output failed. */
    public static final ShellResult ioFailure = new ShellResult();
    public List<String> out;
    public List<String> err;
}
