/*
 * Reads one Parcelable from src with the given creator, appends it to container, and returns
 * startIdx plus length.
 */
package parcel.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelUtils {

    public static int readParcelableInto(final Parcelable.Creator creator, Parcel src, ArrayList container, int startIdx, int length) {
        container.add(creator.createFromParcel(src));
        return startIdx + length;
    }
}
