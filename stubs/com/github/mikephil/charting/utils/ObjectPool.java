/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// A small pool of reusable objects.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;

public class ObjectPool<T extends ObjectPool.Poolable> {
    private final ArrayList<T> free = new ArrayList<>();
    private final T modelObject;

    private ObjectPool(T modelObject) {
        this.modelObject = modelObject;
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T modelObject) {
        return new ObjectPool<>(modelObject);
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        return free.isEmpty() ? (T) modelObject.instantiate() : free.remove(free.size() - 1);
    }

    public synchronized void recycle(T object) {
        free.add(object);
    }

    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }
}
