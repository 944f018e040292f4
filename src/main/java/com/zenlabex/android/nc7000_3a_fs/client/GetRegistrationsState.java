/*
 * Mutable state shared by GetRegistrationsSubOp and its callbacks over one chain of requests: the
 * listener, the authenticators to visit, the current position and total, and the replies grouped
 * by package name.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;

import java.util.ArrayList;
import java.util.List;

/**
 * Getの中継用に保持する情報.<br>
 * 
 */
final class GetRegistrationsState
{
    /** 結果通知先 */
    public RegistrationsListener callback;
    /** リクエスト情報 */
    public List<AuthenticatorInfo> authenticators;
    /** 現在の対象位置(0-) */
    public long index;
    /** 対象件数 */
    public long count;
    /** 結果格納先 */
    public List<Pair<String, List<GetRegistrationsOut>>> results = new ArrayList<Pair<String, List<GetRegistrationsOut>>>();
    
    public GetRegistrationsState()
    {
    }
}
