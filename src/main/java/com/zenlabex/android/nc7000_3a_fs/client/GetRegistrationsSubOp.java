/*
 * Runs GetRegistrations for a list of authenticators, one ASM request at a time. getRegistrations
 * fills a GetRegistrationsState and calls startNext, which sends the request for the authenticator
 * at the current index. GetRegistrationsCallback stores each reply with addRegistration,
 * increments the index and calls startNextFrom, and this repeats until the index reaches the
 * count. The end of the list and every failure go through finish, which posts
 * GetRegistrationsCompletion so the listener is called on the main thread.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.ASMAdapter;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.utils.BuildConfigUtils;

import app.fenvotia.Upv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

/**
 * GetRegistrations処理.<br>
 */
public final class GetRegistrationsSubOp
{
    /**
     * ASMリクエスト文字列生成.
     * @return リクエスト文字列
     */
    private static String buildRequest(AuthenticatorInfo ai)
    {
        // The version defaults to 1.0 and is replaced by the authenticator's first listed ASM
        // version only when that entry has both major and minor. For example, [1.1, 1.0] gives
        // 1.1, while [null] or an entry with only major keeps 1.0.
        ASMRequest am = new ASMRequest();
        am.requestType = ASMRequestType.GetRegistrations.toString();

        am.asmVersion = new Upv();
        am.asmVersion.major = 1;
        am.asmVersion.minor = 0;
        List<Upv> asmVers = ai.asmVersions;
        if (asmVers != null && 
            asmVers.isEmpty() == false && 
            asmVers.get(0) != null && 
            asmVers.get(0).major != null && 
            asmVers.get(0).minor != null)
        {
            am.asmVersion.major = ai.asmVersions.get(0).major;
            am.asmVersion.minor = ai.asmVersions.get(0).minor;
        }

        // The index is copied from the GetInfo data for this authenticator.
        am.authenticatorIndex = ai.authenticatorIndex;

        Gson gson = new Gson();
        return gson.toJson(am, ASMRequest.class);
    }

    /**
     * Registrationsを一件取得するリクエストを発行.<br>
     * <br>
     * @param p GetRegistrationsState
     * @param ctx コンテキスト
     * @param param 実API引数
     */
    private void startNext(Context ctx, GetRegistrationsState p, FSParameter param)
    {
        // 99 is the code reported for any exception other than FSException.
        int errorCode = 99;
        Exception fe = null;
        try
        {
            if (BuildConfigUtils.isDebug())
            {
                // nop
            }

            // The SDK configuration must be readable before the ASM is asked (its FSException ends
            // the chain with the configuration's error code).
            com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader.load(ctx);

            // This covers both an empty list, where count 0 finishes at once with code 0 and no
            // results, and the end of the chain. For example, with 3 authenticators requests use
            // index 0, 1 and 2, and the call with index 3 finishes.
            if (p.count == 0 || p.count <= p.index)
            {
                // 完了
                finish(p, 0, null);
                return;
            }

            // index is a long, so it is cast for List.get.
            AuthenticatorInfo ai = p.authenticators.get((int)p.index);
            String reqParam = null;
            if (ai != null)
            {
                reqParam = buildRequest(ai);
            }
            String packageName = ai._packageName;
            
            // The request goes to the package GetInfo recorded for this authenticator, and the
            // callback keeps the same name for grouping.
            ASMAdapter.sendRequest(ctx, 
                         reqParam, 
                         param,
                         packageName, 
                         new GetRegistrationsCallback(this, p, ctx, packageName, param));
            // Return here so that on success the outcome is reported only through the callback,
            // not through finish below.
            return;
        }
        catch (FSException e)
        {
            fe = e;
            errorCode = e.errorCode;
        }
        catch (Exception e)
        {
            fe = e;
        }
        // Reached only after an exception, so fe is set.
        finish(p, errorCode, fe.getMessage());
    }

    /**
     * ASMResponseをGetRegistrationsOutとして結果に格納.<br>
     * @param am ASMResponse
     * @param packageName パッケージ名
     * @param p GetRegistrationsState
     */
    public static void addRegistration(ASMResponse am, String packageName, GetRegistrationsState p)
    {
        // Replies are grouped by package, with null matching null. A matching pair is replaced by
        // a new pair holding a copied list with the reply appended. Otherwise a new pair with a
        // one-element list is added. For example, replies from A, A, B give
        // [(A,[r1,r2]),(B,[r3])].
        ASMResponse information = (GetRegistrationsOut)am;
        for (int i = 0; i < p.results.size(); i++)
        {
            if (p.results.get(i).first != null && p.results.get(i).first.equals(packageName))
            {
                ArrayList<GetRegistrationsOut> grl = new ArrayList<GetRegistrationsOut>();
                grl.addAll(p.results.get(i).second);
                // Appending at the end keeps replies in request order within a package.
                grl.add(grl.size(), (GetRegistrationsOut)information);
                p.results.set(i, new Pair<String, List<GetRegistrationsOut>>(packageName, grl));
                return;
            }
            else if (p.results.get(i).first == null && packageName == null)
            {
                ArrayList<GetRegistrationsOut> grl = new ArrayList<GetRegistrationsOut>();
                grl.addAll(p.results.get(i).second);
                grl.add(grl.size(), (GetRegistrationsOut)information);
                p.results.set(i, new Pair<String, List<GetRegistrationsOut>>(packageName, grl));
                return;
            }
        }
        // singletonList cannot grow, which is why a match copies the list before adding.
        p.results.add(new Pair<String, List<GetRegistrationsOut>>(
                packageName, Collections.singletonList((GetRegistrationsOut)information)));
    }

    /**
     * 次のリクエストを発行する.<br>
     * @param sub GetRegistrationsSubOp
     * @param context コンテキスト
     * @param p GetRegistrationsState
     * @param param 実API引数
     */
    public static void startNextFrom(GetRegistrationsSubOp sub, Context context, GetRegistrationsState p, FSParameter param)
    {
        // Lets the callback, which is outside this class, reach the private startNext.
        sub.startNext(context, p, param);
    }

    /**
     * 処理を終了し、アプリにコールバックする.<br>
     * @param sub GetRegistrationsSubOp
     * @param p GetRegistrationsState
     * @param errorCode エラー番号
     * @param errorMsg エラーメッセージ
     */
    public static void finishFrom(GetRegistrationsSubOp sub, GetRegistrationsState p, int errorCode, String errorMsg)
    {
        // Lets the callback reach the private finish.
        sub.finish(p, errorCode, errorMsg);
    }
    /**
     * 処理を終了し、アプリにコールバックする.<br>
     * @param p GetRegistrationsState
     * @param errorCode エラー番号
     * @param errorMsg エラーメッセージ
     */
    private void finish(GetRegistrationsState p, int errorCode, String errorMsg)
    {
        // Code 0 covers both a normal end and an empty list. The listener runs later on the main
        // thread, after this method has returned.
        if (errorCode == 0)
        {
            Logger.d("GetRegistrationsSubOp end");
        }
        else
        {
            Logger.e("GetRegistrationsSubOp end errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }

        // CallbackはUI Threadとして呼び出す。
        new Handler(Looper.getMainLooper()).post(new GetRegistrationsCompletion(this, p, errorCode, errorMsg));
    }

    /**
     * GetRegistrationsの非同期処理を開始する.
     * <br>
     * @param ctx コンテキスト
     * @param param 実API引数
     * @param authenticators GetInfo結果
     * @param listener 結果取得コールバック
     */
    public final void getRegistrations(final Context ctx, 
                                       FSParameter param,
                                       List<AuthenticatorInfo> authenticators, 
                                       RegistrationsListener listener)
    {
        // 中継用オブジェクト作成
        GetRegistrationsState p = new GetRegistrationsState();
        // authenticators must not be null, since its size is read here.
        p.callback = listener;
        p.authenticators = authenticators;
        p.index = 0;
        p.count = authenticators.size();
        p.results = new ArrayList<Pair<String, List<GetRegistrationsOut>>>();

        // The first request starts on the caller's thread; each later one starts from the previous
        // ASM callback.
        startNext(ctx, p, param);
    }
}
