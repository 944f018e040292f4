/*
 * Holds a major and a minor version as nullable Integers and offers several ways to compare two of
 * them. equals and hashCode handle each part null-safely, so two instances with both parts null
 * are equal. matches and isSameVersion build on equals, while isAtMost and isSupportedBy return
 * false whenever either side has a null part.
 */
package app.fenvotia;

public class Upv {
    public Integer major;
    public Integer minor;

    public Upv() {
    }

    public Upv(Integer major, Integer minor) {
        this.major = major;
        this.minor = minor;
    }

    /**
     * Packs each version into major*65536+minor and compares the results, so major decides first
     * as long as minor stays within 0..65535. For example, 1.2 gives 65538 and 1.3 gives 65539, so
     * 1.2 is at most 1.3. A non-Upv argument gives false.
     */
    public boolean isAtMost(Object other) {
        if (other == null) return false;
        if (Upv.class != other.getClass()) return false;
        if (major == null || minor == null) return false;
        Upv o = (Upv) other;
        if (o.major == null || o.minor == null) return false;
        return major * 65536 + minor <= o.major * 65536 + o.minor;
    }

    /**
     * @return true when other names the same version (major and minor)
     */
    public boolean matches(Upv other) {
        return other != null && equals(other);
    }

    /**
     * Same as matches.
     */
    public boolean isSameVersion(Upv other) {
        return matches(other);
    }

    /**
     * @return true when a peer of version other can handle this version: same major, and this
     *         minor not above the peer's
     */
    public boolean isSupportedBy(Upv other) {
        if (other == null || major == null || minor == null || other.major == null || other.minor == null) {
            return false;
        }
        // Unlike isAtMost, a different major never passes: 1.0 is supported by 1.1, but 1.2 is not
        // supported by 1.1, and 1.0 is not supported by 2.0.
        return major.equals(other.major) && minor <= other.minor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (Upv.class != other.getClass()) return false;
        Upv o = (Upv) other;
        if (major == null) {
            if (o.major != null) return false;
        } else {
            if (!major.equals(o.major)) return false;
        }
        if (minor == null) {
            if (o.minor != null) return false;
        } else {
            if (!minor.equals(o.minor)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash = hash * 31 + (major == null ? 0 : major.hashCode());
        hash = hash * 31 + (minor == null ? 0 : minor.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Upv [");
        sb.append("major=").append(major);
        sb.append(", minor=").append(minor);
        sb.append("]");
        return sb.toString();
    }
}
