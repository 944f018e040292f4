/*
 * Mutable record of one deregistration run, shared by reference between the operation and its
 * callbacks. They read and advance its counters and append to responses. Its fields are public,
 * and it does no checking or locking of its own.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.DeregistrationRequest;

import java.util.List;

/**
 * デレジタレーション(UAF拡張)
 * 状態オブジェクト。
 *　状態遷移を表す
 */
final class DeregisterState {

    /**
     * コールバック処理を行うメンバ
     */
    public FSCallback callback;

    /**
     * FSClientImplのインスタンス
     */
    public FSClientImpl client;

    /**
     * 認証器選択情報目印
     */
    public int count;

    /**
    * 認証器インデックス情報
    */
    public int index;

    /**
     * 認証器一覧情報
     */
    public GetInfoOut info;

    /**
    *  認証器インデックス
    */
    public int infoIndex;

    /**
     * 認証器分のデレジタレーション情報リスト
     */
    public List<ASMResponse> responses;

    /**
     * デレジタレーション用リクエスト情報
     */
    public DeregistrationRequest request;

    /**
     * 事前登録用パラメータ
     */
    public FSParameter parameter;

    /**
    * ユーザ一時ID
    */
    public String userTempId;

    /**
     * AppFacetId
     */
    public String facetId;

    /**
     *APPID
     */
    public String appId;

    /** The De-registration request as received (JSON). */
    public String requestJson;

    /** Number of ASM answers received. */
    public int resultCount;

    /**
     * The default constructor leaves responses, info and request null and every counter at zero,
     * so responses must be given a list before any callback calls add on it.
     */
    public DeregisterState() {}

}
