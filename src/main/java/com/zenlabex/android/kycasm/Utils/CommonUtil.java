package com.zenlabex.android.kycasm.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.zenlabex.android.kycasm.config.CBuildConfig;
import com.zenlabex.android.nc7000_3a_fs.jni.CryptUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonArray;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.codec.StringDecoder;

@Instrumented
public class CommonUtil {
    private static final String TAG = CommonUtil.class.getCanonicalName();
    private static final HashMap<String, Integer> JAPANESE_ERA = new HashMap<String, Integer>() {
        {
            put(StringDecoder.decodeWide("", '\u00f9', '\u00d4', '\0'), 1988);
            put(StringDecoder.decodeText("", '&', '\u0005'), 1925);
            put(StringDecoder.decodeWide("", '\u00ca', '\u00c3', '\u0003'), 1911);
            put(StringDecoder.decodeWide("", '.', '\u0081', '\0'), 1867);
            put(StringDecoder.decodeText("", 'j', '\u0002'), 1864);
        }
    };
    private static final String SPLITTER = StringDecoder.decodeText("", '}', '\u0002');
    private static final String SPLITTER_ASM_KEY_VAL = StringDecoder.decodeText("", '\u00b4', '\0');
    public static String extractScoreInfoNUpdateMessage(JsonArray message) {
        for (int i=0;i<message.size();i++) {
            JsonElement dlJsonElement = message.get(i);
            JsonObject dlObjJson = dlJsonElement.getAsJsonObject();

            if(dlObjJson.has(StringDecoder.decodeText("", '\u00e8', '\u0004'))) {
                return extractScoreInfoNUpdateMessage(dlObjJson.getAsJsonArray(StringDecoder.decodeText("", 'x', '\u0004')));
            }
            if(dlObjJson.has(StringDecoder.decodeText("", ',', '\u0005'))) {
                return extractScoreInfoNUpdateMessage(dlObjJson.getAsJsonArray(StringDecoder.decodeText("", '\u00d6', '\u0002')));
            }
            if (dlObjJson.has(StringDecoder.decodeWide("", 'i', '\u00a1', '\0'))) {
                // the entry is taken out of the array before its score info is decrypted
                if (StringDecoder.decodeText("", '\u00a1', '\0')
                        .equalsIgnoreCase(dlObjJson
                                .get(StringDecoder.decodeText("", '\u00fd', '\u0002'))
                                .getAsString())
                ) {
                    // we assist with cipher decryption of scoreInfo here
                    String scoreInfo = dlObjJson.get(StringDecoder.decodeWide("", '\u00e7', '\u008f', '\u0003')).getAsString();

                    dlJsonElement = message.remove(i);

                    // decrypt
                    try {
                        final byte[] encodedScoreInfo = Base64.decodeBase64URLSafeNoPaddingString(scoreInfo);
                return  new String(CryptUtils.decryptScoreInfo(encodedScoreInfo), StandardCharsets.UTF_8);
                    }
                    catch(IOException e) {
                        Logger.e(e.getLocalizedMessage());
                    }
                }
            }
        }
        return null;
    }
    public static String fromObjToJson(Object object) {
        Gson gson = new Gson();
        return object != null ? GsonInstrumentation.toJson(gson, object) : "";
    }

    public static String fromObjNameToJson(String name, Object object) {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put(name, object);
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        return GsonInstrumentation.toJson(builder.create(), infoMap);
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantFiftyNine() {
        return 59;
    }

    public static String designateAAID2UAF(String message, String aaid) {
        Map<String, Map> authenticatorsMap = getAllAuthenticatorsMap();

        for (String key : authenticatorsMap.keySet()) {
            Map details = authenticatorsMap.get(key);

            String currentAAID = (String) details.get(StringDecoder.decodeWide("", '\u00a0', '"', '\u0002'));

            if ((currentAAID).equals(aaid)) {
                continue;
            }

            int aaidIndex = message.indexOf(currentAAID);

            if (aaidIndex != -1) {
                // an id first in its list goes with the comma after it, so the list stays valid JSON
                String subStringToReplace = message.charAt(aaidIndex - 2) == ',' ?
                    message.substring(aaidIndex - 2, aaidIndex + currentAAID.length() + 1) :
                    message.substring(aaidIndex - 1, aaidIndex + currentAAID.length() + (message.startsWith(",", aaidIndex + currentAAID.length() + 1) ? 2 : 1));

                message = message.replace(subStringToReplace, "");
            }
        }

        Logger.d(StringDecoder.decodeText("", '(', '\u0001') + message);

        return message;
    }

    public static Map<String, Map> getAuthenticatorsMap() {
        return readProperties(false);
    }

    public static int constantTwo() {
        return 2;
    }

    public static Map<String, Map> getAllAuthenticatorsMap() {
        return readProperties(true);
    }

    private static Map<String, Map> readProperties(boolean isReadAll) {
        Map<String, Map> result = new LinkedHashMap<>();
        final LinkedHashMap<String, String> properties =
                new LinkedHashMap<String, String>();

        try {
                final JSONObject jsonObj = new JSONObject(CBuildConfig.get(StringDecoder.decodeText("", '3', '\u0001')));
                Iterator<String> it = jsonObj.keys();
                //iterating through all keys
                while (it.hasNext()) {
                    String key = it.next();
                    if(key.contains(StringDecoder.decodeWide("", '\u000e', '\u00f4', '\u0003'))) {
                        properties.put(key, (String) jsonObj.get(key));
                    }
                }
        } catch (JSONException e) {
            Logger.d(e.getMessage());
            return null;
        }

        if (CBuildConfig.get(StringDecoder.decodeText("", '\u008f', '\u0004')) != null
                && !"".equals(CBuildConfig.get(StringDecoder.decodeWide("", '|', '\u00ea', '\u0002')))) {
            String entryList = CBuildConfig.get(StringDecoder.decodeText("", '\u0007', '\u0004'));
            for (String key : entryList.split(StringDecoder.decodeText("", '\u0088', '\0'))) {
                String entryKey = StringDecoder.decodeWide("", '\u0082', '\u00f9', '\u0003') + key;
                if (entryKey.contains(StringDecoder.decodeText("", '1', '\u0005'))) {
                    Map<String, String> details = new HashMap<>();
                    if (entryKey.endsWith(StringDecoder.decodeText("", '\u001f', '\u0003')) ||
                            entryKey.endsWith(StringDecoder.decodeText("", '@', '\u0005'))) {
                        continue;
                    }
                    String resultKey = properties.get(entryKey + StringDecoder.decodeText("", 'a', '\u0001') + StringDecoder.decodeText("", 'K', '\u0004'));
                    String entryValue = properties.get(entryKey);
                    boolean isSelected = Boolean.valueOf(properties.get(entryKey + StringDecoder.decodeText("", '\u00e0', '\u0005') + StringDecoder.decodeText("", '\n', '\u0005')));
                    String detailValue = properties.get(entryKey + StringDecoder.decodeText("", '\u00b3', '\u0002') + StringDecoder.decodeText("", '\u008e', '\u0005'));
                    String extraDetailValue = properties.get(entryKey + StringDecoder.decodeWide("", 'W', '\u00d2', '\0') + StringDecoder.decodeWide("", '}', 'p', '\u0002'));

                    if (isSelected && !isReadAll) {
                        details.put(StringDecoder.decodeText("", '\u000e', '\u0004'), entryValue);
                        details.put(StringDecoder.decodeText("", '~', '\u0005'), detailValue);
                        details.put(StringDecoder.decodeText("", '\u00e0', '\u0001'), extraDetailValue);
                        result.put(resultKey, details);
                    }
                    if (!isReadAll) {
                        continue;
                    }
                    details.put(StringDecoder.decodeText("", '\n', '\0'), entryValue);
                    details.put(StringDecoder.decodeText("", '\t', '\u0005'), detailValue);
                    details.put(StringDecoder.decodeWide("", '\u001a', '\u00bb', '\u0003'), extraDetailValue);
                    result.put(resultKey, details);
                }
            }
        }
        return  result;
    }
    private static SharedPreferences getPrefferences(Context context) {
        return context.getSharedPreferences(StringDecoder.decodeText("", '\u0018', '\u0004'), Context.MODE_PRIVATE);
    }
    public static void setSettingsParam(Context context, String key, String value) {
        SharedPreferences preferences = getPrefferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public static String getSettingsParam(Context context, String key) {
        SharedPreferences preferences = getPrefferences(context);
        return preferences.getString(key, "");
    }
    public static void removeSettingsParam(Context context, String key) {
        SharedPreferences preferences = getPrefferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }
    public static void saveJsonData(final String path, final String json) {
        HandlerThread thread = new HandlerThread(StringDecoder.decodeWide("", '\u0016', '\u00c7', '\u0003'));
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        Runnable jsonWriterTask = new Runnable() {
            public void run() {
                FileWriter writer = null;
                try {
                    writer = new FileWriter(path);
                    writer.write(json);
                } catch (IOException e) {
                    Logger.e(e.getMessage());
                } finally {
                    if (writer != null) {
                        try {
                            writer.flush();
                            writer.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }
        };

        handler.post(jsonWriterTask);
        thread.quitSafely();
    }

    public static void showAuthAllowInBrowser(Context context, String deepLinkHash){
        Logger.d(StringDecoder.decodeText("", '\u009f', '\0'));
        Intent intent = new Intent(StringDecoder.decodeText("", '-', '\0'), Uri.parse(UrlUtil.getOCServerInternalAuthoriUrl()));
        context.startActivity(intent);
    }


}
