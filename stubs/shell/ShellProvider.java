// Stand-in for the root-shell library's shell access (no registry serves it): hands out one
// shell session, started anew once the last one has ended or the su setting has changed.
package shell;

import su.ShellSession;

public final class ShellProvider {
    /** System property naming the su command; "su" when unset. */
    public static final String SU_PROPERTY = "notifyintercept.su";
    private static ShellSession shell;

    private ShellProvider() {
    }

    public static synchronized ShellSession getShell() {
        String su = System.getProperty(SU_PROPERTY, "su");
        if (shell == null || !shell.isAlive() || !shell.su.equals(su)) {
            if (shell != null) {
                shell.close();
            }
            shell = new ShellSession(su);
        }
        return shell;
    }
}
