/*
 * A touch listener that keeps no reference to the view it is given and never consumes a touch,
 * since onTouch always returns false.
 */
package app.camera.face;

import android.view.MotionEvent;
import android.view.View;

import jp.melvono.NeoFaceWrapperSample.FaceView;

public final class FaceViewTouchListener implements View.OnTouchListener {

    public FaceViewTouchListener(FaceView faceView) {
        super();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }

}
