package app.kycinfo;

import com.jakewharton.rxrelay3.BehaviorRelay;

/**
 * A KYC step that holds the KYC info being built (empty until set). Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
 */
public final class KycInfoPresenter {
    public final BehaviorRelay<Object> kycInfo = BehaviorRelay.create();
}
