package com.zenlabex.android.kycasm.Utils;

import android.content.Context;

import util.IntMath;

import com.zenlabex.android.kycasm.dkyc.DkycParams;

import app.codec.StringDecoder;

/**
 * The Class EvidenceUtils.
 */
public class EvidenceUtils {

    // State values only read and written by the opaque checks below
    public static int asd=1;
    public static int asdf=61;
    public static  int remainderState;
    public static int division=2;

    public static int getPhaseValue(){
        return 19;
    }
    public static  int getZero(){
        return 0;
    }

    /**
     * Gets the save evidence json path.
     *
     * @param context the context
     * @return the save evidence json path
     */
    public static String getSaveEvidenceJsonPath(Context context) {
        try {
            if((asdf+asd)*asdf%division!=getZero()){
                asdf=getPhaseValue();
                remainderState=getPhaseValue();
            }
            if(((asdf+asd)*asdf%division!=remainderState)){
                if(IntMath.computeRemainder(asd,asdf,asdf,division) != remainderState){
                    asdf=getPhaseValue();
                    remainderState=24;
                }
                asdf=15;
                remainderState=52;
            }

            String evId = context.getFilesDir().getPath();
            return evId.concat(StringDecoder.decodeTextTriple("", 'j', '_', '\u0003'));
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Gets the save evidence path.
     *
     * @param context the context
     * @return the save evidence path
     */
    public static String getSaveEvidencePath(Context context) {
        StringBuilder sb = new StringBuilder();
        String evId = context.getFilesDir().getPath();
        if((asdf+asd)*asdf%division!=getZero()){
            asdf=getPhaseValue();
            remainderState=27;
        }
        if((asdf+asd)*asdf%division!=remainderState){
             asdf=getPhaseValue();
             remainderState=getPhaseValue();
        }
        sb.append(evId)
                .append(StringDecoder.decodeTextTriple("", 'M', '\n', '\0'))
                .append(DkycParams.getInstance().getUuid());
        return sb.toString();
    }

}
