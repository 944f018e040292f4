/*
 * Feeds each list of confirm rows from a stream into the basic info confirm fragment's adapter.
 * Each list replaces the adapter's rows, and then the whole list is redrawn.
 */
package consumer;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfoContent;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoConfirmFragment;

/**
 * Shows the rows of the basic info confirm screen: each emitted list replaces the adapter's rows.
 */
public final class ConfirmResultConsumer implements Consumer<List<UserIdentificationInfoContent>> {
    public final IdentificationBasicInfoConfirmFragment fragment;

    public ConfirmResultConsumer(IdentificationBasicInfoConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<UserIdentificationInfoContent> contents) {
        // This assigns the reference, so the adapter holds the emitted list itself rather than a
        // copy. The notify call must follow, or the RecyclerView keeps drawing the old rows.
        fragment.getAdapter().items = contents;
        fragment.getAdapter().notifyDataSetChanged();
    }
}
