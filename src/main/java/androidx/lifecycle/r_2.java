package androidx.lifecycle;

/** The app's observable value holder: a MutableLiveData. */
public class r_2<T> extends MutableLiveData<T> {
    public r_2(T value) {
        super(value);
    }

    public r_2() {
        super();
    }
}
