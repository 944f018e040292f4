package app.repository;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public interface DeviceTokenRepository {
    /**
     * amount travels as a string; confirm and cancel take only the one-time password.
     */
    Single<Unit> requestTransfer(String toAddress, String amount);

    Single<Unit> confirmTransfer(String otp);

    Single<Unit> cancelTransfer(String otp);
}
