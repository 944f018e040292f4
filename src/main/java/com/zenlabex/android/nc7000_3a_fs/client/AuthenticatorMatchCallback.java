/*
 * Turns the registration records gathered after GetInfo into the candidate authenticator
 * combinations for the session. It pairs authenticators with registrations through
 * UafRegistrationOp.matchAuthenticators and asks AuthenticatorFilter for combinations that satisfy
 * the request policy's accepted lists. It keeps only combinations whose authenticators pass the
 * version match against the request header's upv, and stores the deduplicated result in
 * session.candidateLists. An upstream error, or no surviving combination, ends the registration
 * through finishRegistration; otherwise control passes to filterAuthenticators.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;

import app.fenvotia.Accepted;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This Callback is passed to GetRegistrationsSubOp and receives the collected registrations.
 */
final class AuthenticatorMatchCallback extends RegistrationsListener {

    private UafRegistrationOp operation;
    private Context context;
    private AuthSession session;

    public AuthenticatorMatchCallback(UafRegistrationOp operation, Context context, AuthSession session) {
        super();
        this.operation = operation;
        this.context = context;
        this.session = session;
    }

    /** Callback for onCompleted at GetRegistrationsSubOp. */
    @Override
    public final void onCompleted(List<Pair<String, List<GetRegistrationsOut>>> allRecords, int errorCode, String errorMessage) {

        // A failure from the registrations query is passed through with its own code and message,
        // and with no response JSON.
        if (errorCode != 0) {
            operation.finishRegistration(context, session, null, errorCode, errorMessage);
            return;
        }

        session.registrations = allRecords;

        GetInfoOut getInfoOut = session.info;
        // Missing GetInfo data or a missing policy gives a null list instead of an exception, and
        // the matching calls below receive that null.
        List<AuthenticatorInfo> authenticatorList = (getInfoOut != null && getInfoOut.responseData != null) ? getInfoOut.responseData.authenticators: null;

        List<List<Accepted>> acceptedList = (session.request != null && session.request.policy != null) ? session.request.policy.accepted: null;
        List<List<AuthenticatorMatch>> tempList = new ArrayList<>();

        RegistrationList list = operation.matchAuthenticators(authenticatorList, session.registrations);
        ArrayList<GetRegistrationsOut> registrations = new ArrayList<>();
        // The matched pairs are flattened, so only registration records from packages kept by
        // matchAuthenticators feed the combination search.
        for(Pair pair: list){
            registrations.addAll((Collection<? extends GetRegistrationsOut>) pair.second);
        }
        tempList.addAll(AuthenticatorFilter.findMatchingCombinations(authenticatorList, registrations, acceptedList, null));
        List<List<AuthenticatorMatch>> choiceList = new ArrayList<>();

        for (int i = 0; i < tempList.size(); i++) {
            List<AuthenticatorMatch> matches = tempList.get(i);
            List<AuthenticatorInfo> authenticators = AuthenticatorMatch.getAuthenticatorInfos(matches);
            List<AuthenticatorInfo> tempAuthenticatorList = new ArrayList<>();
            for (int j = 0; j < authenticators.size(); j++) {
                AuthenticatorInfo entry = authenticators.get(j);
                MatchResult matchResult = AuthenticatorMatcher.matchAuthenticator(entry, session.request.header.upv);
                if (matchResult.authenticators != null && matchResult.authenticators.size() != 0) {
                    tempAuthenticatorList.addAll(matchResult.authenticators);
                    AuthenticatorMatch authenticatorMatch = matches.get(j);
                    // The version pair is stored on the match at the same index j, and
                    // buildRegisterJson later reads it as extra.asmVersion for the step being
                    // registered.
                    authenticatorMatch.extra = matchResult.versionPair;
                }
            }
            // A combination is kept only when the total number of authenticators returned by the
            // version matches equals the combination's size. For example, two authenticators that
            // each yield one match give 2 == 2 and the combination is kept, while one yielding
            // none gives 1 != 2 and it is dropped.
            if (authenticators.size() == tempAuthenticatorList.size()) {
                choiceList.add(matches);
            }
        }
        session.candidateLists = AuthenticatorFilter.dedupeCombinations(choiceList);
        if(choiceList.size() == 0) {
            // no matching authenticator found
            operation.finishRegistration(context, session, operation.buildResponseJson(context, session, 1003), 1003, context.getString(R.string.FS_EMSG_01208));
        } else {
            operation.filterAuthenticators(context, session);
        }
    }
}
