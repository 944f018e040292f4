/*
 * Keeps one UserIdentificationInfo in a public field and gives callers the result of
 * ParcelableCopier.deepCopy rather than the field itself.
 */
package app.formstate;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import app.analytics.ParcelableCopier;

public final class UserIdentificationInfoHolderImpl implements UserIdentificationInfoHolder {
    public UserIdentificationInfo info;

    /**
     * Returns null when nothing is stored, and calls deepCopy only when a value is present.
     */
    @Override
    public UserIdentificationInfo getInfo() {
        UserIdentificationInfo info = this.info;
        return (info == null) ? null : ParcelableCopier.deepCopy(info);
    }

    @Override
    public void setInfo(final UserIdentificationInfo info) {
        this.info = info;
    }

    @Override
    public void clear() {
        this.info = null;
    }
}
