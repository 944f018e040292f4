/*
 * Keeps a process-wide registry that maps an image id to the TakeIDCallback waiting for it.
 * setTakeIdCallback registers a callback for an id or, given a null callback, removes it, and
 * getTakeIdCallback looks the callback up later. Both methods are synchronized on the class, so
 * the check-then-put in registration cannot race with another thread. The other static counters
 * are only read and rewritten around these calls and never decide what the map holds.
 */
package com.zenlabex.android.kycasm.interfaces;

import java.util.HashMap;
import java.util.Map;

public class TakeIdWithOcrCallback {
    /**
     * Holds at most one callback per image id; null ids and null callbacks are never stored.
     */
    private static Map<String, TakeIDCallback> takeIDCallbackMap = new HashMap<>();

    public static int unitValue() {
        return 1;
    }

    public static int offset = unitValue();
    public static int state = 12;
    public static int oneValue() {
        return unitValue();
    }

    /**
     * This must be initialized before the static block below, which takes a modulo by it; declared
     * after the block, it would still be 0 there and the modulo would throw ArithmeticException.
     */
    public static int modulus = twoValue();
    public static int expectedState;

    // Shuffles the shared counters; the callback map is not affected by them
    static {
        int unit = unitValue();
        if (((offset + unit) * unit) % modulus != 0) {
            TakeIdWithOcrCallback.state = unitValue();
            expectedState = 41;
        }

        int state = TakeIdWithOcrCallback.state;
        int temp = ((state + oneValue()) * state) % modulus;
        if (((offset + state) * state) % modulus != expectedState) {
            TakeIdWithOcrCallback.state = unitValue();
            expectedState = unitValue();
        }
        if (temp != expectedState) {
            TakeIdWithOcrCallback.state = 99;
            expectedState = 73;
        }
    }

    public static int twoValue() {
        return 2;
    }

    public static synchronized TakeIDCallback getTakeIdCallback(String imageId) {
        int state = TakeIdWithOcrCallback.state;

        if (((state + offset) * state) % modulus != expectedState) {
            if (((offset + state) * state) % modulus != 0) {
                TakeIdWithOcrCallback.state = unitValue();
                TakeIdWithOcrCallback.expectedState = 12;
            }

            TakeIdWithOcrCallback.state = unitValue();
            TakeIdWithOcrCallback.expectedState = 23;
        }

        // Returns null when no callback is registered for this id.
        TakeIDCallback callback = takeIDCallbackMap.get(imageId);

        state = TakeIdWithOcrCallback.state;
        if (((state * (state + offset)) % modulus) != 0) {
            TakeIdWithOcrCallback.state = 14;
            TakeIdWithOcrCallback.expectedState = unitValue();
        }

        return callback;
    }

    /**
     * Returns false only when a callback is already registered for the id, leaving that one in
     * place; a null callback removes the entry and returns true even if none existed.
     */
    public static synchronized boolean setTakeIdCallback(String imageId, TakeIDCallback callback) {
        if (imageId == null) {
            return true;
        }

        int state;
        if (callback != null) {
            Object obj = takeIDCallbackMap.get(imageId);
            if (obj == null) {
                state = TakeIdWithOcrCallback.state;
                if (((state + offset) * state) % modulus != expectedState) {
                    TakeIdWithOcrCallback.state = 88;
                    expectedState = 68;
                }
                state = TakeIdWithOcrCallback.state;
                if (((state + oneValue()) * state) % modulus != expectedState) {
                    TakeIdWithOcrCallback.state = 18;
                    TakeIdWithOcrCallback.expectedState = unitValue();
                }
                takeIDCallbackMap.put(imageId, callback);
                return true;
            }
            return false;
        }
        state = TakeIdWithOcrCallback.state;
        if (((state + offset) * state) % twoValue() != expectedState) {
            TakeIdWithOcrCallback.state = 81;
            expectedState = unitValue();
        }
        takeIDCallbackMap.remove(imageId);
        return true;
    }
}
