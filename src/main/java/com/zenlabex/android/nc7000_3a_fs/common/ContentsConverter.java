/*
 * Base class for converters, each applied to one contents object; the static convert runs a whole
 * list of them on the same object.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;

import java.util.ArrayList;

public abstract class ContentsConverter {

    public enum CONVERT_STATUS {
        SUCCESS,
        NOT_CONVERTED,
    }

    public abstract CONVERT_STATUS convert(Context context, Object contents);

    /**
     * Every converter runs even after one succeeds. The result is SUCCESS if any converter
     * succeeded, and an empty list gives NOT_CONVERTED.
     */
    public static CONVERT_STATUS convert(Context context, Object contents, ArrayList<ContentsConverter> converters){
        CONVERT_STATUS retStatus = CONVERT_STATUS.NOT_CONVERTED;

        for (ContentsConverter converter : converters){
            CONVERT_STATUS status = converter.convert(context, contents);

            if(status == CONVERT_STATUS.SUCCESS) retStatus = CONVERT_STATUS.SUCCESS;
        }

        return retStatus;
    }
}
