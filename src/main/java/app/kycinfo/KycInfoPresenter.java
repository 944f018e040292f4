package app.kycinfo;

import com.jakewharton.rxrelay3.BehaviorRelay;

/**
 * A KYC step that holds the KYC info being built (empty until set).
 */
public final class KycInfoPresenter {
    public final BehaviorRelay<Object> kycInfo = BehaviorRelay.create();
}
