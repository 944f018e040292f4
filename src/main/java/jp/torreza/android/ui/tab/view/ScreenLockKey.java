package jp.torreza.android.ui.tab.view;

/**
 * The keys of the screen lock number pad (ScreenLockView). A digit key carries the character it
 * appends to the passcode; BIOMETRY, CANCEL and DELETE carry an empty string.
 */
public enum ScreenLockKey {
    ZERO("0"),
    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    BIOMETRY(""),
    CANCEL(""),
    DELETE("");

    public final String digit;

    ScreenLockKey(String digit) {
        this.digit = digit;
    }
}
