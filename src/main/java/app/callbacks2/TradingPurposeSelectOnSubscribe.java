package app.callbacks2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import identification6.MultiChoiceClickListener;
import identification6.TradingPurposeClickListener;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import jp.torreza.android.R;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingPurpose;

/**
 * The basic-info screen's trading purpose choice (identification6.IdentificationViewImpl): a
 * multi-choice dialog of the purposes, checked as given; OK emits the ids of the checked purposes
 * in list order (TradingPurposeClickListener), Cancel emits nothing. Built as the additional-info
 * screen's trading currency choice is (app.action.SwitchCallback).
 */
public final class TradingPurposeSelectOnSubscribe implements ObservableOnSubscribe<List<Integer>> {
    public final View view;
    public final List<TradingPurpose> purposes;
    public final boolean[] checked;

    public TradingPurposeSelectOnSubscribe(View view, List<TradingPurpose> purposes, boolean[] checked) {
        this.view = view;
        this.purposes = purposes;
        this.checked = checked;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Integer>> emitter) {
        CharSequence[] names = new CharSequence[purposes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = purposes.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMultiChoiceItems(names, checked, new MultiChoiceClickListener(checked, 0));
        builder.setPositiveButton(TorrezaApplication.getInstance2().getString(R.string.common_ok),
                new TradingPurposeClickListener(purposes, emitter, checked));
        builder.setNegativeButton(TorrezaApplication.getInstance2().getString(R.string.common_cancel), null);
        builder.show();
    }
}
