/*
 * Maps each of three fixed AAID strings to a string resource id, so that
 * FacetUtils.getTitleForAaid can turn a known AAID into a display title.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.fsclient.R;

import java.util.HashMap;

final class AaidTitleMap extends HashMap<String, Integer> {
    public AaidTitleMap(){
        super();
        put("0047#0002", R.string.FS_authntr_customtitle_fingerprint);
        put("0047#0004", R.string.FS_authntr_customtitle_faceprint);
        put("0047#0008", R.string.FS_authntr_customtitle_voiceprint);

    }
}
