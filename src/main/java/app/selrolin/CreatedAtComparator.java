package app.selrolin;

import java.util.Comparator;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import progress.ProgressVisibilityTask;

// Orders histories by creation time, newest first.
public final class CreatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // The arguments are swapped on purpose (t2 before t1), which gives descending order.
        // Swapping them back would list the oldest first.
        SelroLin dw1 = (SelroLin) t2;
        SelroLin dw2 = (SelroLin) t1;
        return ProgressVisibilityTask.compareValues(dw1.record.getCreatedAt(), dw2.record.getCreatedAt());
    }
}
