package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy helper of the form holders (UserIdentificationInfoHolderImpl, UserIdentificationFileHolderImpl):
 * deepCopy hands out a copy of a held Parcelable, so a caller that changes what it got leaves the
 * held value as it was. Written from those callers; only the member they call.
 */
public final class ParcelableCopier {

    private ParcelableCopier() {
    }

    /**
     * A deep copy of value, made by writing it to a Parcel and reading it back. Null stays null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T deepCopy(T value) {
        if (value == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            return (T) parcel.readParcelable(value.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
