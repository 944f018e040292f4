/*
 * Declares the presenter contract for the screen lock settings screen: bind() takes the view's
 * event streams as one Input and returns the streams the view renders as one Output, and
 * attachView() hands over the view and the view model used for passcode prompts. Input and Output
 * are value holders whose equals and hashCode are built from every field.
 */
package screenlock3;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import app.tab.observable.ScreenLockContract;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

public interface ScreenLockPresenter {
	/**
	 * In ScreenLockPresenterImpl this call subscribes the row pipelines at once and returns the
	 * menu stream unsubscribed.
	 */
	ScreenLockPresenter.Output bind(ScreenLockPresenter.Input input);

	/**
	 * Must run before any row that opens a passcode prompt, because the router returns an error
	 * stream until its view model is set.
	 */
	void attachView(View view, ScreenLockContract tabViewModel);

	public static final class Output {
		public final Observable<List<ScreenLockSettingMenu>> menus;
		public final Observable<ScreenLockType> type;

		public Output(Observable<List<ScreenLockSettingMenu>> menus, Observable<ScreenLockType> type) {
			this.menus = menus;
			this.type = type;
		}

		@Override
		public String toString() {
			// Builds "Output(menus=..., type=" and passes the builder, type and closing
			// parenthesis to ToStringHelper.buildString.
			return ToStringHelper.buildString(new StringBuilder().append("Output(menus=").append(this.menus).append(", type="), this.type, ')');
		}

		@Override
		public int hashCode() {
			// The constructor does not check for null, so a null field makes hashCode throw, while
			// equals, through Intrinsics.areEqual, tolerates it.
			int hash = this.menus.hashCode();
			return hash * 31 + this.type.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ScreenLockPresenter.Output)) {
				return false;
			} else {
				ScreenLockPresenter.Output output = (ScreenLockPresenter.Output)other;
				if (!Intrinsics.areEqual(this.menus, output.menus)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.type, output.type);
				}
			}
		}
	}

	public static final class Input {
		public final Observable<Unit> onResumeTrigger;
		public final Observable<Unit> onPauseTrigger;
		public final Observable<ScreenLockSettingMenu> didSelectRowStream;

		/**
		 * didSelectRowStream is not null-checked here; hashCode would throw on it, and bind()
		 * rejects it with Objects.requireNonNull.
		 */
		public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<ScreenLockSettingMenu> didSelectRowStream) {
			Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
			Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
			this.onResumeTrigger = onResumeTrigger;
			this.onPauseTrigger = onPauseTrigger;
			this.didSelectRowStream = didSelectRowStream;
		}

		@Override
		public String toString() {
			return ToStringHelper.buildString(new StringBuilder().append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", didSelectRowStream="), this.didSelectRowStream, ')');
		}

		@Override
		public int hashCode() {
			int hash = this.onResumeTrigger.hashCode();
			// Folds onPauseTrigger in with the running hash scaled by 31 before adding
			// didSelectRowStream's hash.
			hash = HashCombiner.combineHash(this.onPauseTrigger, hash * 31, 31);
			return hash + this.didSelectRowStream.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ScreenLockPresenter.Input)) {
				return false;
			} else {
				ScreenLockPresenter.Input input = (ScreenLockPresenter.Input)other;
				if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
					return false;
				} else if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.didSelectRowStream, input.didSelectRowStream);
				}
			}
		}
	}
}
