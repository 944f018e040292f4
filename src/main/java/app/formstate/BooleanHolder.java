/*
 * Declares a read-write holder for a single boolean flag.
 */
package app.formstate;

public interface BooleanHolder {
    boolean getFlag();
    void setFlag(boolean flag);
}
