/*
 * Packs stateless predicates and mappers into one class; each static constant fixes a kind, and
 * test() or apply() switches on it. Kinds without their own branch fall to the default branch of
 * whichever method is called, so a constant only makes sense with the method its kind was written
 * for. The only state is kind, so the shared constants can be reused across streams.
 */
package screenlock3;

import app.tab.observable.ScreenLockContract;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.ui.tab.view.ScreenLockKey;

import kotlin.Pair;
import kotlin.Unit;

// Shared filters and mappers; kind selects which body test() and apply() run.
public final class ScreenLockMapper implements Predicate, Function {
	public final int kind;

	@Override
	public boolean test(Object t) {
		// value is always true; each branch returns either it or false.
		boolean value = true;
		switch (kind) {
			case 0:
				// Passes only the CHANGE_PASSCODE row, compared by reference against the shared
				// constant.
				return (ScreenLockSettingMenu) t == ScreenLockSettingMenu.CHANGE_PASSCODE ? value : false;
			case 9:
				// The deactivate row: only the NONE constant passes.
				return (ScreenLockSettingMenu) t == ScreenLockSettingMenu.NONE;
			default:
				// Kinds 1 to 8 reach here: the item is cast and passes only when non-null; a
				// non-null item of another type fails the cast.
				return (CurrencyObviLio) t == null ? false : value;
		}
	}

	@Override
	public Object apply(Object t) {
		switch (kind) {
			case 1:
				// Unboxing a null Boolean throws, so the upstream must emit non-null values.
				return !(Boolean) t;
			case 2:
				Pair pair = (Pair) t;
				ScreenLockType BIOMETRY = ScreenLockType.BIOMETRY;
				ScreenLockType type = (ScreenLockType) pair.getFirst();
				Integer retryCount = (Integer) pair.getSecond();
				ScreenLockState state;
				// NONE wins regardless of the retry count, e.g. (NONE, 3) gives
				// ScreenLockState.NONE.
				if (type == ScreenLockType.NONE) {
					state = ScreenLockState.NONE;
				} else if (retryCount != null && retryCount == 0) {
					state = ScreenLockState.UNLOCK;
					state.setPasscode(type.extra);
					state.enabled = type == BIOMETRY;
				} else {
					state = ScreenLockState.RETRY_UNLOCK;
					// Example: (BIOMETRY, 2) gives RETRY_UNLOCK with attemptCount 2 and enabled
					// true; a null count with a non-NONE type reaches this check and throws.
					Intrinsics.checkNotNullExpressionValue(retryCount, "retryCount");
					state.attemptCount = retryCount;
					state.setPasscode(type.extra);
					state.enabled = type == BIOMETRY;
				}

				// The states are shared static instances, so the fields written above stay set
				// until the next call overwrites them; only the state differs between branches.
				return new ScreenLockContract.ScreenLockViewData("", state, false, false);
			case 3:
				ScreenLockKey dummy = (ScreenLockKey) t;
				// The key value is ignored; any key press maps to an UNLOCK_SUCCESS view state.
				return new ScreenLockContract.ScreenLockViewData("", ScreenLockState.UNLOCK_SUCCESS, false, false);
			case 5:
				Unit dummy1 = (Unit) t;
				return Boolean.TRUE;
			case 6:
				Pair bankPair = (Pair) t;
				return (Bank) bankPair.getFirst();
			case 7:
				Pair flagPair = (Pair) t;
				return (Boolean) flagPair.getFirst();
			default:
				Long time = (Long) t;
				Intrinsics.checkNotNullExpressionValue(time, "time");
				// Counts down from 30 by the elapsed value: 12 gives 18 and waiting true, 30 gives
				// 0 and false, 31 gives -1, which is still formatted into the message.
				long remaining = 30 - time.longValue();
				Boolean waiting = remaining > (long) 0;
				// The remaining count is the single format argument of the string resource,
				// resolved through the application instance.
				String string = TorrezaApplication.getInstance2().getString(jp.torreza.android.R.string.add_bank_sms_auth_sms_sent_interval_message, String.valueOf(remaining));
				return new Pair<>(waiting, string);
		}
	}

	public ScreenLockMapper(int kind) {
		this.kind = kind;
	}

	/**
	 * Only kinds 0 and 9 have test() branches of their own; kinds 1, 2, 3, 5, 6 and 7 have apply()
	 * branches, while kind 4 uses the default countdown and kind 8 the default null check.
	 */
	public static final ScreenLockMapper PASSCODE_MENU_CHECK = new ScreenLockMapper(0);
	public static final ScreenLockMapper NOT_FLAG = new ScreenLockMapper(1);
	public static final ScreenLockMapper BIOMETRY_STATE = new ScreenLockMapper(2);
	public static final ScreenLockMapper STATE_BUILDER = new ScreenLockMapper(3);
	public static final ScreenLockMapper INTERVAL_MESSAGE = new ScreenLockMapper(4);
	public static final ScreenLockMapper ALWAYS_TRUE = new ScreenLockMapper(5);
	public static final ScreenLockMapper BANK_EXTRACTOR = new ScreenLockMapper(6);
	public static final ScreenLockMapper FLAG_EXTRACTOR = new ScreenLockMapper(7);
	public static final ScreenLockMapper NON_NULL_CHECK = new ScreenLockMapper(8);
	/** The screen lock setting's deactivate pipeline: passes only the NONE row. */
	public static final ScreenLockMapper NONE_MENU_CHECK = new ScreenLockMapper(9);
}
