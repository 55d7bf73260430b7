// Stand-in for the root-shell library's shell (no registry serves it): a real su process, or a
// plain sh with status 0 when su can't start. One job runs its commands and ends the shell.
package su;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class ShellSession {
    /** 1 for a root (su) shell, 0 for a plain sh. */
    public final int status;
    /** stderr is never merged into stdout; it is discarded. */
    public final boolean redirect = false;
    public final String su;
    private final Process process;

    public ShellSession(String su) {
        this.su = su;
        Process started;
        int rootStatus = 1;
        try {
            started = start(su);
        } catch (IOException noSu) {
            rootStatus = 0;
            try {
                started = start("sh");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        this.process = started;
        this.status = rootStatus;
    }

    private static Process start(String command) throws IOException {
        return new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    }

    public boolean isAlive() {
        return process.isAlive();
    }

    public void close() {
        process.destroy();
    }

    /** Runs the job's commands, adds each stdout line to job.out and waits for the shell to end. */
    public void execute(ShellJob job) throws IOException {
        if (!process.isAlive()) {
            throw new ShellClosedException();
        }
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            for (CommandSource source : job.tasks) {
                source.write(in);
            }
            in.write("exit\n");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (job.out != null) {
                    job.out.add(line);
                }
            }
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ShellClosedException();
        }
    }
}
