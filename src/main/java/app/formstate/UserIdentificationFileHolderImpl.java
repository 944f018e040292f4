package app.formstate;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;

import app.analytics.ParcelableCopier;

public final class UserIdentificationFileHolderImpl implements UserIdentificationFileHolder {
    public UserIdentificationFile file;

    /**
     * Never returns null. With no stored file, or when ParcelableCopier.deepCopy yields null, an empty
     * UserIdentificationFile(null, null) is returned instead.
     */
    @Override
    public UserIdentificationFile getFile() {
        UserIdentificationFile file = this.file;
        UserIdentificationFile copy;
        if (file == null) {
            copy = null;
        }
        else {
            // Callers receive what ParcelableCopier.deepCopy returns, not the stored field itself.
            copy = ParcelableCopier.deepCopy(file);
        }
        if (copy == null) {
            copy = new UserIdentificationFile(null, null);
        }
        return copy;
    }

    @Override
    public void setFile(final UserIdentificationFile file) {
        this.file = file;
    }

    @Override
    public void clear() {
        this.file = null;
    }
}
