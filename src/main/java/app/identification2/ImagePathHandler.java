package app.identification2;

/**
 * Forwards each image path string unchanged to callback. Input that is not a String fails on the
 * cast.
 */
public final class ImagePathHandler extends yk.j_2 implements xk.l_2 {
    public final zd.n_2<String> callback;

    @Override
    public Object q(Object path) {
        Object emitter = this.callback;
        yk.h_2.e(((String) path), "imagePath");
        ((ke.a_2.a_3) emitter).b(((String) path));
        return mk.o_2.a;
    }

    public ImagePathHandler(zd.n_2<String> emitter) {
        super(1);
        this.callback = emitter;
    }
}
