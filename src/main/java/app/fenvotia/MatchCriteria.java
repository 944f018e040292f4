/*
 * A base holder for thirteen optional criteria: lists of identifiers and schemes, boxed numeric
 * flags, a version and extensions. Either the full constructor fills them or the no-arg
 * constructor leaves them null for the setters to fill. Every getter and setter passes the
 * reference straight through, so a caller that keeps a list keeps sharing it. Equality and hashing
 * cover all thirteen fields, and the exact class must match.
 */
package app.fenvotia;

import java.util.List;

/**
 * Abstract, so only subclasses such as Accepted are instantiated. Those subclasses inherit the
 * comparison logic unchanged.
 */
public abstract class MatchCriteria {
    /**
     * Every field is a boxed type or a list, so null stands for a criterion that is not given and
     * is kept apart from a zero or an empty list.
     */
    private List<String> aaid;
    private List<String> vendorID;
    private List<String> keyIDs;
    private Long userVerification;
    private Short keyProtection;
    private Short matcherProtection;
    private Long attachmentHint;
    private Short tcDisplay;
    private List<Short> authenticationAlgorithms;
    private List<String> assertionSchemes;
    private List<Short> attestationTypes;
    private Short authenticatorVersion;
    private List<Exts> exts;

    /**
     * Leaves all thirteen fields null.
     */
    public MatchCriteria() {
        super();
    }

	/**
	 * Stores each argument as given, with no copy and no check, so a null or an empty list is kept
	 * as it is.
	 */
	public MatchCriteria(
			List<String> aaid, 
			List<String> vendorID,
			List<String> keyIDs, 
			Long userVerification, 
			Short keyProtection, 
			Short matcherProtection,
			Long attachmentHint, 
			Short tcDisplay, 
			List<Short> authenticationAlgorithms,
			List<String> assertionSchemes,
			List<Short> attestationTypes, 
			Short authenticatorVersion, 
			List<Exts> exts) {
		this.aaid = aaid;
		this.vendorID = vendorID;
		this.keyIDs = keyIDs;
		this.userVerification = userVerification;
		this.keyProtection = keyProtection;
		this.matcherProtection = matcherProtection;
		this.attachmentHint = attachmentHint;
		this.tcDisplay = tcDisplay;
		this.authenticationAlgorithms = authenticationAlgorithms;
		this.assertionSchemes = assertionSchemes;
		this.attestationTypes = attestationTypes;
		this.authenticatorVersion = authenticatorVersion;
		this.exts = exts;
	}

	/**
	 * Checks the fields in alphabetical order, not declaration order, and returns false at the
	 * first mismatch. A null equals only a null. Boxed Long and Short values are compared with
	 * equals and not ==, so two separate Long objects that both hold 5 still count as equal.
	 */
	@Override
    public boolean equals(final Object obj) {
        if (this == obj) {
			return true;
		}
        if (obj == null) {
			return false;
		}
        // Requires the exact same runtime class, so two different subclasses with identical fields
        // are unequal.
        if (getClass() != obj.getClass()) {
			return false;
		}
        MatchCriteria other = (MatchCriteria) obj;
        if (this.aaid == null) {
            if (other.aaid != null) {
				return false;
			}
        } else if (!this.aaid.equals(other.aaid)) {
			return false;
		}
        if (this.assertionSchemes == null) {
            if (other.assertionSchemes != null) {
				return false;
			}
        } else if (!this.assertionSchemes.equals(other.assertionSchemes)) {
			return false;
		}
        if (this.attachmentHint == null) {
            if (other.attachmentHint != null) {
				return false;
			}
        } else if (!this.attachmentHint.equals(other.attachmentHint)) {
			return false;
		}
        if (this.attestationTypes == null) {
            if (other.attestationTypes != null) {
				return false;
			}
        } else if (!this.attestationTypes.equals(other.attestationTypes)) {
			return false;
		}
        if (this.authenticationAlgorithms == null) {
            if (other.authenticationAlgorithms != null) {
				return false;
			}
        } else if (!this.authenticationAlgorithms.equals(other.authenticationAlgorithms)) {
			return false;
		}
        if (this.authenticatorVersion == null) {
            if (other.authenticatorVersion != null) {
				return false;
			}
        } else if (!this.authenticatorVersion.equals(other.authenticatorVersion)) {
			return false;
		}
        if (this.exts == null) {
            if (other.exts != null) {
				return false;
			}
        } else if (!this.exts.equals(other.exts)) {
			return false;
		}
        if (this.keyIDs == null) {
            if (other.keyIDs != null) {
				return false;
			}
        } else if (!this.keyIDs.equals(other.keyIDs)) {
			return false;
		}
        if (this.keyProtection == null) {
            if (other.keyProtection != null) {
				return false;
			}
        } else if (!this.keyProtection.equals(other.keyProtection)) {
			return false;
		}
        if (this.matcherProtection == null) {
            if (other.matcherProtection != null) {
				return false;
			}
        } else if (!this.matcherProtection.equals(other.matcherProtection)) {
			return false;
		}
        if (this.tcDisplay == null) {
            if (other.tcDisplay != null) {
				return false;
			}
        } else if (!this.tcDisplay.equals(other.tcDisplay)) {
			return false;
		}
        if (this.userVerification == null) {
            if (other.userVerification != null) {
				return false;
			}
        } else if (!this.userVerification.equals(other.userVerification)) {
			return false;
		}
        if (this.vendorID == null) {
            if (other.vendorID != null) {
				return false;
			}
        } else if (!this.vendorID.equals(other.vendorID)) {
			return false;
		}
        return true;
    }

    /**
     * Returns the stored list itself rather than a copy. A change made through it changes this
     * object's equality and hash.
     */
    public List<String> getAaid() {
        return this.aaid;
    }

    public List<String> getAssertionSchemes() {
        return this.assertionSchemes;
    }

    public Long getAttachmentHint() {
        return this.attachmentHint;
    }

    public List<Short> getAttestationTypes() {
        return this.attestationTypes;
    }

    public List<Short> getAuthenticationAlgorithms() {
        return this.authenticationAlgorithms;
    }

    public Short getAuthenticatorVersion() {
        return this.authenticatorVersion;
    }

    public List<Exts> getExts() {
        return this.exts;
    }

    public List<String> getKeyIDs() {
        return this.keyIDs;
    }

    public Short getKeyProtection() {
        return this.keyProtection;
    }

    public Short getMatcherProtection() {
        return this.matcherProtection;
    }

    public Short getTcDisplay() {
        return this.tcDisplay;
    }

    public Long getUserVerification() {
        return this.userVerification;
    }

    public List<String> getVendorID() {
        return this.vendorID;
    }

    /**
     * Folds the same thirteen fields in the same alphabetical order as equals, with 0 for each
     * null, so equal objects always hash alike. The repeated multiply by 31 wraps around in int
     * arithmetic, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.aaid == null) ? 0 : this.aaid.hashCode());
        result = prime * result
                + ((this.assertionSchemes == null) ? 0 : this.assertionSchemes.hashCode());
        result = prime * result
                + ((this.attachmentHint == null) ? 0 : this.attachmentHint.hashCode());
        result = prime * result
                + ((this.attestationTypes == null) ? 0 : this.attestationTypes.hashCode());
        result = prime * result + ((this.authenticationAlgorithms == null) ? 0
                : this.authenticationAlgorithms.hashCode());
        result = prime * result
                + ((this.authenticatorVersion == null) ? 0 : this.authenticatorVersion.hashCode());
        result = prime * result + ((this.exts == null) ? 0 : this.exts.hashCode());
        result = prime * result + ((this.keyIDs == null) ? 0 : this.keyIDs.hashCode());
        result =
                prime * result + ((this.keyProtection == null) ? 0 : this.keyProtection.hashCode());
        result = prime * result
                + ((this.matcherProtection == null) ? 0 : this.matcherProtection.hashCode());
        result = prime * result + ((this.tcDisplay == null) ? 0 : this.tcDisplay.hashCode());
        result =
                prime * result + ((this.userVerification == null) ? 0 : this.userVerification.hashCode());
        result = prime * result + ((this.vendorID == null) ? 0 : this.vendorID.hashCode());
        return result;
    }

    /**
     * Keeps the caller's reference, so any later change to that list shows through here.
     */
    public void setAaid(List<String> aaid) {
        this.aaid = aaid;
    }

    public void setAssertionSchemes(List<String> assertionSchemes) {
        this.assertionSchemes = assertionSchemes;
    }

    public void setAttachmentHint(Long attachmentHint) {
        this.attachmentHint = attachmentHint;
    }

    public void setAttestationTypes(List<Short> attestationTypes) {
        this.attestationTypes = attestationTypes;
    }

    public void setAuthenticationAlgorithms(List<Short> authenticationAlgorithms) {
        this.authenticationAlgorithms = authenticationAlgorithms;
    }

    public void setAuthenticatorVersion(Short authenticatorVersion) {
        this.authenticatorVersion = authenticatorVersion;
    }

    public void setExts(List<Exts> exts) {
        this.exts = exts;
    }

    public void setKeyIDs(List<String> keyIDs) {
        this.keyIDs = keyIDs;
    }

    public void setKeyProtection(Short keyProtection) {
        this.keyProtection = keyProtection;
    }

    public void setMatcherProtection(Short matcherProtection) {
        this.matcherProtection = matcherProtection;
    }

    public void setTcDisplay(Short tcDisplay) {
        this.tcDisplay = tcDisplay;
    }

    public void setUserVerification(Long userVerification) {
        this.userVerification = userVerification;
    }

    public void setVendorID(List<String> vendorID) {
        this.vendorID = vendorID;
    }

    /**
     * Lists the fields in declaration order and prints each list and each null through string
     * concatenation.
     */
    @Override
    public String toString() {
        return "MatchCriteria [aaid=" + this.aaid + ", vendorID=" + this.vendorID + ", keyIDs="
                + this.keyIDs + ", userVerification=" + this.userVerification + ", keyProtection="
                + this.keyProtection + ", matcherProtection=" + this.matcherProtection + ", attachmentHint="
                + this.attachmentHint + ", tcDisplay=" + this.tcDisplay + ", authenticationAlgorithms="
                + this.authenticationAlgorithms + ", assertionSchemes=" + this.assertionSchemes
                + ", attestationTypes=" + this.attestationTypes + ", authenticatorVersion="
                + this.authenticatorVersion + ", exts=" + this.exts + "]";
    }

    

}
