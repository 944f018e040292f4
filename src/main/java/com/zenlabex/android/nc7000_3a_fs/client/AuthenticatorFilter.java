/*
 * Decides which authenticators satisfy a policy of allowed and disallowed match criteria and
 * gathers them into candidate combinations. findMatchingCombinations collects, for each allowed
 * alternative, one candidate list per criterion and passes those lists to
 * CollectionUtils.makeCombination. It then removes any combination that holds an authenticator
 * matched by a disallowed criterion. filterAuthenticators scores each authenticator with the match
 * helpers, which return 0 for a mismatch, 1 when the criterion leaves that field unset and 2 for a
 * positive match. The product of the scores must reach 2, so every field must pass and at least
 * one must match explicitly. isPreferredMatch separately checks a single match against the
 * caller's preferred AAID and user verification.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AppRegistration;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.common.FIDOUtils;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CollectionUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.UserVerificationUtils;

import app.fenvotia.MatchCriteria;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

final class AuthenticatorFilter {

    /**
     * Keeps only the first combination for each ordered sequence of AAIDs, keyed by appending the
     * AAIDs in order. For example, [A,B] followed later by another [A,B] collapses to one entry,
     * while [B,A] is kept because its key differs.
     */
    public static ArrayList<List<AuthenticatorMatch>> dedupeCombinations(List<List<AuthenticatorMatch>> combinations) {
        ArrayList<List<AuthenticatorMatch>> retVal = new ArrayList<>();
        HashSet<String> uniqueKeys = new HashSet<>();
        for (List<AuthenticatorMatch> combination : combinations) {
            StringBuffer sb = new StringBuffer();
            for (AuthenticatorMatch mp : combination) {
                sb.append(mp.authenticatorInfo.aaid);
            }
            String k = sb.toString();
            if (!uniqueKeys.contains(k)) {
                retVal.add(combination);
                uniqueKeys.add(k);
            }
        }
        return retVal;
    }

    /**
     * Null authenticator, allow or disallow lists become empty lists, so a null allow list yields
     * no combinations. getRegistrationsOuts may stay null and is handled where it is indexed. Each
     * entry in _allow is one alternative whose criteria must all be satisfied together.
     */
    public static <A extends app.fenvotia.MatchCriteria, D extends app.fenvotia.MatchCriteria> List<List<AuthenticatorMatch>> findMatchingCombinations(List<AuthenticatorInfo> authenticatorInfo, List<GetRegistrationsOut> getRegistrationsOuts, List<List<A>> _allow, List<D> _disallow) {
        if (authenticatorInfo == null) {
            authenticatorInfo = new ArrayList<>();
        }
        if (_allow == null) {
            _allow = new ArrayList<>();
        }
        if (_disallow == null) {
            _disallow = new ArrayList<>();
        }

        ArrayList<List<AuthenticatorMatch>> allCombos = new ArrayList<>();

        for (List<A> alternative : _allow) {
            allCombos.addAll(buildCombinations(authenticatorInfo, getRegistrationsOuts, alternative));
        }

        // drop every combination that contains a disallowed authenticator
        for (D criteria : _disallow) {
            for (AuthenticatorInfo authenticatorInfo1 : filterAuthenticators(authenticatorInfo, getRegistrationsOuts, criteria)) {
                // Each disallowed authenticator gets a fresh iterator that rescans the shrinking
                // list. The break after remove is required because Iterator.remove may be called
                // only once per call to next.
                Iterator<List<AuthenticatorMatch>> comboIterator = allCombos.iterator();
                while (comboIterator.hasNext()) {
                    for (AuthenticatorMatch authenticatorMatch : comboIterator.next()) {
                        if (authenticatorMatch != null && authenticatorMatch.authenticatorInfo != null && authenticatorMatch.authenticatorInfo.aaid.equals(authenticatorInfo1.aaid)) {
                            comboIterator.remove();
                            break;
                        }
                    }
                }
            }
        }

        return allCombos;

    }

    /**
     * Returns clone() results for the authenticators whose combined score is at least 2. Index i
     * advances in step with authenticatorInfos, skipped entries included, so
     * getRegistrationsOuts.get(i) is the registration output for the same authenticator. A null or
     * shorter registration list just leaves registrations null.
     */
    private static <M extends MatchCriteria> List<AuthenticatorInfo> filterAuthenticators(List<AuthenticatorInfo> authenticatorInfos, List<GetRegistrationsOut> getRegistrationsOuts, M criteria) {
        ArrayList<AuthenticatorInfo> authenticatorInfoList = new ArrayList<>();
        HashSet<String> uniqueAaids = new HashSet<>();
        HashSet<String> uniquePkgs = new HashSet<>();
        int i = 0;

        for (AuthenticatorInfo authenticatorInfo : authenticatorInfos) {

            // Null entries are skipped, and so is any later entry whose package and uppercased
            // AAID have both already been accepted. The two sets are checked separately, so the
            // package and the AAID need not come from the same earlier entry.
            if (authenticatorInfo == null
                    || (uniquePkgs.contains(authenticatorInfo._packageName)
                    && uniqueAaids.contains(authenticatorInfo.aaid.toUpperCase()))) {
                // The index still advances on a skip so that registrations stay aligned by
                // position.
                i++;
                continue;
            }

            List<AppRegistration> registrations = null;
            if (getRegistrationsOuts != null && getRegistrationsOuts.size() > i) {
                GetRegistrationsOut getRegistrationsOut = getRegistrationsOuts.get(i);
                if (getRegistrationsOut != null &&
                        getRegistrationsOut.responseData != null) {
                    registrations = getRegistrationsOut.responseData.appRegs;
                }
            }

            // Each helper returns 0, 1 or 2, so this product is 0 as soon as any one check fails.
            int baseMatch =
                    matchAaid(authenticatorInfo, criteria)
                  * matchVendorId(authenticatorInfo, criteria)
                  * matchKeyId(authenticatorInfo, criteria, registrations)
                  * matchUserVerification(authenticatorInfo, criteria);

            int keyProtectionMatch;
            // A non-zero mask matches when any bit overlaps the authenticator's mask: criterion
            // 0x6 against authenticator 0x2 gives 2, and against 0x1 it gives 0. A null or 0
            // criterion leaves the field unconstrained at 1, and the next three blocks follow the
            // same rule.
            if (criteria != null && criteria.getKeyProtection() != null && criteria.getKeyProtection() != 0) {
                if ((criteria.getKeyProtection() & authenticatorInfo.keyProtection) != 0) {
                    keyProtectionMatch = 2;
                } else {
                    Logger.d("isMatchKeyProtection=false");
                    keyProtectionMatch = 0;
                }
            } else {
                keyProtectionMatch = 1;
            }

            int matcherProtectionMatch;
            if (criteria != null && criteria.getMatcherProtection() != null && criteria.getMatcherProtection() != 0) {
                if ((criteria.getMatcherProtection() & authenticatorInfo.matcherProtection) != 0) {
                    matcherProtectionMatch = 2;
                } else {
                    Logger.d("isMatchMatcherProtection=false");
                    matcherProtectionMatch = 0;
                }
            } else {
                matcherProtectionMatch = 1;
            }

            int attachmentHintMatch;
            // The attachment hint is a long, so it is compared against 0L.
            if (criteria != null && criteria.getAttachmentHint() != null && criteria.getAttachmentHint() != 0L) {
                long attachmentHint = criteria.getAttachmentHint();
                if ((authenticatorInfo.attachmentHint & attachmentHint) != 0L) {
                    attachmentHintMatch = 2;
                } else {
                    Logger.d("isMatchAttachmentHint=false");
                    attachmentHintMatch = 0;
                }
            } else {
                attachmentHintMatch = 1;
            }

            // Starts at 1, so an unset tcDisplay criterion neither blocks a match nor counts as a
            // positive one.
            int tcDisplayMatch = 1;
            if (criteria != null && criteria.getTcDisplay() != null && criteria.getTcDisplay() != 0) {
                if ((criteria.getTcDisplay() & authenticatorInfo.tcDisplay) != 0) {
                    tcDisplayMatch = 2;
                } else {
                    Logger.d("isMatchTcDisplay=false");
                    tcDisplayMatch = 0;
                }
            }

            // Worked example: a criterion that sets only an AAID list, and that list matches,
            // scores 2 with every other factor at 1, so m = 2 and the authenticator is kept. A
            // criterion with no fields set scores m = 1, so it keeps nothing.
            int m =
                    baseMatch
                  * keyProtectionMatch
                  * matcherProtectionMatch
                  * attachmentHintMatch
                  * tcDisplayMatch
                  * matchAuthenticationAlgorithms(authenticatorInfo, criteria)
                  * matchAssertionSchemes(authenticatorInfo, criteria)
                  * matchAttestationTypes(authenticatorInfo, criteria)
                ;
            if (m >= 2) {
                // The list holds the clone() result rather than the input object. The uppercased
                // AAID and the package are then recorded for the skip check above.
                authenticatorInfoList.add((AuthenticatorInfo) authenticatorInfo.clone());
                uniqueAaids.add(authenticatorInfo.aaid.toUpperCase());
                uniquePkgs.add(authenticatorInfo._packageName);
            }
            i++;
        }

        return authenticatorInfoList;

    }

    /**
     * For one alternative, builds one list of candidate matches per criterion, each match tagged
     * with its criterion. If any criterion matches no authenticator, the whole alternative at once
     * yields an empty list, since none of its combinations could satisfy every criterion. For
     * example, C1 matching {A,B} and C2 matching {X} give the lists [A,B] and [X].
     */
    private static <M extends MatchCriteria> List<List<AuthenticatorMatch>> buildCombinations(List<AuthenticatorInfo> authenticatorInfos, List<GetRegistrationsOut> getRegistrationsOuts, List<M> criteria) {
        List<List<AuthenticatorMatch>> authenticatorMatches = new ArrayList<>();
        for (M _criteria : criteria) {
            List<AuthenticatorInfo> filteredAuthenticators = filterAuthenticators(authenticatorInfos, getRegistrationsOuts, _criteria);
            if (filteredAuthenticators.size() == 0) {
                return new ArrayList<>();
            }
            ArrayList<AuthenticatorMatch> mp = new ArrayList<>();
            for (AuthenticatorInfo filteredAuthenticator : filteredAuthenticators) {
                mp.add(new AuthenticatorMatch(filteredAuthenticator, _criteria));
            }
            authenticatorMatches.add(mp);
        }

        return CollectionUtils.makeCombination(authenticatorMatches);
    }

    /**
     * Returns false for a null parameter or a null or empty list, and true whenever there is more
     * than one match. For exactly one match, it rejects only when a preference that is set
     * disagrees with that match, so with no preferences set it returns true.
     */
    public static boolean isPreferredMatch(FSParameter param, List<AuthenticatorInfo> matches) {

        if (param == null || matches == null || matches.size() == 0) {
            return false;
        }
        if (matches.size() > 1) {
            return true;
        }
        // A temporary criterion lets the shared matchAaid and matchUserVerification helpers do the
        // comparison.
        MatchCriteria criteria = new SimpleMatchCriteria();
        ArrayList<String> aaid = new ArrayList<>();
        // When preferredAAID is null the list holds one null element, but the null check below
        // then skips matchAaid entirely.
        aaid.add(param.preferredAAID);
        criteria.setAaid(aaid);
        criteria.setUserVerification(param.preferredUserVerification);

        if (param.preferredAAID != null && matchAaid(matches.get(0), criteria) == 0) {
            return false;
        }

        if (param.preferredUserVerification != 0 && matchUserVerification(matches.get(0), criteria) == 0) {
            return false;
        }

        return true;
    }

    /**
     * Returns 2 if the authenticator's AAID equals any criterion AAID ignoring case, and 0 if a
     * non-empty list has no such entry. It returns 1 when the criterion has no AAID list or either
     * argument is null.
     */
    private static int matchAaid(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria) {
        int isMatchAAID = 0;
        if (authenticatorInfo != null && criteria != null) {
            if (criteria.getAaid() != null && criteria.getAaid().size() != 0) {
                for (String aaid : criteria.getAaid()) {
                    if (authenticatorInfo.aaid != null && authenticatorInfo.aaid.equalsIgnoreCase(aaid)) {
                        isMatchAAID = 2;
                        break;
                    }
                }
                if (isMatchAAID == 0) {
                    Logger.d("isMatchAAID=" + (isMatchAAID != 0));
                    return isMatchAAID;
                }
            } else {
                isMatchAAID = 1;
            }
        } else {
            isMatchAAID = 1;
        }
        return isMatchAAID;
    }

    /**
     * Returns 2 when any criterion key ID and any registered key ID decode, from URL-safe unpadded
     * Base64, to the same UTF-8 string. It returns 0 when no pair does. It returns 1 when the
     * criterion has no key IDs, registrations is null or an argument is null. A key ID that fails
     * to decode simply counts as non-matching.
     */
    private static int matchKeyId(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria, List<AppRegistration> registrations) {
        int isMatchKeyID = 0;
        if (authenticatorInfo != null && criteria != null) {
            if (criteria.getKeyIDs() != null && criteria.getKeyIDs().size() != 0) {
                if (registrations != null) {

                    for (String keyID : criteria.getKeyIDs()) {
                        String k = null;
                        try{
                            k = new String(Base64.decodeBase64URLSafeNoPaddingString(keyID), java.nio.charset.Charset.forName("UTF-8"));
                        }catch(Exception e){k = null;}
                        if(k!=null){
                            for (AppRegistration appRegistration : registrations) {
                                if (appRegistration != null) {
                                    for (String registrationKeyID : appRegistration.keyIDs) {
                                        String diffKey = null;
                                        try{
                                            diffKey = new String(Base64.decodeBase64URLSafeNoPaddingString(registrationKeyID), java.nio.charset.Charset.forName("UTF-8"));
                                        }catch(Exception e){diffKey = null;}

                                        boolean condition = false;
                                        try{
                                            condition = (diffKey != null && appRegistration.keyIDs != null && k.equals(diffKey));
                                        }catch(Exception e){condition = false;}
                                        if (condition)
                                        { isMatchKeyID = 2; break; }
                                    }
                                }
                                // These breaks carry a hit out of all three nested loops at once.
                                if(isMatchKeyID != 0)break;
                            }
                        }

                        if(isMatchKeyID != 0)break;
                    }
                    if (isMatchKeyID == 0) {
                        Logger.d("isMatchKeyID=" + (isMatchKeyID != 0));
                        return isMatchKeyID;
                    }
                } else {
                    isMatchKeyID = 1;
                }
            } else {
                isMatchKeyID = 1;
            }
        } else {
            isMatchKeyID = 1;
        }
        return isMatchKeyID;
    }

    /**
     * Returns 1 for a null argument or an unset (null or 0) criterion. Otherwise it returns 2 or 0
     * according to UserVerificationUtils.isEqual on the two values.
     */
    private static int matchUserVerification(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria) {
        int isMatchUserVerification = 0;
        if (authenticatorInfo != null && criteria != null) {
            if (criteria.getUserVerification() == null || criteria.getUserVerification() == 0) {
                return 1;
            }
            if (UserVerificationUtils.isEqual(authenticatorInfo.userVerification, criteria.getUserVerification())) {
                return 2;
            } else {
                Logger.d("isMatchUserVerification=" + (isMatchUserVerification != 0));
                return isMatchUserVerification;
            }
        }
        return 1;
    }

    /**
     * Unlike the list checks that test size, a non-null but empty algorithm collection yields 0,
     * because the loop finds nothing and the method falls through. The first equal algorithm
     * returns 2.
     */
    private static int matchAuthenticationAlgorithms(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria) {
        int isMatchAuthenticationAlgorithms = 0;
        if (authenticatorInfo != null && criteria != null) {
            if (criteria.getAuthenticationAlgorithms() != null) {
                for (short authenticationAlgorithm : criteria.getAuthenticationAlgorithms()) {
                    if (authenticationAlgorithm == authenticatorInfo.authenticationAlgorithm) {
                        return 2;
                    }
                }
                Logger.d("isMatchAuthenticationAlgorithms=" + (isMatchAuthenticationAlgorithms != 0));
            } else { return 1; }
        } else { return 1; }
        return isMatchAuthenticationAlgorithms;
    }

    /**
     * Returns 2 when any criterion scheme equals the authenticator's scheme exactly, with case
     * counting. It returns 0 otherwise, and 1 when the list is null or empty or an argument is
     * null.
     */
    private static int matchAssertionSchemes(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria) {
        int isMatchAssertionSchemes = 0;
        if (authenticatorInfo != null && criteria != null) {
            if (criteria.getAssertionSchemes() != null && criteria.getAssertionSchemes().size() != 0) {
                for (String assertionScheme : criteria.getAssertionSchemes()) {
                    if (assertionScheme.equals(authenticatorInfo.assertionScheme)) {
                        isMatchAssertionSchemes = 2; break;
                    }
                }
                if (isMatchAssertionSchemes == 0) {
                    Logger.d("isMatchAssertionSchemes=" + (isMatchAssertionSchemes != 0));
                    return isMatchAssertionSchemes;
                }
            } else { return 1; }
        } else { return 1; }
        return isMatchAssertionSchemes;
    }

    /**
     * Compares each criterion short with each integer in the authenticator's attestation types.
     * The first equal pair returns 2, and a non-empty list with no equal pair returns 0.
     */
    private static int matchAttestationTypes(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria) {
        int isMatchAttestationTypes = 0;
        if (authenticatorInfo != null && criteria != null) {
            if (criteria.getAttestationTypes() != null && criteria.getAttestationTypes().size() != 0) {
                for (short at : criteria.getAttestationTypes()) {
                    for (Integer integer : authenticatorInfo.attestationTypes) {
                        if (at == integer.intValue()) {
                            return 2;
                        }
                    }

                }
                Logger.d("isMatchAttestationTypes=" + (isMatchAttestationTypes != 0));
            } else { return 1; }
        } else { return 1; }
        return isMatchAttestationTypes;
    }

    /**
     * Derives the vendor id from the AAID through FIDOUtils.getVendorID and compares it, ignoring
     * case, with each criterion vendor id. A null derived id can never match, so a non-empty list
     * then yields 0.
     */
    private static int matchVendorId(AuthenticatorInfo authenticatorInfo, MatchCriteria criteria) {
        int isMatchVendorId = 0;
        if (authenticatorInfo != null && criteria != null) {
            if (criteria.getVendorID() != null && criteria.getVendorID().size() != 0) {
                String authVendorId = FIDOUtils.getVendorID(authenticatorInfo.aaid);
                for (String vendorID : criteria.getVendorID()) {
                    if (authVendorId != null && authVendorId.equalsIgnoreCase(vendorID)) { return 2; }
                }
                Logger.d("isMatchVendorID=" + (isMatchVendorId != 0));
            } else { return 1; }
        } else { return 1; }
        return isMatchVendorId;
    }

}
