package app.fenvotia;

/**
 * Channel binding of the TLS connection between the caller and the server, as given by the
 * caller. Fields without a value are left out of the JSON.
 */
public class ChannelBinding {
    public String serverEndPoint;
    public String tlsServerCertificate;
    public String tlsUnique;
    public String cidPubkey;

    public ChannelBinding() {
    }

    /**
     * @param version channel binding format version (only 1 exists)
     */
    public ChannelBinding(int version) {
    }
}
