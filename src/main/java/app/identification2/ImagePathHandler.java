/*
 * Kotlin one-argument callback that completes a SingleEmitter with the received image path and
 * returns Unit.
 */
package app.identification2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class ImagePathHandler extends Lambda implements Function1 {
    public final SingleEmitter<String> callback;

    @Override
    public Object invoke(Object path) {
        Object emitter = this.callback;
        // A null path fails this check before onSuccess is reached, so the Single receives no
        // value from this call.
        Intrinsics.checkNotNullParameter(((String) path), "imagePath");
        ((SingleEmitter) emitter).onSuccess(((String) path));
        return Unit.INSTANCE;
    }

    public ImagePathHandler(SingleEmitter<String> emitter) {
        super(1);
        this.callback = emitter;
    }
}
