/*
 * Declares, through RxJava Singles, the asynchronous operations of the identification flow:
 * listing document types, finding the current step, status bar type, upload status and
 * verification status for an Identity and UserStatus, moving from one step or status bar type to
 * another, and saving user info. Each result and each error reaches the caller through the
 * returned Single.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStatusBarType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationUploadStatus;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityVerificationStatus;
import jp.torreza.android.entity.domain.identification.entire.step.IdentificationStep;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Unit;
import okhttp3.RequestBody;
import io.reactivex.rxjava3.core.Single;

public interface IdentificationStepProvider {
    /**
     * The two boolean flags decide which document types are returned; their meaning is fixed by
     * each implementation.
     */
    Single<List<IdentificationDocumentType>> getDocumentTypes(boolean firstCondition, boolean secondCondition);

    Single<IdentificationStep> getIdentificationStep(Identity identity, UserStatus userStatus);

    Single<IdentificationStatusBarType> getStatusBarType(Identity identity, UserStatus userStatus);

    Single<IdentificationUploadStatus> getUploadStatus(Identity identity);

    Single<IdentityVerificationStatus> getVerificationStatus(Identity identity);

    Single<Boolean> isIdentityVerificationRequired();

    /**
     * Takes the current status bar type and yields another value of the same type, so calls can be
     * chained to walk through them.
     */
    Single<IdentificationStatusBarType> nextStatusBarType(IdentificationStatusBarType identificationStatusBarType);

    /**
     * Takes the current step and yields another step, so each result can be passed back in for the
     * step after it.
     */
    Single<IdentificationStep> nextStep(IdentificationStep identificationStep);

    Single<RequestBody> observeStatus();

    /**
     * Emits Unit, so callers learn only that the reset finished or failed.
     */
    Single<Unit> reset();

    /**
     * Yields the saved info, letting callers chain on the stored value.
     */
    Single<UserIdentificationInfo> saveUserIdentificationInfo(UserIdentificationInfo userIdentificationInfo);
}
