/*
 * Turns a stream of integer readings into stable values. update keeps up to five recent inputs and
 * finds their most frequent value. It reports that value once as newly stable when it occurs at
 * least twice and differs from the last reported value. After a report, the window starts empty
 * again.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.a;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Queue;

public final class StabilityTracker {

    private Queue<Integer> values = new ArrayDeque<>();

    /**
     * Holds the last value reported as stable, with -1 meaning none yet. update ignores any input
     * equal to it, so that input never enters the window.
     */
    private int lastValue;

    public StabilityTracker() {
        lastValue = -1;
    }

    private void reset() {
        values.clear();
        lastValue = -1;
    }

    /**
     * Returns {mode, count}. On a tie, the value met first in queue order wins because the
     * comparison is strict. It returns {null, null} when no value repeats or when the mode is
     * negative. For example, [3,5,3] gives {3,2}, and [3,5] gives {null, null}.
     */
    private static Integer[] findMode(final Queue<Integer> queue) {
        Integer val = -1;
        Integer frequency = 0;
        final HashSet set = new HashSet();
        for (final Integer index : queue) {
            if (!set.contains(index)) {
                set.add(index);
                final Integer tempFrequency = Collections.frequency(queue, index);
                if (tempFrequency > frequency) {
                    val = index;
                    frequency = tempFrequency;
                }
            }
        }
        if (val < 0 || frequency < 2) {
            return new Integer[] { null, null };
        }
        return new Integer[] { val, frequency };
    }

    public final Pair<Boolean, Integer> update(final int value) {
        final Pair<Boolean, Integer> pair = new Pair<Boolean, Integer>(Boolean.FALSE, null);
        if (value == lastValue) {
            return pair;
        }
        values.add(value);
        // Dropping the oldest entry caps the window at five values.
        if (values.size() > 5) {
            values.poll();
        }
        final Integer[] modeFrequency = findMode(values);
        if (modeFrequency[0] != null) {
            // A mode of 2000 clears the window and lastValue without being reported.
            if (modeFrequency[0] == 2000) {
                reset();
            } else if (modeFrequency[0] != lastValue) {
                // reset sets lastValue to -1, so lastValue is assigned after the reset. The next
                // stable value must build up its repeats in an empty window.
                reset();
                final Pair<Boolean, Integer> p = new Pair<Boolean, Integer>(Boolean.TRUE, modeFrequency[0]);
                lastValue = modeFrequency[0];
                return p;
            }
        }
        return pair;
    }
}
