package com.zenlabex.android.kycasm.config;

import android.content.Context;

import com.zenlabex.android.kycasm.Utils.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

import app.codec.StringDecoder;

public class CBuildConfig 
{

    public static int constantSixtySix() 
    {
        return 66;
    }

    public static int constantTwo() 
    {
        return 2;
    }

    public static int constantOne() 
    {

        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    // Counters touched by the consistency checks below; they never change the stored endpoint values.
    public static int stepCounter = 4;

    public static int stepTarget;

    public static int stepOffset = 1;

    public static int stepDivisor = 2;


    public static final String USER_DEREGISTER_REQ_FS_EP;

    static 
    {
        stepCounter = 4;
        stepOffset = 1;
        stepDivisor = 2;
        if (((stepCounter + stepOffset) * (stepCounter)) % constantTwo() != stepTarget) {
            stepCounter = 60;
            stepTarget = constantSixtySix();
        }
    }

    private static final String EP_RESOURCE_NAME =  StringDecoder.decodeText("", '\u00c8', '\u0004');
    public static final String ACCESS_TOKEN_VERIFY_WG_FS_EP =  StringDecoder.decodeTextWithKey("", 'C', '/', '\u0002');
    public static final String AUTHORIZATION_EP =  StringDecoder.decodeTextWithKey("", '\u0099', '\u00e9', '\u0001');
    public static final String INTERNAL_AUTHORI_EP =  StringDecoder.decodeTextWithKey("", '\u00f7', '`', '\0');
    public static final String USER_AUTHORIZATION_WG_FS_EP =  StringDecoder.decodeTextWithKey("", '\u0097', '\u0007', '\u0001');

    static {
        USER_DEREGISTER_REQ_FS_EP =  StringDecoder.decodeTextWithKey("", '\u000f', '\u00d7', '\u0003');
        if (((constantSixtySix() + stepOffset) * (constantSixtySix())) % constantTwo() != stepTarget) {
            stepCounter = constantSixtySix();
            stepTarget = constantSixtySix();
        }
    }


    public static final String USER_REGISTER_REQ_WG_PLUGIN_EP =  StringDecoder.decodeText("", '\u00d3', '\u0005');

    public static final String USER_REGISTER_RES_FS_EP =  StringDecoder.decodeText("", ')', '\u0004');
    public static final String OCR_RES_FS_EP =  StringDecoder.decodeText("", 'L', '\u0004');

    static {
        if (((stepCounter + constantOne()) * stepCounter) % stepDivisor != 0) {
            stepCounter = constantSixtySix();
            stepTarget = 25;
        }
    }

    public static final String ASM_LIST =  StringDecoder.decodeTextWithKey("", '\u0086', '\u0092', '\u0001');
    public static final String ASM_DATA =  StringDecoder.decodeText("", '\u0006', '\u0005');
    public static final String OCR_MODEL_FILE_BASE =  StringDecoder.decodeText("", '\u00a9', '\u0002');

    private static final HashMap<String, String> P_BUILD_CONFIGS = new HashMap<>();

    public static String get(String key) 
    {

        if ((key == null)  || (key.isEmpty()) || !P_BUILD_CONFIGS.containsKey(key))
        {
            return null;
        }
        if (((stepCounter + stepOffset) * (stepCounter)) % constantTwo() != stepTarget) 
        {
            stepCounter = constantSixtySix();
            stepTarget = constantSixtySix();
        }

        String returnData = P_BUILD_CONFIGS.get(key);

        if(((stepCounter + stepOffset) * (stepCounter)) % stepDivisor != constantZero()) {
            stepCounter = constantSixtySix();
            stepTarget = constantSixtySix();
        }

        return returnData;
    }


    public static void initialize(Context context)
    {
        if (((stepCounter + stepOffset) * (stepCounter)) % stepDivisor != stepTarget)
        {
            if (((stepCounter + stepOffset) * (stepCounter)) % stepDivisor != constantZero())
            {
                stepCounter = constantSixtySix();
                stepTarget = 8;
            }
            if (((stepOffset + stepCounter) * (stepCounter)) % stepDivisor != constantZero())
            {
                stepCounter = constantSixtySix();
                stepTarget = 57;
            }
            stepCounter = constantSixtySix();
            stepTarget = 30;
        }
        intialize_EP(context);
    }

    private static void intialize_EP(Context context)
    {
        Properties prop = new Properties();
        try 
        {
            prop.load(context.getAssets().open(StringDecoder.decodeTextWithKey("", '\u00e9', 'Z', '\0')));
            for(Object key : prop.keySet()) 
            {
                String value = prop.getProperty((String) key);
                String name = (String) key;

                if (name.equals(StringDecoder.decodeText("", '$', '\u0002')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeTextWithKey("", 'x', 'C', '\u0002'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", '\u00de', '\u0001')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeText("", '\u0010', '\u0001'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", '\u0087', '\u0001')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeText("", '\u0098', '\0'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", '\u00c5', '\u0005')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeText("", '\u00bf', '\u0002'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", 'J', '\u0004')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeTextWithKey("", '\u00ad', '\u00cf', '\u0002'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", '\u00cc', '\u0005')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeTextWithKey("", 'y', '[', '\u0002'), value);
                }
                else if (name.equals(StringDecoder.decodeTextWithKey("", '\u00ce', '\u00bf', '\u0003')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeTextWithKey("", '\u0011', '>', '\u0003'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", '[', '\u0005')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeText("", 'i', '\u0003'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", 'F', '\u0001')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeTextWithKey("", '7', '\u0011', '\u0002'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", '\u00b9', '\u0001')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeText("", 'o', '\u0005'), value);
                }
                else if (name.equals(StringDecoder.decodeText("", '\u008f', '\u0003')))
                {
                    P_BUILD_CONFIGS.put(StringDecoder.decodeTextWithKey("", '&', 'v', '\u0002'), value);
                }

            }
        }
        catch (IOException e)
            {
             Logger.e(e.getMessage());
        }
    }
}
