/*
 * Declares a slot for one UserIdentificationFile that can be set, read back or cleared.
 */
package app.formstate;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;

public interface UserIdentificationFileHolder {
    UserIdentificationFile getFile();
    void setFile(UserIdentificationFile file);
    void clear();
}
