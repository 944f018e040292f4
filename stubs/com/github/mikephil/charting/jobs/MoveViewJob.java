/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Moves the chart's view port so that xValue is at its left edge, then redraws the chart.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob extends ViewPortJob {
    public static ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob(null, 0, 0, null, null));

    public MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        super(viewPortHandler, xValue, yValue, trans, v);
    }

    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        MoveViewJob result = pool.get();
        result.mViewPortHandler = viewPortHandler;
        result.xValue = xValue;
        result.yValue = yValue;
        result.mTrans = trans;
        result.view = v;
        return result;
    }

    @Override
    public void run() {
        mViewPortHandler.mTransValueX = xValue - mTrans.valueX(mViewPortHandler.getContentRect().left) + mViewPortHandler.mTransValueX;
        mViewPortHandler.limitTransAndScale(mViewPortHandler.mMatrixTouch, mViewPortHandler.getContentRect());
        view.invalidate();
        pool.recycle(this);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MoveViewJob(mViewPortHandler, xValue, yValue, mTrans, view);
    }
}
