/*
 * Merges the ASM replies to a GetInfo request into one GetInfoOut. Each result pair holds a
 * package name and that package's reply JSON. Every readable reply contributes its authenticators,
 * each tagged with the package it came from, and the merged list goes to GetInfoSubOp.notify with
 * code 0. A missing result list or a nonzero error code ends the request with no info.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.NameValueList;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * GetInfoのASM応答コールバック.<br>
 * ISpと対応しているAuthenticatorの一覧を渡す。<br>
 * 
 */
final class GetInfoSubOpCallback extends RegisterResultCallback
{
    private GetInfoSubOp owner;
    private FSCallback callback;
    private Context context;

    public GetInfoSubOpCallback(GetInfoSubOp owner, FSCallback callback, Context context)
    {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResult(NameValueList results, int errorCode, String errorMsg)
    {
        // With no result list the code is 99 and the message is the FS_EMSG_01100 string resource,
        // whatever errorCode was passed in.
        if (results == null)
        {
            GetInfoSubOp.notify(owner, callback, null, 99, context.getString(R.string.FS_EMSG_01100));
        }
        else
        {
            if(errorCode != 0)
            {
                GetInfoSubOp.notify(owner, callback, null, errorCode, errorMsg);
            }
            else
            {
                Gson gson = new Gson();
                ArrayList<AuthenticatorInfo> aril = new ArrayList<AuthenticatorInfo>();
                // first is kept as the authenticator's package name; second is parsed as a
                // GetInfoOut.
                for (Pair<String, String> ret: results)
                {
                    GetInfoOut am;
                    try
                    {
                        am = gson.fromJson(ret.second, GetInfoOut.class);
                    }
                    catch (JsonParseException e)
                    {
                        // A reply that cannot be parsed is skipped, so the other packages' replies
                        // still count.
                        continue;
                    }
                    if (am == null || am.responseData == null
                            || am.responseData.authenticators == null)
                    {
                        continue;
                    }
                    for (AuthenticatorInfo ai: am.responseData.authenticators)
                    {
                        // The package tag is what later requests use to reach this authenticator's
                        // ASM, in GetRegistrationsSubOp and OpenSettingsInfoCallback.
                        ai._packageName = ret.first;
                        aril.add(ai);
                    }
                }
                GetInfoOut info = new GetInfoOut();
                info.responseData.authenticators = aril;

                // Code 0 is reported even when the merged list is empty, for example when every
                // reply was skipped.
                GetInfoSubOp.notify(owner, callback, info, 0, null);
            }
        }
    }
}
