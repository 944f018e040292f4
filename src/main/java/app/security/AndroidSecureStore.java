/*
 * Implements SecureStore on the system clipboard of the given Context. Each Single does its
 * clipboard work only when subscribed, through fromCallable, and does it again on every
 * subscription. loadKey replaces the primary clip with a plain-text item. pop reads back the first
 * item of the primary clip as text.
 */
package app.security;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * SecureStore on the system clipboard of the given context (ScopeFactoryTwo builds one per lookup).
 */
public final class AndroidSecureStore implements SecureStore {

    public final Context context;

    public AndroidSecureStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Looks the clipboard service up afresh on each call, from the Context held in the field.
     */
    private ClipboardManager clipboard() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public Single<Unit> loadKey(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return Single.fromCallable(() -> {
            // Replaces whatever the clipboard held before with the given text.
            clipboard().setPrimaryClip(ClipData.newPlainText("", text));
            return Unit.INSTANCE;
        });
    }

    /** Emits the clipboard's first text, or "" when it holds none. */
    @Override
    public Single<String> pop() {
        return Single.fromCallable(() -> {
            ClipData clip = clipboard().getPrimaryClip();
            if (clip == null || clip.getItemCount() == 0) {
                return "";
            }
            // coerceToText also turns a non-text item into text. The null check keeps the result
            // non-null.
            CharSequence text = clip.getItemAt(0).coerceToText(context);
            return text != null ? text.toString() : "";
        });
    }
}
