/*
 * Names the kinds of account-history operations, each paired with the exact string that identifies
 * it. Several of these strings carry a prefix separated by a double colon, such as Exchange:: or
 * Affiliate::.
 */
package jp.torreza.android.entity.domain.user.history;

public enum OperationType {
    DEPOSIT("Deposit"),
    SEND("Send"),
    WITHDRAW("Withdraw"),
    BUY_ORDER("BuyOrder"),
    SELL_ORDER("SellOrder"),
    EXCHANGE_TRANSFER("Exchange::Transfer"),
    EXCHANGE_COMPLETE_ORDER("Exchange::CompleteOrder"),
    EXCHANGE_CANCEL_ORDER("Exchange::CancelOrder"),
    EXCHANGE_ORDER_APPLY("Exchange::OrderApply"),
    AFFILIATE_CONVERSION("Affiliate::Conversion"),
    CREDIT_CARD_TRANSACTION("CreditCardTransaction"),
    STAKING_REWARD("StakingReward::Distribution"),
    OLD_ACCOUNT_OPERATION("OldAccountOperation"),
    UNKNOWN("");

    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    private OperationType(String value) {
        this.rawValue = value;
    }

    /**
     * No string-to-constant lookup is defined here, because the companion is empty, so any
     * conversion from rawValue must happen elsewhere.
     */
    public final String rawValue;
}
