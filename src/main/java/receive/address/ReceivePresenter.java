package receive.address;

import android.view.View;

import jp.torreza.android.entity.domain.core.currency.CurrencyAddress;

import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * This interface defines methods for handling various aspects of the Receive Currency process.
 * It is responsible for attaching views and managing input and output streams.
 */
public interface ReceivePresenter {
    /**
     * Attaches the view to the presenter, allowing for interaction with the UI components.
     *
     * @param view The view that will be attached.
     */
    void attachView(View view);
    
    /**
     * Binds the input streams to the presenter and returns the corresponding output streams.
     *
     * @param input The input streams containing all the user actions and data.
     * @return The output streams containing the result data, such as the processing state and currency address.
     */
    ReceiveOutput bind(ReceiveInput input);
    
    /**
     * Represents the input streams for the presenter.
     *
     * @property onResumeTrigger           Stream that triggers when the view resumes.
     * @property onPauseTrigger            Stream that triggers when the view pauses.
     * @property addressCopyButtonPressedStream  Stream that triggers when the "Copy Address" button is pressed.
     * @property addressGenerateButtonPressedStream Stream that triggers when the "Generate Address" button is pressed.
     * @property aboutReceivePressedStream Stream that triggers when the "About Receive Currency" button is pressed.
     * @property retryButtonStream         Stream that triggers when the retry button is pressed.
     */
    final class ReceiveInput {
        /**
         * All six streams are final and set only in the constructor.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<String> addressCopyButtonPressedStream;
        public final Observable<Unit> addressGenerateButtonPressedStream;
        public final Observable<Unit> aboutReceivePressedStream;
        public final Observable<Unit> retryButtonStream;
        
        public ReceiveInput(Observable<Unit> onResumeTrigger,
                            Observable<Unit> onPauseTrigger,
                            Observable<String> addressCopyButtonPressedStream,
                            Observable<Unit> addressGenerateButtonPressedStream,
                            Observable<Unit> aboutReceivePressedStream,
                            Observable<Unit> retryButtonStream) {
            // Only the resume and pause triggers go through this check. The other four streams are
            // stored exactly as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.addressCopyButtonPressedStream = addressCopyButtonPressedStream;
            this.addressGenerateButtonPressedStream = addressGenerateButtonPressedStream;
            this.aboutReceivePressedStream = aboutReceivePressedStream;
            this.retryButtonStream = retryButtonStream;
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ReceiveInput)) {
                return false;
            } else {
                ReceiveInput other = (ReceiveInput) o;
                if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.addressCopyButtonPressedStream, other.addressCopyButtonPressedStream)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.addressGenerateButtonPressedStream, other.addressGenerateButtonPressedStream)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.aboutReceivePressedStream, other.aboutReceivePressedStream)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.retryButtonStream, other.retryButtonStream);
                }
            }
        }
        
        @Override
        public int hashCode() {
            // Uses the usual 31 multiplier. With only two hashes, 1 and 2, the result is 1*31+2 =
            // 33. Overflow wraps silently, which is fine for a hash.
            int result = this.onResumeTrigger.hashCode() * 31 + this.onPauseTrigger.hashCode();
            result = result * 31 + this.addressCopyButtonPressedStream.hashCode();
            result = result * 31 + this.addressGenerateButtonPressedStream.hashCode();
            result = result * 31 + this.aboutReceivePressedStream.hashCode();
            result = result * 31 + this.retryButtonStream.hashCode();
            return result;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Input(onResumeTrigger=").append(this.onResumeTrigger)
                .append(", onPauseTrigger=").append(this.onPauseTrigger)
                .append(", addressCopyButtonPressedStream=").append(this.addressCopyButtonPressedStream)
                .append(", addressGenerateButtonPressedStream=").append(this.addressGenerateButtonPressedStream)
                .append(", aboutReceivePressedStream=").append(this.aboutReceivePressedStream)
                .append(", retryButtonStream=").append(this.retryButtonStream).append(')');
            return builder.toString();
        }
    }
    
    /**
     * Represents the output streams produced by the presenter.
     *
     * @property processing       A stream that indicates whether some processing is ongoing.
     * @property currencyAddress  A stream that holds the generated or fetched currency address.
     * @property generateAddressProcessing A stream that indicates whether the address generation process is ongoing.
     * @property showErrorView    A stream that indicates whether an error view should be displayed.
     */
    final class ReceiveOutput {
        /**
         * The constructor stores all four streams without any check.
         */
        public final Observable<Boolean> processing;
        public final Observable<CurrencyAddress> currencyAddress;
        public final Observable<Boolean> generateAddressProcessing;
        public final Observable<Boolean> showErrorView;
        
        public ReceiveOutput(Observable<Boolean> processing,
                             Observable<CurrencyAddress> currencyAddress,
                             Observable<Boolean> generateAddressProcessing,
                             Observable<Boolean> showErrorView) {
            this.processing = processing;
            this.currencyAddress = currencyAddress;
            this.generateAddressProcessing = generateAddressProcessing;
            this.showErrorView = showErrorView;
        }
        
        /**
         * Equal only when all four streams are pairwise equal, checked in declaration order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ReceiveOutput)) {
                return false;
            } else {
                ReceiveOutput other = (ReceiveOutput) o;
                if (!Intrinsics.areEqual(this.processing, other.processing)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.currencyAddress, other.currencyAddress)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.generateAddressProcessing, other.generateAddressProcessing)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.showErrorView, other.showErrorView);
                }
            }
        }
        
        @Override
        public int hashCode() {
            int result = this.processing.hashCode() * 31 + this.currencyAddress.hashCode();
            result = result * 31 + this.generateAddressProcessing.hashCode();
            result = result * 31 + this.showErrorView.hashCode();
            return result;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Output(processing=").append(this.processing)
                .append(", currencyAddress=").append(this.currencyAddress)
                .append(", generateAddressProcessing=").append(this.generateAddressProcessing)
                .append(", showErrorView=").append(this.showErrorView).append(')');
            return builder.toString();
        }
    }
}
