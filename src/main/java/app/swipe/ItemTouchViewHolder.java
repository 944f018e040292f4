package app.swipe;

/**
 * A view holder that wants to know when SwipeToDeleteCallback picks it up for a drag or swipe and
 * when it is let go again (GarvaVexAdapter's rows highlight themselves while dragged).
 */
public interface ItemTouchViewHolder {
    /** A drag or swipe of this row has begun. */
    void onItemSelected();

    /** The drag or swipe has ended and the row is back at rest. */
    void onItemClear();
}
