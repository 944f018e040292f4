package app.security;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * The clipboard data store its users hold as "clipboardDataStore": loadKey puts a text on the
 * clipboard (copyToClipboard, requestSmsCode and fetchAccount hand their text to it), pop reads the
 * text the clipboard holds (SessionFacade keeps it only when it is a six-digit code).
 */
public interface SecureStore {
    Single<Unit> loadKey(String text);

    Single<String> pop();
}
