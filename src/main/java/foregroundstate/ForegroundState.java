/*
 * Mutable foreground flag, shared by reference, that starts out true.
 */
package foregroundstate;

public final class ForegroundState {
    public boolean isForeground = true;
}
