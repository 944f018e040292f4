/*
 * Defines the presenter for the deposit and withdrawal history list as a transform from input
 * streams to output streams. The view supplies resume, pause, bottom-scroll and row-selection
 * streams in Input; transform wires them up and returns an Output holding a processing stream and
 * a stream of history lists paired with a Boolean. attachView must be called before selections can
 * navigate, because routing goes through the attached view. Input and Output are value holders
 * with field-wise equality, hashing and a readable toString.
 */
package app.depositwithdraw;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import kotlin.Unit;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;

public interface SelroLinPresenter {
    void attachView(View view);

    Output transform(Input input);

    public final class Input {
        public final Observable<Boolean> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<List<SelroLin>> bottomScrollStream;
        public final Observable<SelroLin> didSelectRowStream;

        public Input(
                Observable<Boolean> onResumeTrigger,
                Observable<Unit> onPauseTrigger,
                Observable<List<SelroLin>> bottomScrollStream,
                Observable<SelroLin> didSelectRowStream) {
            // Only onPauseTrigger is null-checked; the other three streams are stored as given,
            // even though hashCode dereferences them and transform subscribes to them.
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.bottomScrollStream = bottomScrollStream;
            this.didSelectRowStream = didSelectRowStream;
        }

        @Override // java.lang.Object
        public boolean equals(java.lang.Object other) {
            boolean equal = true;

            if (this == other) {
                return equal;
            }

            boolean isInput = other instanceof SelroLinPresenter.Input;
            if (!isInput) {
                return false;
            }

            SelroLinPresenter.Input input = (SelroLinPresenter.Input) other;
            // Fields are compared with Intrinsics.areEqual in declaration order, and the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bottomScrollStream, input.bottomScrollStream)) {
                return false;
            } else if (!Intrinsics.areEqual(this.didSelectRowStream, input.didSelectRowStream)) {
                return false;
            }

            return equal;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // All four fields must be non-null. The seed is onResumeTrigger's hash times 31;
            // onPauseTrigger and then bottomScrollStream are folded in through
            // HashCombiner.combineHash with 31 as the last argument, and didSelectRowStream's hash
            // is added last, so equal Inputs give equal hashes.
            int hashCode = this.onResumeTrigger.hashCode();
            return this.didSelectRowStream.hashCode() +
                    HashCombiner.combineHash(this.bottomScrollStream, HashCombiner.combineHash(this.onPauseTrigger, hashCode * 31, 31), 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", bottomScrollStream=");
            sb.append(this.bottomScrollStream);
            sb.append(", didSelectRowStream=");
            // The last field and the closing parenthesis are handed to ToStringHelper.buildString,
            // and its result is returned.
            String str = ToStringHelper.buildString(sb, this.didSelectRowStream, ')');
            return str;
        }
    }

    public final class Output {
        public final Observable<Boolean> processing;
        /**
         * Lists paired with a flag; in the implementation, TRUE marks a reload on resume and FALSE
         * a further page loaded after scrolling.
         */
        public final Observable<Pair<List<SelroLin>, Boolean>> updateHistories;

        public Output(Observable<Boolean> processing, Observable<Pair<List<SelroLin>, Boolean>> updateHistories) {
            this.processing = processing;
            this.updateHistories = updateHistories;
        }

        @Override // java.lang.Object
        public boolean equals(java.lang.Object other) {
            // Identity returns true at once; otherwise any non-Output, including null, is unequal,
            // and the two fields are then compared with Intrinsics.areEqual.
            boolean equal = this == other ? true : other instanceof Output;

            if (equal) {
                Output output = (Output) other;

                if (!Intrinsics.areEqual(this.processing, output.processing)) {
                    return false;
                }

                equal = Intrinsics.areEqual(this.updateHistories, output.updateHistories) ? true : false;

                return equal;
            }

            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Both fields must be non-null. Example: a processing hash of 2 and an updateHistories
            // hash of 5 give 2 * 31 + 5 = 67.
            return this.updateHistories.hashCode() + ((this.processing.hashCode()) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Output(processing=");
            sb.append(this.processing);
            sb.append(", updateHistories=");
            String str = ToStringHelper.buildString(sb, this.updateHistories, ')');
            return str;
        }
    }
}
