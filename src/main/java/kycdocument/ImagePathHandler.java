/*
 * Adapts a one-argument Kotlin callback into a Single: each call null-checks the received image
 * path, completes the stored SingleEmitter with it, and returns Unit as Function1 requires. RxJava
 * ignores any success after the first.
 */
package kycdocument;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePathHandler extends Lambda implements Function1 {
    public final SingleEmitter<String> imagePathSubject;

    public ImagePathHandler(SingleEmitter<String> imagePathSubject) {
        super(1);
        this.imagePathSubject = imagePathSubject;
    }

    @Override
    public Object invoke(Object value) {
        String imagePath = (String) value;
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        imagePathSubject.onSuccess(imagePath);
        return Unit.INSTANCE;
    }
}
