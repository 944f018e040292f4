/* Stand-in for androidx.lifecycle.Observer (androidx lifecycle-livedata, not served here): only the members this project calls. */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
