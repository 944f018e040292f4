package com.zenlabex.android.nc7000_3a_fs.client;

import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;

import java.util.List;

/**
 * GetRegistrationsSubOp.getRegistrationsの結果を受け取るコールバッククラス.<br>
 */
public abstract class RegistrationsListener
{
    /**
     * 内部処理完了時にコールされるメソッド.<br>
     * 
     * @param list リクエスト情報分の結果が格納された配列.
     * @param errorCode エラー番号.
     * @param errorMsg エラー発生時のエラーメッセージ.
     */
    public abstract void onCompleted(List<Pair<String, List<GetRegistrationsOut>>> list, int errorCode, String errorMsg);
}
