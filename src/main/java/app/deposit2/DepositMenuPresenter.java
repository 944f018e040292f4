/*
 * Contract of the convenience-store list presenter: a screen hands its view to attach and its
 * trigger streams to bind, and gets back a DepositMenuOutput to render. The input's field names
 * don't match what they carry; the constructor parameters and the field comments tie each stream
 * to its button. The output exposes the same menu stream twice.
 */
package app.deposit2;

import android.view.View;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreMenu;
import kotlin.Unit;

/**
 * The convenience store list's presenter (DepositMenuPresenterImpl): the stores to choose from,
 * help, and one button stream per store.
 */
public interface DepositMenuPresenter {
    void attach(View view);

    /**
     * Takes every trigger stream in one object and returns the processing flag and store lists
     * built from them.
     */
    DepositMenuOutput bind(DepositMenuInput input);

    final class DepositMenuInput {
        /** Resume: the store menus are (re)loaded. */
        public final Observable<Unit> depositMenusStream;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> helpPressedStream;
        /** FamilyMart. */
        public final Observable<Unit> depositBankSelectPressedStream;
        /** Lawson. */
        public final Observable<Unit> createdConvenienceStorePressedStream;
        /** Ministop. */
        public final Observable<Unit> galleryWebViewPressedStream;
        /** Seicomart. */
        public final Observable<Unit> consignmentItemPressedStream;

        public DepositMenuInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> helpPressedStream, Observable<Unit> famimaButtonPressedStream,
                Observable<Unit> lawsonButtonPressedStream, Observable<Unit> miniStopButtonPressedStream,
                Observable<Unit> seicoMartButtonPressedStream) {
            // Each field is named differently from its parameter, so this mapping is the only link
            // between a button and its stream; reordering these assignments would send taps to the
            // wrong store.
            this.depositMenusStream = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.helpPressedStream = helpPressedStream;
            this.depositBankSelectPressedStream = famimaButtonPressedStream;
            this.createdConvenienceStorePressedStream = lawsonButtonPressedStream;
            this.galleryWebViewPressedStream = miniStopButtonPressedStream;
            this.consignmentItemPressedStream = seicoMartButtonPressedStream;
        }
    }

    /**
     * Output side of bind: a processing flag and the list of store menus.
     */
    final class DepositMenuOutput {
        public final Observable<Boolean> processing;
        public final Observable<List<ConvenienceStoreMenu>> menus;
        /** The menus, under the name the list screen reads. */
        public final Observable<List<ConvenienceStoreMenu>> events;

        public DepositMenuOutput(Observable<Boolean> processing, Observable<List<ConvenienceStoreMenu>> menus) {
            this.processing = processing;
            this.menus = menus;
            // events and menus are the same Observable object, so subscribing to both subscribes
            // to that source twice.
            this.events = menus;
        }
    }
}
