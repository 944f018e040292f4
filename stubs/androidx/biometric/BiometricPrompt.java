/* Stand-in for androidx.biometric.BiometricPrompt (androidx biometric, not served here): only the members this project calls. */
// Shows the framework's biometric prompt for a FragmentActivity and reports its outcome to an
// AuthenticationCallback on the given executor.
package androidx.biometric;

import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_HW_UNAVAILABLE = 1;
    public static final int ERROR_UNABLE_TO_PROCESS = 2;
    public static final int ERROR_TIMEOUT = 3;
    public static final int ERROR_NO_SPACE = 4;
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_LOCKOUT = 7;
    public static final int ERROR_VENDOR = 8;
    public static final int ERROR_LOCKOUT_PERMANENT = 9;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NO_BIOMETRICS = 11;
    public static final int ERROR_HW_NOT_PRESENT = 12;
    public static final int ERROR_NEGATIVE_BUTTON = 13;
    public static final int ERROR_NO_DEVICE_CREDENTIAL = 14;

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class CryptoObject {
        private final javax.crypto.Cipher mCipher;

        public CryptoObject(javax.crypto.Cipher cipher) {
            mCipher = cipher;
        }

        public javax.crypto.Cipher getCipher() {
            return mCipher;
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject mCryptoObject;
        private final int mAuthenticationType;

        AuthenticationResult(CryptoObject crypto, int authenticationType) {
            mCryptoObject = crypto;
            mAuthenticationType = authenticationType;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }

        public int getAuthenticationType() {
            return mAuthenticationType;
        }
    }

    public static class PromptInfo {
        final CharSequence mTitle;
        final CharSequence mSubtitle;
        final CharSequence mDescription;
        final CharSequence mNegativeButtonText;
        final boolean mConfirmationRequired;
        final int mAllowedAuthenticators;

        PromptInfo(CharSequence title, CharSequence subtitle, CharSequence description, CharSequence negativeButtonText,
                boolean confirmationRequired, int allowedAuthenticators) {
            mTitle = title;
            mSubtitle = subtitle;
            mDescription = description;
            mNegativeButtonText = negativeButtonText;
            mConfirmationRequired = confirmationRequired;
            mAllowedAuthenticators = allowedAuthenticators;
        }

        public CharSequence getTitle() {
            return mTitle;
        }

        public CharSequence getNegativeButtonText() {
            return mNegativeButtonText;
        }

        public static class Builder {
            private CharSequence mTitle;
            private CharSequence mSubtitle;
            private CharSequence mDescription;
            private CharSequence mNegativeButtonText;
            private boolean mConfirmationRequired = true;
            private int mAllowedAuthenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK;

            public Builder setTitle(CharSequence title) {
                mTitle = title;
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                mSubtitle = subtitle;
                return this;
            }

            public Builder setDescription(CharSequence description) {
                mDescription = description;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence negativeButtonText) {
                mNegativeButtonText = negativeButtonText;
                return this;
            }

            public Builder setConfirmationRequired(boolean confirmationRequired) {
                mConfirmationRequired = confirmationRequired;
                return this;
            }

            public Builder setAllowedAuthenticators(int allowedAuthenticators) {
                mAllowedAuthenticators = allowedAuthenticators;
                return this;
            }

            public PromptInfo build() {
                if (mTitle == null || mTitle.length() == 0) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                boolean credential = (mAllowedAuthenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
                // Androidx also throws when negative text is set while device credential is
                // allowed; this stub accepts it, and authenticate then shows no negative button.
                if (!credential && (mNegativeButtonText == null || mNegativeButtonText.length() == 0)) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                return new PromptInfo(mTitle, mSubtitle, mDescription, mNegativeButtonText, mConfirmationRequired,
                        mAllowedAuthenticators);
            }
        }
    }

    private final FragmentActivity mActivity;
    private final Executor mExecutor;
    private final AuthenticationCallback mCallback;
    private CancellationSignal mCancellationSignal;

    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        if (activity == null || executor == null || callback == null) {
            throw new IllegalArgumentException("FragmentActivity, Executor and AuthenticationCallback must not be null.");
        }
        mActivity = activity;
        mExecutor = executor;
        mCallback = callback;
    }

    public BiometricPrompt(FragmentActivity activity, AuthenticationCallback callback) {
        this(activity, activity.getMainExecutor(), callback);
    }

    public BiometricPrompt(Fragment fragment, Executor executor, AuthenticationCallback callback) {
        this(fragment.requireActivity(), executor, callback);
    }

    /**
     * The framework prompt is built directly on each call, with no host fragment as androidx uses,
     * so setAllowedAuthenticators needs a platform that has it; androidx also works on older
     * platforms.
     */
    public void authenticate(final PromptInfo info) {
        android.hardware.biometrics.BiometricPrompt.Builder builder =
                new android.hardware.biometrics.BiometricPrompt.Builder(mActivity).setTitle(info.mTitle);
        if (info.mSubtitle != null) {
            builder.setSubtitle(info.mSubtitle);
        }
        if (info.mDescription != null) {
            builder.setDescription(info.mDescription);
        }
        builder.setConfirmationRequired(info.mConfirmationRequired);
        builder.setAllowedAuthenticators(info.mAllowedAuthenticators);
        if ((info.mAllowedAuthenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
            builder.setNegativeButton(info.mNegativeButtonText, mExecutor,
                    (dialog, which) -> mCallback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, info.mNegativeButtonText));
        }
        mCancellationSignal = new CancellationSignal();
        builder.build().authenticate(mCancellationSignal, mExecutor,
                new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        mCallback.onAuthenticationError(errorCode, errString == null ? "" : errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                        mCallback.onAuthenticationSucceeded(new AuthenticationResult(null, result.getAuthenticationType()));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        mCallback.onAuthenticationFailed();
                    }
                });
    }

    public void cancelAuthentication() {
        CancellationSignal signal = mCancellationSignal;
        if (signal != null) {
            signal.cancel();
            mCancellationSignal = null;
        }
    }
}
