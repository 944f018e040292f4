package app.userinfo;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * A user info form: holds the identification info being entered.
 */
public final class UserInfoInputPresenter {
    private UserIdentificationInfo userInfo;

    public UserIdentificationInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserIdentificationInfo userInfo) {
        this.userInfo = userInfo;
    }
}
