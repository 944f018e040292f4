/*
 * Listens for a dialog click and turns the checked state of a currency list into a list of
 * currency codes, which completes a SingleEmitter. The items list and the booleanSelected array
 * are read in parallel by position. booleanSelected must have at least as many entries as there
 * are items, or the loop fails with ArrayIndexOutOfBoundsException. The clicked button and the
 * dialog itself are not used.
 */
package app.identification.callbacks;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoCurrency;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final /* synthetic */ class CurrencySelectionListener implements DialogInterface.OnClickListener {

    public CurrencySelectionListener(List items, SingleEmitter callback, boolean[] booleanSelected) {
        this.items = items;
        this.callback = callback;
        this.booleanSelected = booleanSelected;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Iterable items = this.items;
        SingleEmitter callback = this.callback;
        boolean[] booleanSelected = this.booleanSelected;
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(booleanSelected, "$booleanSelected");
        // For example, items A, B, C with flags true, false, true yield the codes of A and C, in
        // list order.
        Collection selectedCodes = new ArrayList();
        int index = 0;
        for (Object item : items) {
            int currentIndex = index++;
            String it;
            // The index turns negative only after more than Integer.MAX_VALUE items; the overflow
            // helper then throws.
            if (currentIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                AdditionalInfoCurrency info = (AdditionalInfoCurrency) item;
                // An item that is selected but has a null code is dropped, the same as an
                // unselected item.
                it = booleanSelected[currentIndex] ? info.getCode() : null;
                if (it != null) {
                    selectedCodes.add(it);
                }
            }
        }
        ((SingleEmitter) callback).onSuccess((List) selectedCodes);
    }

    public final /* synthetic */ List items;

    public final /* synthetic */ SingleEmitter callback;

    public final /* synthetic */ boolean[] booleanSelected;
}
