package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.RequestHeader;

import app.fenvotia.Upv;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * ヘッダ解析OP.
 */
public final class HeaderParseOp
{
    /**
     * JSON文字列からヘッダ情報を取得する.
     * @param ctx コンテキスト
     * @param header AppID抽出対象のヘッダ
     * @param trustedFacets AppID抽出対象のTrustedFacets
     * @return JSON文字列
     * @throws FSException 取得できる要素がない場合
     */
    public static String parseHeaders(Context ctx, String header, List<Upv> trustedFacets) throws FSException
    {
        // A null header or an empty trustedFacets list returns "{}" without parsing, and
        // trustedFacets must not be null. A header that is not a JSON array also gives "{}".
        if (header == null || trustedFacets.size() == 0)
        {
            return "{}";
        }
        
        JSONArray jsonArray = null;
        try
        {
            jsonArray = new JSONArray(header);
        }
        catch (JSONException e)
        {
            return "{}";
        }

        Gson gson = new Gson();

        Set<String> appIdSet = new HashSet<String>();
        // Elements that cannot be read are logged and skipped. The first element whose header
        // version is one of the supported versions is returned as JSON.
        for (int i = 0; i < jsonArray.length(); ++i)
        {
           String json = null;

           try
           {
               json = jsonArray.get(i).toString();
           }
           catch (JSONException e)
           {
               Logger.e(e.getMessage());
               continue;
           }

           RequestHeader requestHeader = null;
           try
           {
               requestHeader = gson.fromJson(json, RequestHeader.class);
           }
           catch (JsonSyntaxException e)
           {
           }

           // 対応バージョンのヘッダを持つ最初の要素で処理を終える
           if (requestHeader != null && requestHeader.header != null && requestHeader.header.upv != null) {
               for (Upv upv : trustedFacets) {
                   if (upv != null && upv.major != null && upv.minor != null
                           && upv.major.equals(requestHeader.header.upv.major) && upv.minor.equals(requestHeader.header.upv.minor)) {
                       return json;
                   }
               }
           }

        }
        // Reached when the array is empty or no element has a supported version; the error code is
        // 1008.
        throw new FSException("IllegalArgumentException", 
                ctx.getResources().getString(R.string.FS_EMSG_01531),
                1008);
        
    }
}
