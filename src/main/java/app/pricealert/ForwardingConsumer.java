/*
 * Pushes each value it receives into a shared PublishRelay, with the kind chosen at construction
 * deciding which cast is applied first. Kinds 0 to 8 cast to a list, int array, paging data,
 * BasicInfo, ScreenLockType or CurrencyAddress and forward the value unchanged; any other kind
 * drops the value and emits Boolean.FALSE instead.
 */
package app.pricealert;

import java.util.List;

import androidx.paging.PagingData;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import io.reactivex.rxjava3.functions.Consumer;
import com.jakewharton.rxrelay3.PublishRelay;

public final class ForwardingConsumer implements Consumer {
    /**
     * Fixed at construction and read on every accept call to pick the branch.
     */
    public final int kind;
    public final PublishRelay subject;

    @Override
    public final void accept(Object value) {
        switch (kind)
        {
            // PriceAlertPresenter2 uses kind 0 for swipe-refresh results, so those reach its
            // alert-list relay as a List.
            case 0:
                // A value of another type throws ClassCastException here, which goes to the
                // subscription's error consumer instead of the relay.
                subject.accept((List) value);
                break;
            case 1:
                subject.accept((int[]) value);
                break;
            case 2:
                subject.accept((PagingData) value);
                break;
            case 3:
                subject.accept((BasicInfo) value);
                break;
            case 4:
                subject.accept((BasicInfo) value);
                break;
            case 5:
                subject.accept((BasicInfo) value);
                break;
            case 6:
                subject.accept((ScreenLockType) value);
                break;
            case 7:
                subject.accept((ScreenLockType) value);
                break;
            case 8:
                subject.accept((CurrencyAddress) value);
                break;
            // Whatever arrived is discarded, so subscribers see false no matter what the input
            // was.
            default:
                subject.accept(Boolean.FALSE);
                break;

        }

    }

    public ForwardingConsumer (PublishRelay subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }
}
