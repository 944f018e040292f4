package com.zenlabex.android.kycasm.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.codec.StringDecoder;

/**
 * The Class DeviceUtil.
 */
public class DeviceUtil {
    // State values only read and written by the opaque checks below
    public static int division=2;
    public static int state=22;
    public static  int remainderState;
    public static int asdf=1;

    public static  int getOne(){
        return 1;
    }
    public static int getSalt(){
        return 83;
    }
    public static int getTwo(){
        return 2;
    }
    /**
     * Gets the device UUID.
     *
     * @param context the context
     * @return the device UUID
     */
    public static String getDeviceUUID(Context context) {
        String deviceId = null;
        final ContentResolver cr = context.getContentResolver();
        if((state+asdf)*state%getTwo()!= 0){
            state=59;
            remainderState=52;
        }
        deviceId= Settings.Secure.getString(cr, StringDecoder.decodeText("", 'T', '\u0002'));
        if((state+asdf)*state%division!=remainderState){
            int i=getSalt();
            int obfusdada=getSalt();
            int obfusdadas=(getOne() +obfusdada);
            int yu=getSalt();
            if((yu*obfusdadas)%division!=remainderState){
                state=getSalt();
                remainderState=45;
            }
            state=i;
            remainderState=84;
        }

        return deviceId;
    }


    /**
     * Checks if is galaxy S 4.
     *
     * @return true, if is galaxy S 4
     */
    public static boolean isGalaxyS4() {
        String model = Build.MODEL;
        if(Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decodeTextTriple("", '\u00e7', '\u00a0', '\0'))){
            int firstPart=(state+asdf)*state%getTwo();
            int secondPart=remainderState;
            int thirdPart=getSalt();
            if((asdf+thirdPart)*thirdPart%division!=0){
                state=17;
                remainderState=62;
            }
            if(firstPart!=secondPart){
                state=getSalt();
                remainderState=getSalt();
                if((state+asdf)*state%division!=remainderState){
                    state=getSalt();
                    remainderState=13;
                }
            }
           return  model.equalsIgnoreCase(StringDecoder.decodeText("", '(', '\0'));
        }
        return false;
    }

}
