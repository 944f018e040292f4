/*
 * Sets the contract for one identification step. bindView receives a View with its
 * IdentificationRejectFragmentArgs, and transform turns an Input of resume, pause and next-button
 * trigger streams into an Output of result streams. Output carries four streams: a processing
 * flag, the Identity and the IdentityFile list, each paired with an
 * IdentificationRejectFragmentType, and a flag for disabling the next button. Input and Output are
 * immutable holders whose equality, hash and text form are built from their fields in declaration
 * order.
 */
package app.identification;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityFile;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface IdentificationFlow {
    void bindView(View view,
                  IdentificationRejectFragmentArgs identificationRejectFragmentArgs);

    Output transform(Input input);

    final class Input {
        /**
         * Kotlin null checks reject a null resume or pause trigger with an exception naming the
         * parameter; the next-button stream is stored without a check.
         */
        public Input(Observable<Unit> onResumeTrigger,
                     Observable<Unit> onPauseTrigger,
                     Observable<Unit> nextButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            resumeTrigger = onResumeTrigger;
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            pauseTrigger = onPauseTrigger;
            this.nextButtonTrigger = nextButtonPressedStream;
        }

        /**
         * The fields are final, so an Input cannot be changed after construction; the stream
         * objects are shared with the caller, not copied.
         */
        public final Observable<Unit> resumeTrigger;
        public final Observable<Unit> pauseTrigger;
        public final Observable<Unit> nextButtonTrigger;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Input)) {
                return false;
            }
            Input other = (Input) o;
            // Intrinsics.areEqual is a null-safe equals, so fields are compared in order with
            // their own equals, and the first mismatch returns false.
            if (!Intrinsics.areEqual(resumeTrigger, other.resumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(pauseTrigger, other.pauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(nextButtonTrigger, other.nextButtonTrigger)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes as (h(resume) * 31 + h(pause)) * 31 + h(next); e.g. hashes
            // 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            int result = resumeTrigger.hashCode() * 31;
            result = (pauseTrigger.hashCode() + result) * 31;
            return nextButtonTrigger.hashCode() + result;
        }

        @Override
        public String toString() {
            // The labels use the constructor parameter names, not the field names.
            return "Input(onResumeTrigger=" + resumeTrigger + ", onPauseTrigger=" + pauseTrigger
                    + ", nextButtonPressedStream=" + nextButtonTrigger + ')';
        }
    }

    /**
     * Immutable holder of the four result streams; identity and files pair each value with an
     * IdentificationRejectFragmentType.
     */
    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<Pair<Identity, IdentificationRejectFragmentType>> identity;
        public final Observable<Pair<List<IdentityFile>, IdentificationRejectFragmentType>> files;
        public final Observable<Boolean> disableNextButton;

        public Output(Observable<Boolean> observeProcessing,
                      Observable<Pair<Identity, IdentificationRejectFragmentType>> observeIdentity,
                      Observable<Pair<List<IdentityFile>, IdentificationRejectFragmentType>>
                              observeIdentityFiles,
                      Observable<Boolean> observableDisableNextButton) {
            // The constructor parameter names differ from the field names, and toString reports
            // the field names.
            this.processing = observeProcessing;
            this.identity = observeIdentity;
            this.files = observeIdentityFiles;
            this.disableNextButton = observableDisableNextButton;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Output)) {
                return false;
            }
            Output other = (Output) o;
            // Uses the same in-order, null-safe comparison as Input.equals, over all four fields.
            if (!Intrinsics.areEqual(processing, other.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(identity, other.identity)) {
                return false;
            }
            if (!Intrinsics.areEqual(files, other.files)) {
                return false;
            }
            if (!Intrinsics.areEqual(disableNextButton, other.disableNextButton)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based scheme over four fields, ((h1 * 31 + h2) * 31 + h3) * 31 +
            // h4; e.g. four hashes of 1 give (993 * 31) + 1 = 30784.
            int result = processing.hashCode() * 31;
            result = (identity.hashCode() + result) * 31;
            result = (files.hashCode() + result) * 31;
            return disableNextButton.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Output(processing=" + processing + ", identity=" + identity + ", files=" + files
                    + ", disableNextButton=" + disableNextButton + ')';
        }
    }
}
