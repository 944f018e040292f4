package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;

public enum DepositCryptoHistoryStatus {
    RECEIVED("received"),
    CONFIRMED("confirmed"),
    FAST_DEPOSITED("fast_deposited"),
    RESTRICTED("restricted");
    
    public static final Companion Companion = new Companion();
    public final String value;

    DepositCryptoHistoryStatus(String value) {
        this.value = value;
    }

    public static final class Companion {
    }
}
