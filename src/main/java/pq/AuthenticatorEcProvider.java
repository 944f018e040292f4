package pq;

import java.security.Provider;

/**
 * The security provider the authenticator's key code registers (Security.addProvider) before it
 * uses EC keys. The key and signature algorithms it needs (EC, SHA256withECDSA) come from the
 * platform's own providers; this one adds its name to the list and no services of its own.
 */
public final class AuthenticatorEcProvider extends Provider {

    public AuthenticatorEcProvider() {
        super("FSEC", "1.0", "FIDO authenticator EC provider (platform algorithms)");
    }
}
