/*
 * Declares a slot for one UserIdentificationInfo that can be set, read back or cleared.
 */
package app.formstate;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

public interface UserIdentificationInfoHolder {
    UserIdentificationInfo getInfo();
    void setInfo(UserIdentificationInfo info);
    void clear();
}
