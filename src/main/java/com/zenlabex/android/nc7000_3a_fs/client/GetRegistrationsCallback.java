/*
 * Handles the ASM reply for one authenticator in the GetRegistrations chain. An error code or an
 * unusable reply ends the whole chain through finishFrom. A good reply is stored under this
 * callback's package name, the shared index is advanced, and startNextFrom sends the request for
 * the next authenticator, so requests go out one at a time.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.NameValueList;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * ASMからの応答時に呼ばれるコールバック.<br>
 */
final class GetRegistrationsCallback extends RegisterResultCallback
{
    private GetRegistrationsSubOp sub;
    private GetRegistrationsState state;
    private Context context;
    /**
     * Package the request was sent to, used as the grouping key for the stored reply.
     */
    private String packageName;
    private FSParameter param;

    /**
     * コンストラクタ.
     * @param sub GetRegistrationsSubOp
     * @param ctx コンテキスト
     * @param state GetRegistrationsState
     * @param packageName パッケージ名
     * @param param 実API引数
     */
    public GetRegistrationsCallback(GetRegistrationsSubOp sub, GetRegistrationsState state, Context ctx, String packageName, FSParameter param)
    {
        this.sub = sub;
        this.state = state;
        this.context = ctx;
        this.packageName = packageName;
        this.param = param;
    }

    @Override
    public void onResult(NameValueList results, int errorCode, String errorMsg)
    {
        // Any ASM error stops the chain, and the listener then gets null instead of the results
        // gathered so far.
        if (errorCode != 0)
        {
            GetRegistrationsSubOp.finishFrom(sub, state, errorCode, errorMsg);
            return;
        }

        Gson gson = new Gson();
        ASMResponse am = null;
        try
        {
            // Only the first pair's JSON is read.
            am = gson.fromJson(results.get(0).second, GetRegistrationsOut.class);
        }
        catch (JsonSyntaxException e)
        {
            GetRegistrationsSubOp.finishFrom(sub, state, 99, e.getMessage());
            return;
        }
        // Gson returns null for empty input and instanceof is false for null, so a missing reply
        // also ends here, with code 99 and FS_EMSG_01205.
        if (am instanceof GetRegistrationsOut == false)
        {
            GetRegistrationsSubOp.finishFrom(sub, state, 99, context.getString(R.string.FS_EMSG_01205));
        }
        else
        {
            GetRegistrationsSubOp.addRegistration(am, this.packageName, state);
            // The index must advance before the next start, or the same authenticator would be
            // asked again.
            state.index++;
            GetRegistrationsSubOp.startNextFrom(sub, context, state, param);
        }
    }
}
