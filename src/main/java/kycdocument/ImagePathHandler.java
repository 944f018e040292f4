package kycdocument;

import zip.a_2;

import mk.o_2;

import xk.l_2;

import yk.h_2;
import yk.j_2;

import zd.n_2;

public final class ImagePathHandler extends j_2 implements l_2 {
    public final n_2<String> imagePathSubject;

    public ImagePathHandler(n_2<String> imagePathSubject) {
        super(1);
        this.imagePathSubject = imagePathSubject;
    }

    @Override
    public Object q(Object value) {
        // Each picked path is pushed into the subject; a value that is not a String fails this
        // cast.
        String imagePath = (String) value;
        h_2.e(imagePath, "imagePath");
        ((a_2.a_3) imagePathSubject).b(imagePath);
        return o_2.a;
    }
}
