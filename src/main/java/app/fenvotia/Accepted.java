/*
 * A concrete match-criteria type that adds no fields of its own, so all thirteen values live in
 * MatchCriteria. Equality and hashing are inherited, and because MatchCriteria.equals compares
 * getClass(), an Accepted never equals an instance of any other MatchCriteria subclass.
 */
package app.fenvotia;

import java.util.List;

public class Accepted extends MatchCriteria {
	
    public Accepted(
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
    	
		super(aaid,
				vendorID,
				keyIDs,
				userVerification,
				keyProtection,
				matcherProtection,
				attachmentHint,
				tcDisplay,
				authenticationAlgorithms, 
				assertionSchemes,
				attestationTypes,
				authenticatorVersion,
				exts);
		
	}


	/**
	 * Leaves every inherited field null, for filling through the setters afterwards.
	 */
	public Accepted() {
        super();
    }

	@Override
	public String toString() {
		// Wraps the parent's text, giving for example "Accepted [toString()=MatchCriteria
		// [aaid=null, ...]]".
		return "Accepted [toString()=" + super.toString() + "]";
	}
    
    
}
