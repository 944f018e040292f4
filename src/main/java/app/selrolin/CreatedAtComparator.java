/*
 * Supplies the order in which SelroLinAdapter adds history items.
 */
package app.selrolin;

import java.util.Comparator;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import kotlin.comparisons.ComparisonsKt;

// Orders histories by creation time, newest first.
public final class CreatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // The arguments are swapped so larger timestamps sort first; compareValues treats null as
        // smallest, which puts items without a creation time last.
        SelroLin dw1 = (SelroLin) t2;
        SelroLin dw2 = (SelroLin) t1;
        return ComparisonsKt.compareValues(dw1.detail.getCreatedAt(), dw2.detail.getCreatedAt());
    }
}
