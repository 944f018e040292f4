package jp.torreza.android.ui.chart.half.view;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import a4.c_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import c4.g_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartLine;

import nk.m_2;

import s3.d_2;

import t3.i_2;

import u3.j_2;
import u3.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class LineChartView extends d_2 {
    public ChartInfo lastInfo;
    public long firstTimestamp;
    public LineChartView.LinePanListener panListener;
    public final a4.d_2 valueSelectedListener;
    public final c_2 gestureListener;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getLegend().a = false;
        this.setDragEnabled(true);
        this.setScaleEnabled(false);
        this.setPinchZoom(false);
        this.setHighlightPerTapEnabled(true);
        this.setHighlightPerDragEnabled(true);
        this.setNoDataText("");
        this.setDescription(null);
        t3.h_2 xAxis = this.getXAxis();
        xAxis.a = true;
        xAxis.D = 2;
        Context gridContext = this.getContext();
        Object lock = ContextCompat.sLock;
        xAxis.h = ContextCompat.getColor(gridContext, jp.torreza.android.R.color.colorGrid);
        xAxis.e(0.5F);
        xAxis.k = g_2.d(0.5F);
        xAxis.f = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary);
        xAxis.d = Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), 1);
        xAxis.r = false;
        xAxis.s = false;
        xAxis.f(6);
        this.getAxisLeft().a = false;
        i_2 axisRight = this.getAxisRight();
        axisRight.a = true;
        axisRight.s = false;
        axisRight.e(0.5F);
        axisRight.h = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorGrid);
        axisRight.f = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary);
        axisRight.d = Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), 1);
        axisRight.f(3);
        this.valueSelectedListener = new a4.d_2() {
            @Override
            public void a(u3.i_2 e, w3.b_2 h) {
                LineChartView.this.performHapticFeedback(9);
                LineChartView.LinePanListener listener = LineChartView.this.panListener;
                if (listener != null) {
                    // The offset is added back to firstTimestamp. With no entry, the listener gets
                    // firstTimestamp and a price of 0.
                    listener.onPan((e == null ? 0.0F : e.b()) + LineChartView.this.firstTimestamp, e != null ? e.a() : 0.0F);
                }
            }

            @Override
            public void b() {
            }
        };
        this.gestureListener = new c_2() {
            @Override
            public void a(MotionEvent me, float lastPerformedX, float lastPerformedY) {
            }

            @Override
            public void b(MotionEvent me, MotionEvent lastPerformed, float velocityX, float velocityY) {
            }

            @Override
            public void c(MotionEvent me) {
            }

            @Override
            public void d(MotionEvent me) {
            }

            @Override
            public void e(MotionEvent me, a4.b_2.a_2 lastPerformed) {
                // The end-of-gesture haptic is limited to API 27 and above. The selection haptic
                // above has no such limit.
                if (Build.VERSION.SDK_INT >= 27) {
                    LineChartView.this.performHapticFeedback(9);
                }
                LineChartView.this.h(null, false);
                // The listener gets onPanEnd only after h(null, false) has run.
                LineChartView.LinePanListener listener = LineChartView.this.panListener;
                if (listener != null) {
                    listener.onPanEnd();
                }
            }

            @Override
            public void f(MotionEvent me) {
            }

            @Override
            public void g(MotionEvent me, a4.b_2.a_2 lastPerformed) {
            }

            @Override
            public void h(MotionEvent me, float dX, float dY) {
            }
        };
    }

    public final void showChart(ChartInfo info) {
        // Empty lines return early, leaving the previous data, base and lastInfo in place.
        if (info.lines.isEmpty()) {
            return;
        }
        // Every x value, the formatter and onPan depend on this base. It is replaced on each
        // non-empty call.
        this.firstTimestamp = info.lines.get(0).timestamp;
        Iterable lineItems = info.lines;
        ArrayList<u3.i_2> entries = new ArrayList<>(m_2.I(lineItems, 10));
        for (ChartLine line : (Iterable<ChartLine>) lineItems) {
            // x is the number of seconds since the first point. Large second counts lose precision
            // as floats: near 1,700,000,000 a float steps by 128, so offsets keep nearby points
            // apart.
            entries.add(new u3.i_2(line.timestamp - this.firstTimestamp, line.price.floatValue()));
        }
        k_2 dataset = new k_2(entries, "");
        dataset.d = i_2.a_2.RIGHT;
        dataset.j = false;
        dataset.B = 4;
        dataset.I = false;
        dataset.k = false;
        Context colorContext = this.getContext();
        Object lock = ContextCompat.sLock;
        dataset.H0(ContextCompat.getColor(colorContext, jp.torreza.android.R.color.colorGreen));
        dataset.M0(2.0F);
        dataset.t = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorLightGrey);
        dataset.v = false;
        this.getXAxis().g = new LineDateFormatter(info.term.getFormat(), this.firstTimestamp);
        this.setData(new j_2(dataset));
        // o() runs only when h_2.a reports that the new info differs from the last one.
        if (!Intrinsics.areEqual(this.lastInfo, info)) {
            this.o();
        }
        this.lastInfo = info;
    }

    public final void setLineChartPanListener(LineChartView.LinePanListener listener) {
        this.panListener = listener;
        // Both listeners are attached only when a pan listener is set.
        this.setOnChartValueSelectedListener(this.valueSelectedListener);
        this.setOnChartGestureListener(this.gestureListener);
    }

    public static final class LineDateFormatter extends v3.d_2 {
        public final SimpleDateFormat dateFormat;
        public final long baseTimestamp;

        /**
         * firstTimestamp must equal the base used for the entry x values, or labels show the wrong
         * time.
         */
        public LineDateFormatter(String format, long firstTimestamp) {
            super();
            this.baseTimestamp = firstTimestamp;
            this.dateFormat = new SimpleDateFormat(format, Locale.US);
        }

        @Override
        public String a(float value) {
            // x values are offsets in seconds from the first timestamp
            String formatted = this.dateFormat.format(new Date(((long) value + this.baseTimestamp) * 1000));
            return formatted;
        }
    }

    public interface LinePanListener {
        /**
         * timestamp is the offset plus the first point's time, in seconds, the same unit the
         * formatter uses.
         */
        void onPan(float timestamp, float price);

        void onPanEnd();
    }
}
