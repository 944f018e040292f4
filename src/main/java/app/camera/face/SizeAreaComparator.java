package app.camera.face;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders Size objects by pixel area, smallest first. It is a raw Comparator, so any element that
 * is not a Size throws ClassCastException.
 */
public final class SizeAreaComparator implements Comparator {

    public SizeAreaComparator() {

    }

    @Override
    public final int compare(Object first, Object second) {
        Size firstSize = (Size) first;
        Size secondSize = (Size) second;
        // the areas are multiplied as int and only then widened to long
        return Long.compare(firstSize.getWidth() * firstSize.getHeight(), secondSize.getWidth() * secondSize.getHeight());
    }

}
