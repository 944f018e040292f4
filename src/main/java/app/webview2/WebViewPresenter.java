/*
 * Input/output contract for the web view screen's presenter. transform takes an Input of event
 * streams from the screen and returns an Output of streams the screen renders, and bind hands over
 * the view, navigation arguments, launching intent and fragment manager. Input and Output are
 * value holders: equals compares each observable field through its own equals, hashCode combines
 * the field hashes with the multiplier 31, and toString lists each field by name.
 */
package app.webview2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface WebViewPresenter {
    Output transform(Input input);
    /**
     * All four parameters are annotated non-null.
     */
    void bind(
            @NonNull
            View view,
            @NonNull
            WebViewFragmentArgs webViewFragmentArgs,
            @NonNull
            Intent intent,
            @NonNull
            FragmentManager fragment);

    public static final class Input {
        @NonNull
        public final Observable<Unit> onResumeTrigger;

        /**
         * Unlike the Unit-typed triggers, this stream carries a String with each event.
         */
        @NonNull
        public final Observable<String> onPauseTrigger;

        /**
         * Has the same name and Uri element type as the fragment's openBrowserAppStream consumer,
         * into which PageWebViewClient pushes PDF and transfer-redirect links.
         */
        @NonNull
        public final Observable<Uri> openBrowserAppStream;

        @NonNull
        public final Observable<Unit> telephoneButtonPressedStream;

        public Input(
                @NonNull
                Observable<Unit> onResumeTrigger,
                @NonNull
                Observable<String> onPauseTrigger,
                @NonNull
                Observable<Uri> openBrowserAppStream,
                @NonNull
                Observable<Unit> telephoneButtonPressedStream
        ) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.openBrowserAppStream = openBrowserAppStream;
            this.telephoneButtonPressedStream = telephoneButtonPressedStream;
        }

        @Override
        public boolean equals(Object obj) {
            // The same-reference shortcut comes first, then each field in declaration order.
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }

            Input that = (Input) obj;

            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openBrowserAppStream, that.openBrowserAppStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.telephoneButtonPressedStream, that.telephoneButtonPressedStream)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The first and last hashes are taken by calling hashCode directly, so this relies on
            // the fields being non-null as annotated. The middle two are folded in through
            // HashCombiner with 31, in the same order equals checks them.
            int result = onResumeTrigger.hashCode() * 31;
            result = HashCombiner.combineHash(onPauseTrigger, result, 31);
            result = HashCombiner.combineHash(openBrowserAppStream, result, 31);
            result = telephoneButtonPressedStream.hashCode() + result;
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("Input(onResumeTrigger=");
            builder.append(this.onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.onPauseTrigger);
            builder.append(", openBrowserAppStream=");
            builder.append(this.openBrowserAppStream);
            builder.append(", telephoneButtonPressedStream=");
            // ToStringHelper receives the builder, the last field and the closing ')', and its
            // result is the finished text.
            return ToStringHelper.buildString(builder, this.telephoneButtonPressedStream, ')');
        }
    }

    public static final class Output {
        @NonNull
        public final Observable<Boolean> processing;

        /**
         * Element shape matches the Quintuple UrlTransformer builds for kind 0: a leading string,
         * the page title, the page URL, then the NFT and identification flags.
         */
        @NonNull
        public final Observable<Quintuple<String, String, String, Boolean, Boolean>> webViewSetting;

        /**
         * Uses the same enum as WebViewFragmentArgs.optionButtonType, which is NONE when the
         * bundle omits it.
         */
        @NonNull
        public final Observable<WebOptionButtonType> optionButtonType;

        public Output(
                @NonNull
                Observable<Boolean> processing,
                @NonNull
                Observable<Quintuple<String, String, String, Boolean, Boolean>> webViewSetting,
                @NonNull
                Observable<WebOptionButtonType> optionButtonType
        ) {
            this.processing = processing;
            this.webViewSetting = webViewSetting;
            this.optionButtonType = optionButtonType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }

            Output that = (Output) obj;

            // Compares the three fields in declaration order through Intrinsics.areEqual, as Input
            // does.
            if (!Intrinsics.areEqual(this.processing, that.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.webViewSetting, that.webViewSetting)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.optionButtonType, that.optionButtonType)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as Input.hashCode over three fields; the middle field goes through
            // HashCombiner, and the last is added unmultiplied.
            int result = processing.hashCode() * 31;
            result = HashCombiner.combineHash(webViewSetting, result, 31);
            result = optionButtonType.hashCode() + result;
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("Output(processing=");
            builder.append(this.processing);
            builder.append(", webViewSetting=");
            builder.append(this.webViewSetting);
            builder.append(", optionButtonType=");
            // Ends the text with the option button stream and the closing ')', as Input's toString
            // does.
            return ToStringHelper.buildString(builder, this.optionButtonType, ')');
        }
    }
}
