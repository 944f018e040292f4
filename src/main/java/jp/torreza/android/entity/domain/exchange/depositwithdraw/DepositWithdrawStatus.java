/*
 * Models the states of a deposit or withdrawal record, from pending and processing through
 * finished or confirmed to canceled or failed, each carrying the lowercase raw string it is known
 * by. getLabel maps a state to a localized label, and the Companion's fromRawValue turns a raw
 * string back into a state, so both directions rest on the value field and on declaration order.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw;

import app.callbacks.ResourceStrings;

import kotlin.NoWhenBranchMatchedException;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public enum DepositWithdrawStatus {
    PENDING("pending"),
    PROCESSING("processing"),
    TRANSFERRING("transferring"),
    FINISHED("finished"),
    CONFIRMED("confirmed"),
    CANCELED("canceled"),
    FAILED("failed");
    
    public static final Companion Companion = new Companion();
    /**
     * Exact string that fromRawValue matches against; if two constants shared a value, the earlier
     * one would always win.
     */
    public final String value;

    DepositWithdrawStatus(String value) {
        this.value = value;
    }

    public final String getLabel() {
        String localizedString;
        // Cases 0 to 6 follow declaration order, so moving a constant changes its label, and a
        // newly appended constant reaches the default branch.
        switch (ordinal()) {
            case 0:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_pending, "TorrezaApplication.ins…withdraw_history_pending)");
                break;
            case 1:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_processing, "TorrezaApplication.ins…hdraw_history_processing)");
                break;
            case 2:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_transferring, "TorrezaApplication.ins…raw_history_transferring)");
                break;
            case 3:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_finished, "TorrezaApplication.ins…ithdraw_history_finished)");
                break;
            case 4:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_confirmed, "TorrezaApplication.ins…thdraw_history_confirmed)");
                break;
            case 5:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_canceled, "TorrezaApplication.ins…ithdraw_history_canceled)");
                break;
            case 6:
                localizedString = ResourceStrings.getLocalizedString(R.string.deposit_withdraw_history_failed, "TorrezaApplication.ins…_withdraw_history_failed)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return localizedString;
    }

    public static final class Companion {

        // Unknown raw values fall back to FAILED.
        public final DepositWithdrawStatus fromRawValue(String str) {
            // A null argument is rejected before scanning; any non-null string goes through the
            // scan.
            Intrinsics.checkNotNullParameter(str, "rawValue");
            // Linear scan over the seven constants in declaration order, stopping at the first
            // whose value equals the input exactly; the comparison is case-sensitive, so
            // "finished" gives FINISHED while "Finished" matches nothing.
            DepositWithdrawStatus[] values = DepositWithdrawStatus.values();
            int length = values.length;
            int i = 0;
            DepositWithdrawStatus depositWithdrawStatus = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                DepositWithdrawStatus depositWithdrawStatus2 = values[i];
                i++;
                if (Intrinsics.areEqual(depositWithdrawStatus2.value, str)) {
                    depositWithdrawStatus = depositWithdrawStatus2;
                    break;
                }
            }
            // Null here means no constant matched, so a genuine failed status and an unrecognised
            // string both come back as FAILED and cannot be told apart afterwards.
            if (depositWithdrawStatus == null) {
                return DepositWithdrawStatus.FAILED;
            }
            return depositWithdrawStatus;
        }
    }
}
