/*
 * Exposes a string source, tied to an Android Context, as an RxJava Single.
 */
package app.storage;

import android.content.Context;

import app.adapter.TaggedDelegate;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class ContextStringProvider implements StringProvider {

    public final Context context;

    public ContextStringProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Single<String> provide() {
        // SingleCreate runs its source for each subscriber, so the TaggedDelegate built around
        // this provider runs again on every subscription.
        return new SingleCreate<>(new TaggedDelegate(this));
    }
}
