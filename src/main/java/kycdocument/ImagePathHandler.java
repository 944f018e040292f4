package kycdocument;

import zip.a_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zd.n_2;

public final class ImagePathHandler extends Lambda implements Function1 {
    public final n_2<String> imagePathSubject;

    public ImagePathHandler(n_2<String> imagePathSubject) {
        super(1);
        this.imagePathSubject = imagePathSubject;
    }

    @Override
    public Object invoke(Object value) {
        // Each picked path is pushed into the subject; a value that is not a String fails this
        // cast.
        String imagePath = (String) value;
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        ((a_2.a_3) imagePathSubject).b(imagePath);
        return Unit.INSTANCE;
    }
}
