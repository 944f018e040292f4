/*
 * Holds one registration assertion as public fields: a scheme string, an assertion string and two
 * optional lists, one of PNG display characteristics and one of Exts entries. equals and hashCode
 * read the same four fields, so equal instances always hash alike and can serve as keys in
 * hash-based sets or maps. toString prints all four.
 */
package app.fenvotia;

import java.util.List;

public class AuthenticatorRegistrationAssertion {
    public String assertionScheme;
    public String assertion;
    /**
     * Both lists start as null rather than empty, and equals treats null and an empty list as
     * different values.
     */
    public List<TcDisplayPngCharacteristics> tcDisplayPngCharacteristics = null;
    public List<Exts> exts = null;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // AuthenticatorRegistrationAssertion and equals stays symmetric.
        if (AuthenticatorRegistrationAssertion.class != other.getClass()) return false;
        AuthenticatorRegistrationAssertion o = (AuthenticatorRegistrationAssertion) other;
        if (assertion == null) {
            if (o.assertion != null) return false;
        } else {
            if (!assertion.equals(o.assertion)) return false;
        }
        if (assertionScheme == null) {
            if (o.assertionScheme != null) return false;
        } else {
            if (!assertionScheme.equals(o.assertionScheme)) return  false;
        }
        if (exts == null) {
            if (o.exts != null) return false;
        } else {
            // List.equals compares element by element in order, so the same entries in another
            // order make two assertions unequal.
            if (!exts.equals(o.exts)) return false;
        }
        if (tcDisplayPngCharacteristics == null) {
            if (o.tcDisplayPngCharacteristics != null) return false;
        } else {
            if (!tcDisplayPngCharacteristics.equals(o.tcDisplayPngCharacteristics)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
        // every field null the steps give 31, 961, 29791 and 923521.
        hash = hash * 31 + (assertion == null ? 0 : assertion.hashCode());
        hash = hash * 31 + (assertionScheme == null ? 0 : assertionScheme.hashCode());
        hash = hash * 31 + (exts == null ? 0 : exts.hashCode());
        hash = hash * 31 + (tcDisplayPngCharacteristics == null ? 0 : tcDisplayPngCharacteristics.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthenticatorRegistrationAssertion [");
        sb.append("assertionscheme=").append(assertionScheme);
        sb.append(", assertion=").append(assertion);
        sb.append(", tcdisplaypngcharacteristics=").append(tcDisplayPngCharacteristics);
        sb.append(", exts=").append(exts);
        sb.append("]");
        return sb.toString();
    }
}
