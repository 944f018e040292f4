/*
 * Implements many small two-argument combiners behind one RxJava BiFunction, with the behavior
 * chosen by the kind fixed at construction. Some branches pair or reorder their inputs into a Pair
 * or Triple, and some drop a Unit trigger and pass the other value through. Some write a value
 * into a form object and return it, one sums wallet values, and one advances the screen-lock
 * passcode state. Callers must pass argument types that match the kind, or the casts throw
 * ClassCastException.
 */
package twofactor;

import amount.AmountFactory;

import app.bankbranch.AllParams;

import app.decimal.Decimal;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingMotivation;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import jp.torreza.android.ui.tab.MainTabPresenter;
import jp.torreza.android.ui.tab.view.ScreenLockKey;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.tab.observable.ScreenLockContract;

/**
 * Instances hold only their kind, so the static ones can be shared across streams. Kind 11 does,
 * however, write fields on the ScreenLockState constants.
 */
public final class DispatchFunction implements BiFunction {
    /**
     * Kinds 0, 3, 7 and 13 and the default branch ignore their first argument and return the
     * second. Pairing a Unit trigger with another stream this way yields that stream's value.
     */
    public static final DispatchFunction stringSelector = new DispatchFunction(0);
    public static final DispatchFunction currencyRatesPairer = new DispatchFunction(1);
    public static final DispatchFunction rateStatusPairer = new DispatchFunction(2);
    public static final DispatchFunction rateListSelector = new DispatchFunction(3);
    public static final DispatchFunction buildingSetter = new DispatchFunction(4);
    public static final DispatchFunction tradingMotivationSetter = new DispatchFunction(5);
    public static final DispatchFunction workAddressPairer = new DispatchFunction(6);
    public static final DispatchFunction booleanSelector = new DispatchFunction(7);
    public static final DispatchFunction identityTypePairer = new DispatchFunction(8);

    public static final DispatchFunction lendingRequestPairer = new DispatchFunction(9);
    public static final DispatchFunction walletBalanceFolder = new DispatchFunction(10);
    public static final DispatchFunction screenLockStateReducer = new DispatchFunction(11);
    public static final DispatchFunction currencyTripleMaker = new DispatchFunction(12);
    public static final DispatchFunction pairSelector = new DispatchFunction(13);
    public static final DispatchFunction paramsSelector = new DispatchFunction(14);

    /**
     * Selects the branch in apply. Values 0 to 13 have their own case, and every other value,
     * including 14 and any negative, falls to the default AllParams selector.
     */
    public final int kind;

    @Override
    public final Object apply(Object t1, Object t2) {
        int b = this.kind;
        // Only the screen-lock branch can set this. It starts false, so every other outcome
        // reports no error animation.
        boolean shouldShowErrorAnimation = false;
        switch (b) {
            case 0:
                Unit unit = (Unit) t1;
                String value = (String) t2;
                return value;
            case 1:
                String currency = (String) t1;
                CurrencyRatesUnit unit2 = (CurrencyRatesUnit) t2;
                return new Pair<>(currency, unit2);
            case 2:
                CurrencyRateList currencyRateList = (CurrencyRateList) t1;
                UserStatus user = (UserStatus) t2;
                return new Pair<>(currencyRateList, user);
            case 3:
                Unit unit3 = (Unit) t1;
                CurrencyRateList rateList = (CurrencyRateList) t2;
                return rateList;
            case 4:
                String building = (String) t1;
                BasicInfo info1 = (BasicInfo) t2;
                // The BasicInfo is changed in place and the same instance is returned, so anything
                // already holding it sees the new building.
                Intrinsics.checkNotNullExpressionValue(building, "building");
                info1.setBuilding(building);
                return info1;
            case 5:
                // The Integer is a position in the displayed motivation list, not an id. List.get
                // throws IndexOutOfBoundsException for a position outside it; for example, index 2
                // over three entries picks the third entry's id.
                Integer index = (Integer) t1;
                BasicInfo userInput3 = (BasicInfo) t2;
                BasicInfoOptions options = userInput3.getBasicInfoOptions();
                // Stays null when the options, the list or the chosen entry is missing, and the
                // null is still written below, clearing any earlier motivation id.
                Integer motivationId = null;
                if (options != null) {
                    List<TradingMotivation> motivations = options.getDisplayTradingMotivations();
                    if (motivations != null) {
                        Intrinsics.checkNotNullExpressionValue(index, "id");
                        TradingMotivation tradingMotivation = motivations.get(index);
                        if (tradingMotivation != null) {
                            motivationId = tradingMotivation.getId();
                        }
                    }
                }
                userInput3.setTradingMotivationId(motivationId);
                return userInput3;
            case 6:
                String string = (String) t1;
                AdditionalInfo info2 = (AdditionalInfo) t2;
                // Only the work address of AdditionalInfo is kept, placed second in the Pair.
                return new Pair<>(string, info2.getWorkAddress());
            case 7:
                Unit unit5 = (Unit) t1;
                Boolean flag = (Boolean) t2;
                return flag;
            case 8:
                Identity identity = (Identity) t1;
                IdentificationRejectFragmentType rejectType = (IdentificationRejectFragmentType) t2;
                return new Pair<>(identity, rejectType);
            case 9:
                String requestKey = (String) t1;
                LendingRequest lendingRequest = (LendingRequest) t2;
                return new Pair<>(requestKey, lendingRequest);
            case 10:
                // The Pair argument is ignored, so the result depends only on the wallet list.
                Pair pair = (Pair) t1;
                List<WalletCurrency> wallets = (List<WalletCurrency>) t2;
                Intrinsics.checkNotNullExpressionValue(wallets, "wallets");
                // Starting from zero makes an empty list yield zero. For example, wallets with jpy
                // values 100 and 250 give 0 + 100 + 250 = 350.
                Decimal balance = AmountFactory.create(0);
                for (WalletCurrency wallet : wallets) {
                    balance = balance.add(wallet.getJpyValue());
                }
                return balance;
            case 11:
                ScreenLockKey key = (ScreenLockKey) t1;
                ScreenLockContract.ScreenLockViewData data = (ScreenLockContract.ScreenLockViewData) t2;
                ScreenLockContract.ScreenLockViewData result;
                // Only a key whose entry in MainTabPresenter's mapping table is 1 takes the
                // deletion branch; every other key appends its digit.
                if ((key == null ? -1
                        : MainTabPresenter.EnumMappings.$SwitchMap$jp$torreza$android$ui$tab$view$ScreenLockKey[key.ordinal()])
                        == 1) {
                    // Drops the last entered digit
                    String passCode = data.passCode;
                    Intrinsics.checkNotNullParameter(passCode, "<this>");
                    int keptLength = passCode.length() - 1;
                    // Clamping at zero keeps an empty code empty instead of passing -1 to take.
                    // For example, "123" becomes "12" and "" stays "". The state is kept, and both
                    // animation flags are false.
                    String shortened = StringsKt.take(passCode, keptLength < 0 ? 0 : keptLength);
                    ScreenLockState unchangedState = data.state;
                    result = new ScreenLockContract.ScreenLockViewData(shortened, unchangedState, false, false);
                } else {
                    // Appends the key's digit to the current entry; for example, "12" plus digit 3
                    // gives "123" for the checks below.
                    String input = Intrinsics.stringPlus(data.passCode, key.digit);
                    ScreenLockState currentState = data.state;
                    Objects.requireNonNull(currentState);
                    // INPUT_ERROR is the result whenever a branch breaks without assigning another
                    // state.
                    ScreenLockState screenLockState = ScreenLockState.INPUT_ERROR;
                    Intrinsics.checkNotNullParameter(input, "input");
                    // Cases are ordinals of the current state. Several branches write passcode,
                    // enabled or attemptCount onto the enum constants themselves, so those values
                    // are shared by every holder of the constant and outlive this call.
                    switch (currentState.ordinal()) {
                        case 0:
                            // A valid entry is stored on RE_INPUT for comparison in the next
                            // round; an invalid one gives INPUT.
                            if (currentState.isValidPasscode(input)) {
                                ScreenLockState.RE_INPUT.setPasscode(input);
                                screenLockState = ScreenLockState.RE_INPUT;
                                break;
                            }
                            screenLockState = ScreenLockState.INPUT;
                            break;
                        case 1:
                            // A valid entry equal to the stored code moves to SETTING_COMPLETION,
                            // carrying the code. A valid but different entry leaves INPUT_ERROR,
                            // and an invalid one stays in RE_INPUT with the first code kept.
                            if (currentState.isValidPasscode(input)) {
                                if (Intrinsics.areEqual(input, currentState.passcode)) {
                                    ScreenLockState.SETTING_COMPLETION.passcode = currentState.passcode;
                                    screenLockState = ScreenLockState.SETTING_COMPLETION;
                                }
                                break;
                            }
                            ScreenLockState.RE_INPUT.passcode = currentState.passcode;
                            screenLockState = ScreenLockState.RE_INPUT;
                            break;
                        // Ordinals 2, 5, 7 and 8 ignore the entry and map straight to a fixed
                        // state. Ordinal 2 also carries the passcode to SETTING_COMPLETION.
                        case 2:
                            ScreenLockState.SETTING_COMPLETION.passcode = currentState.passcode;
                            screenLockState = ScreenLockState.SETTING_COMPLETION;
                            break;
                        case 3:
                            // A valid entry starts the confirmation round again through RE_INPUT;
                            // an invalid one leaves INPUT_ERROR.
                            if (currentState.isValidPasscode(input)) {
                                ScreenLockState.RE_INPUT.setPasscode(input);
                                screenLockState = ScreenLockState.RE_INPUT;
                            }
                            break;
                        case 4:
                            // A matching valid entry unlocks. A wrong valid entry moves to
                            // RETRY_UNLOCK with passcode and enabled copied and attemptCount set
                            // to 4. An invalid entry goes to UNLOCK, keeping the stored values.
                            if (currentState.isValidPasscode(input)) {
                                if (Intrinsics.areEqual(input, currentState.passcode)) {
                                    screenLockState = ScreenLockState.UNLOCK_SUCCESS;
                                    break;
                                }
                                ScreenLockState.RETRY_UNLOCK.passcode = currentState.passcode;
                                ScreenLockState.RETRY_UNLOCK.enabled = currentState.enabled;
                                ScreenLockState.RETRY_UNLOCK.attemptCount = 4;
                                screenLockState = ScreenLockState.RETRY_UNLOCK;
                                break;
                            }
                            screenLockState = ScreenLockState.UNLOCK;
                            screenLockState.passcode = currentState.passcode;
                            screenLockState.enabled = currentState.enabled;
                            break;
                        case 5:
                            screenLockState = ScreenLockState.UNLOCK_SUCCESS;
                            break;
                        case 6:
                            if (currentState.isValidPasscode(input)) {
                                if (Intrinsics.areEqual(input, currentState.passcode)) {
                                    screenLockState = ScreenLockState.UNLOCK_SUCCESS;
                                    break;
                                }
                                // Each wrong valid entry lowers the count by one, and reaching
                                // zero fails. For example, attemptCount 2 gives 1 and stays in
                                // RETRY_UNLOCK; attemptCount 1 then gives 0 and UNLOCK_FAILURE.
                                int count = currentState.attemptCount - 1;
                                if (count == 0) {
                                    screenLockState = ScreenLockState.UNLOCK_FAILURE;
                                    break;
                                }
                                ScreenLockState.RETRY_UNLOCK.passcode = currentState.passcode;
                                ScreenLockState.RETRY_UNLOCK.enabled = currentState.enabled;
                                ScreenLockState.RETRY_UNLOCK.attemptCount = count;
                                screenLockState = ScreenLockState.RETRY_UNLOCK;
                                break;
                            }
                            // An invalid entry keeps RETRY_UNLOCK without spending an attempt.
                            ScreenLockState.RETRY_UNLOCK.passcode = currentState.passcode;
                            ScreenLockState.RETRY_UNLOCK.enabled = currentState.enabled;
                            ScreenLockState.RETRY_UNLOCK.attemptCount = currentState.attemptCount;
                            screenLockState = ScreenLockState.RETRY_UNLOCK;
                            break;
                        case 7:
                            screenLockState = ScreenLockState.UNLOCK_FAILURE;
                            break;
                        case 8:
                            screenLockState = ScreenLockState.NONE;
                            break;
                        default:
                            // Reached only for an ordinal with no case, so a new ScreenLockState
                            // constant needs its own branch here.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Once the entry has four or more characters, it is cleared unless the new
                    // state's ordinal is 2, 5 or 7, so the next key starts a fresh code. For
                    // example, a four-character entry whose new state has ordinal 1 is reset to
                    // "".
                    if (input.length() >= 4) {
                        int stateOrdinal = screenLockState.ordinal();
                        if (stateOrdinal != 2 && stateOrdinal != 5 && stateOrdinal != 7) {
                            input = "";
                        }
                    }
                    // The success flag is true whenever the entry ends empty, as after the reset
                    // above. The error flag additionally needs the new state's ordinal to be 3 or
                    // 6.
                    boolean shouldShowSuccessAnimation = input.length() == 0;
                    int resultOrdinal = screenLockState.ordinal();
                    if ((resultOrdinal == 3 || resultOrdinal == 6) && input.length() == 0) {
                        shouldShowErrorAnimation = true;
                    }
                    result = new ScreenLockContract.ScreenLockViewData(input, screenLockState, shouldShowSuccessAnimation, shouldShowErrorAnimation);
                }
                return result;
            case 12:
                Pair pair3 = (Pair) t1;
                Currency currency3 = (Currency) t2;
                // Reorders the values so the currency comes first, followed by the pair's first
                // and second values.
                Object first = pair3.getFirst();
                Object second = pair3.getSecond();
                return new Triple<>(currency3, first, second);
            case 13:
                Unit unit6 = (Unit) t1;
                Pair pair4 = (Pair) t2;
                return pair4;
            default:
                Unit unit7 = (Unit) t1;
                AllParams params = (AllParams) t2;
                return params;
        }
    }

    public DispatchFunction(int kind) {
        this.kind = kind;
    }
}
