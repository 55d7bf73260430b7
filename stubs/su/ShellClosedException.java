// Stand-in for the root-shell library's "shell terminated" error (no registry serves it).
package su;

import java.io.IOException;

public final class ShellClosedException extends IOException {
    public ShellClosedException() {
        super("Shell terminated");
    }
}
