package twofactorauth;

import android.os.Bundle;

import app.twofactorauth.RecordCountdownRunnable;

/** Arguments of the send screen's two-factor check: the destination address and the amount. */
public final class TwoFactorAuthFragmentArgs extends RecordCountdownRunnable {
    public final String address;
    public final String amount;

    public TwoFactorAuthFragmentArgs(String address, String amount) {
        super(address, amount);
        this.address = address;
        this.amount = amount;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("address", address);
        bundle.putString("amount", amount);
        return bundle;
    }
}
