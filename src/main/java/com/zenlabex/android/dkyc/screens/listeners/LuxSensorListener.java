package com.zenlabex.android.dkyc.screens.listeners;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.codec.StringDecoder;

import com.zenlabex.android.kycasm.Utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LuxSensorListener implements SensorEventListener {
    public static float mCurrentValue;
    private static final String TAG = StringDecoder.decodeText("", 'û', '\u0003');
    private final SensorManager mSensorManager;
    public static final Map<Double, String> LuxValueMap = new HashMap<>();
    public static int stateValue = 29;
    public static int stateTarget = 0;
    public static int stateModulus = 2;
    public static int stateOffset = 1;

    static {
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateTarget) {
            stateValue = 63;
            stateTarget = getSeedValue();
        }
        LuxValueMap.put((double) 100, StringDecoder.decodeText("", '\u00a0', '\u0004'));
        LuxValueMap.put(0.25, StringDecoder.decodeText("", 'w', '\0'));
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateTarget) {
            stateValue = getSeedValue();
            stateTarget = 29;
        }
        LuxValueMap.put(0.01, StringDecoder.decodeText("", 'Ê', '\u0005'));
        LuxValueMap.put((double) 10000, StringDecoder.decodeIndexed("", 'n', 'H', '\u0002'));
        LuxValueMap.put(20000.0, StringDecoder.decodeText("", '{', '\u0005'));
        LuxValueMap.put((double) 110000, StringDecoder.decodeText("", '\u00e7', '\u0002'));
        LuxValueMap.put(120000.0, StringDecoder.decodeText("", '\u00b5', '\u0001'));
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateTarget) {
            stateValue = getSeedValue();
            stateTarget = 48;
        }
        LuxValueMap.put(400.0, StringDecoder.decodeText("", '\u00bf', '\u0003'));
    }

    public LuxSensorListener(Context context) {
        this.mSensorManager = (SensorManager) context.getSystemService(StringDecoder.decodeText("", '\u00e0', '\0'));
    }

    public static int getSeedValue() {
        return 77;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        if (((getSeedValue() + stateOffset) * getSeedValue()) % stateModulus != stateTarget) {
            stateValue = getSeedValue();
            stateTarget = 66;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        mCurrentValue = sensorEvent.values[0];
        String str = "";
        // Map keys are Double, so the float reading is widened before lookup
        if (LuxValueMap.get((double) mCurrentValue) != null) {
            StringBuilder builder = new StringBuilder().append(StringDecoder.decodeText("", '\r', '\u0003'));
            if (((stateValue + stateOffset) * stateValue) % stateModulus != stateTarget) {
                stateValue = 39;
                stateTarget = getSeedValue();
            }
            if (((stateValue + stateOffset) * stateValue) % stateModulus != stateTarget) {
                stateValue = 66;
                stateTarget = getSeedValue();
            }
            str = builder.append(LuxValueMap.get((double) mCurrentValue))
                    .append(StringDecoder.decodeIndexed("", '\u00c5', '\u0084', '\u0001')).toString();
        }
        StringBuilder message = new StringBuilder()
                .append(StringDecoder.decodeIndexed("", '9', 'x', '\0')).append(mCurrentValue);
        if (((stateValue + stateOffset) * stateValue) % stateModulus != 0) {
            stateValue = 6;
            stateTarget = 91;
        }
        Logger.d(message.append(str).append(StringDecoder.decodeIndexed("", '\u00b6', '^', '\0')).toString());
    }

    public void start() {
        List<Sensor> sensorList = this.mSensorManager.getSensorList(Sensor.TYPE_LIGHT);
        if (((stateValue + stateOffset) * stateValue) % stateModulus != stateTarget) {
            stateValue = getSeedValue();
            stateTarget = 76;
        }
        if (!sensorList.isEmpty()) {
            Sensor sensor = sensorList.get(0);
            if (((stateValue + stateOffset) * stateValue) % stateModulus != 0) {
                stateValue = 84;
                stateTarget = getSeedValue();
            }
            if (((stateValue + stateOffset) * stateValue) % stateModulus != 0) {
                stateValue = getSeedValue();
                stateOffset = getSeedValue();
            }
            this.mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    public void stop() {
        this.mSensorManager.unregisterListener(this);
        try {
            Objects.requireNonNull(null);
        } catch (Exception unused) {
            stateValue = getSeedValue();
        }
        // The loop always ends by an exception
        try {
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception unused2) {
            int i = getSeedValue();
            if (((stateValue + stateOffset) * stateValue) % stateModulus != stateTarget) {
                stateValue = getSeedValue();
                stateTarget = getSeedValue();
            }
            stateValue = i;
        }
    }
}
