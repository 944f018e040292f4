package ekyc;

/** The e-KYC top step: any start event hands over to its router. */
public final class EkycTopPresenter {
    /** Where the e-KYC flow goes next. */
    public interface Router {
        void onStart();
    }

    public final Router router;

    public EkycTopPresenter(Router router) {
        this.router = router;
    }
}
