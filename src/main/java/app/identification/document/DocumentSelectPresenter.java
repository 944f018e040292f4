/*
 * Declares the contract of the document-selection presenter: bind turns a fixed set of screen
 * event streams (Input) into state streams (Output), and attach supplies the view and the
 * navigation arguments. Input and Output are plain value holders whose equals, hashCode and
 * toString handle each stream field in declaration order. In DocumentSelectPresenterImpl, attach
 * stores the arguments that its lazy getters read, so attach must run before those getters are
 * first read.
 */
package app.identification.document;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

/**
 * 本人確認書類選択画面
 */
public interface DocumentSelectPresenter {

	/**
	 * Builds and subscribes the reactive wiring on each call. DocumentSelectPresenterImpl adds
	 * every call's subscriptions to one shared CompositeDisposable, so each call adds another live
	 * set of subscriptions.
	 */
	Output bind(Input input);

	void attach(View view, IdentityVerificationDocumentSelectAbroadFragmentArgs args);

	final class Input {

		public final Observable<Unit> onResumeTrigger;
		public final Observable<Unit> onPauseTrigger;
		public final Observable<IdentificationDocumentType> didSelectItemStream;
		public final Observable<Unit> helpButtonPressedStream;

		public Input(
				Observable<Unit> onResumeTrigger,
				Observable<Unit> onPauseTrigger,
				Observable<IdentificationDocumentType> didSelectItemStream,
				Observable<Unit> helpButtonPressedStream
		) {
			this.onResumeTrigger = onResumeTrigger;
			this.onPauseTrigger = onPauseTrigger;
			this.didSelectItemStream = didSelectItemStream;
			this.helpButtonPressedStream = helpButtonPressedStream;
		}

		@Override
		public boolean equals(Object o) {
			// Reference equality returns early, before the field-by-field check.
			// Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
			if (this == o) {
				return true;
			}
			if (!(o instanceof Input)) {
				return false;
			}
			Input other = (Input) o;
			if (!Intrinsics.areEqual(onResumeTrigger, other.onResumeTrigger)) {
				return false;
			}
			if (!Intrinsics.areEqual(onPauseTrigger, other.onPauseTrigger)) {
				return false;
			}
			if (!Intrinsics.areEqual(didSelectItemStream, other.didSelectItemStream)) {
				return false;
			}
			if (!Intrinsics.areEqual(helpButtonPressedStream, other.helpButtonPressedStream)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Folds the four stream hash codes as a*31^3 + b*31^2 + c*31 + d, with int overflow
			// wrapping silently. For hash codes 1, 2, 3 and 4 the steps give 31, 1023, 31806 and
			// finally 31810. Unlike equals, this dereferences every field, so a null stream makes
			// it throw NullPointerException.
			int result = onResumeTrigger.hashCode() * 31;
			result = (onPauseTrigger.hashCode() + result) * 31;
			result = (didSelectItemStream.hashCode() + result) * 31;
			return helpButtonPressedStream.hashCode() + result;
		}

		@Override
		public String toString() {
			return new StringBuilder("Input(onResumeTrigger=").append(onResumeTrigger)
					.append(", onPauseTrigger=").append(onPauseTrigger)
					.append(", didSelectItemStream=").append(didSelectItemStream)
					.append(", helpButtonPressedStream=").append(helpButtonPressedStream)
					.append(')').toString();
		}
	}

	final class Output {
		public final Observable<Boolean> processing;
		public final Observable<List<IdentificationDocumentType>> documentTypes;

		public Output(
				Observable<Boolean> processing,
				Observable<List<IdentificationDocumentType>> documentTypes
		) {
			this.processing = processing;
			this.documentTypes = documentTypes;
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
			if (!Intrinsics.areEqual(processing, other.processing)) {
				return false;
			}
			if (!Intrinsics.areEqual(documentTypes, other.documentTypes)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Gives processing*31 + documentTypes, so hash codes 2 and 5 give 67. Both fields are
			// dereferenced, so neither may be null.
			int result = processing.hashCode() * 31;
			return documentTypes.hashCode() + result;
		}

		@Override
		public String toString() {
			return new StringBuilder("Output(processing=").append(processing)
					.append(", documentTypes=").append(documentTypes)
					.append(')').toString();
		}
	}
}
