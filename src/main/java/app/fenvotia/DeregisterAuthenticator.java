package app.fenvotia;

/**
 * One registration named in a deregistration request: the authenticator (AAID) and the key ID.
 */
public class DeregisterAuthenticator {
    public String aaid;
    public String keyID;
}
