/*
 * Adapts KycRepository to the EmailAddressRepository contract for phone numbers. Sending and
 * confirming delegate straight to the KYC repository, while availability is decided locally by
 * regular expressions with no remote call.
 */
package app.identification3;

import java.util.regex.Pattern;

import app.repository.KycRepository;
import app.ui.util.TextFormatKt;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public final class PhoneAccountRepository implements EmailAddressRepository {
    public final KycRepository accountApiRepository;

    public PhoneAccountRepository(KycRepository accountApiRepository) {
        this.accountApiRepository = accountApiRepository;
    }

    @Override
    public Single<Unit> sendVerification(String address) {
        return this.accountApiRepository.submitAdditionalInfo(address);
    }

    @Override
    public Single<Unit> confirmAddress(String address) {
        return this.accountApiRepository.submitSmsCode(address);
    }

    // True when the input, with spaces removed, matches one of the phone number patterns.
    @Override
    public Single<Boolean> isAddressAvailable(String address) {
        String code = TextFormatKt.removeSpaces(address);
        // Three checks in turn: 11 digits starting 070, 080 or 090, then 11 digits starting 050,
        // then any 10 digits starting 0. For example, "090 1234 5678" becomes 09012345678 and
        // passes the first check, while a 9-digit input fails all three.
        Pattern pattern1 = Pattern.compile("^(070|080|090)\\d{4}\\d{4}$");
        if (!pattern1.matcher(code).find()) {
            Pattern pattern2 = Pattern.compile("^050\\d{4}\\d{4}$");
            if (!pattern2.matcher(code).find()) {
                Pattern pattern3 = Pattern.compile("^0\\d\\d{4}\\d{4}$");
                if (!pattern3.matcher(code).find()) {
                    return Single.just(Boolean.FALSE);
                }
                return Single.just(Boolean.TRUE);
            }
            return Single.just(Boolean.TRUE);
        }
        return Single.just(Boolean.TRUE);
    }
}
