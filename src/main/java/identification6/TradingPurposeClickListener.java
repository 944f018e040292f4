/*
 * When the dialog button is clicked, collects the ids of the checked trading purposes and emits
 * them as one list on an Rx observable emitter. items and booleanSelected work as parallel
 * sequences: the item at position i is kept when flag i is true.
 */
package identification6;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingPurpose;
import io.reactivex.rxjava3.core.ObservableEmitter;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class TradingPurposeClickListener implements DialogInterface.OnClickListener {
    public final List items;

    public final ObservableEmitter emitter;

    /**
     * Must be at least as long as items; a shorter array throws ArrayIndexOutOfBoundsException
     * partway through the loop.
     */
    public final boolean[] booleanSelected;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        List list = this.items;
        ObservableEmitter emitter = this.emitter;
        boolean[] booleanSelected = this.booleanSelected;
        Intrinsics.checkNotNullParameter(list, "$items");
        Intrinsics.checkNotNullParameter(booleanSelected, "$booleanSelected");
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            Integer num = null;
            // Guards against the counter wrapping past Integer.MAX_VALUE by throwing instead of
            // reading a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Only checked items are cast to TradingPurpose, so an unchecked element is never
            // touched. For example, flags {true, false, true} over ids 4, 7 and null emit [4],
            // because a null id is skipped.
            if (booleanSelected[index]) {
                num = ((TradingPurpose) next).getId();
            }
            if (num != null) {
                arrayList.add(num);
            }
            index = nextIndex;
        }
        // A list is emitted on every click, even an empty one. With no onComplete, the stream
        // stays open for later clicks.
        emitter.onNext(arrayList);
    }

    public TradingPurposeClickListener(List items, ObservableEmitter emitter, boolean[] booleanSelected) {
        this.items = items;
        this.emitter = emitter;
        this.booleanSelected = booleanSelected;
    }
}
