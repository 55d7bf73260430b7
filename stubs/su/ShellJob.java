// Stand-in for the root-shell library's job (no registry serves it): the commands to run and the
// lists their output goes to.
package su;

import java.util.ArrayList;
import java.util.List;

public final class ShellJob {
    /** Marker for "no error list given"; null, so stderr handling follows the shell alone. */
    public static List<String> unsetErrors;
    public final ShellSession shell;
    public final List<CommandSource> tasks = new ArrayList<>();
    public final ShellResult result = new ShellResult();
    public List<String> out;
    public List<String> err;

    public ShellJob(ShellSession shell) {
        this.shell = shell;
    }

    /** Drops the job's commands once it has run. */
    public void close() {
        tasks.clear();
    }
}
