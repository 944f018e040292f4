package app.userinfo;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * A user info form: holds the identification info being entered. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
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
