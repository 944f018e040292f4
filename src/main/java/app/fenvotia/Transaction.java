package app.fenvotia;

public class Transaction {
    /** MIME type of the content: "text/plain" or "image/png" */
    public String contentType;

    /** base64url (no padding) of the content to show */
    public String content;

    /** PNG display characteristics the content is made for (image/png only) */
    public TcDisplayPngCharacteristics tcDisplayPNGCharacteristics;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (Transaction.class != other.getClass()) return false;
        Transaction o = (Transaction) other;
        return java.util.Objects.equals(contentType, o.contentType) && java.util.Objects.equals(content, o.content)
                && java.util.Objects.equals(tcDisplayPNGCharacteristics, o.tcDisplayPNGCharacteristics);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash = 31 * hash + (contentType == null ? 0 : contentType.hashCode());
        hash = 31 * hash + (content == null ? 0 : content.hashCode());
        hash = 31 * hash + (tcDisplayPNGCharacteristics == null ? 0 : tcDisplayPNGCharacteristics.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "Transaction [contentType=" + contentType + ", content=" + content + ", tcDisplayPNGCharacteristics=" + tcDisplayPNGCharacteristics + "]";
    }
}
