package locale;

import java.util.Locale;

/** The app's texts (news titles and links ...) come in Japanese and English only. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** Japanese for a Japanese device locale, English for every other one. */
    public static Locale toSupportedLocale(Locale locale) {
        if (locale != null && Locale.JAPANESE.getLanguage().equals(locale.getLanguage())) {
            return Locale.JAPANESE;
        }
        return Locale.ENGLISH;
    }

    /** The same choice, under the name the news list uses. */
    public static Locale normalize(Locale locale) {
        return toSupportedLocale(locale);
    }
}
