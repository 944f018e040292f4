/*
 * Contract for the done flag of the wallet JPY tutorial.
 */
package app.prefs;

public interface TutorialPrefs {

    boolean isWalletJpyTutorialDone();

    void setWalletJpyTutorialDone(boolean done);
}
