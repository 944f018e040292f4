/* Stand-in for androidx.lifecycle.MutableLiveData (androidx lifecycle-livedata, not served here): only the members this project calls. */
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
