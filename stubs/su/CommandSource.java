// Stand-in for the root-shell library's command input (no registry serves it): commands written
// to the shell one a line.
package su;

import java.io.IOException;
import java.io.Writer;

public final class CommandSource {
    private final String[] commands;

    public CommandSource(String[] commands) {
        this.commands = commands;
    }

    void write(Writer in) throws IOException {
        for (String command : commands) {
            in.write(command);
            in.write('\n');
        }
    }
}
