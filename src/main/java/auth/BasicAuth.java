package auth;

/** User name and password for HTTP Basic authentication; the password may be null. */
public final class BasicAuth {
    public final String first;
    public final String second;

    public BasicAuth(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
