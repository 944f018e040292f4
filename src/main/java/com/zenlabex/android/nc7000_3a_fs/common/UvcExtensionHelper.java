/*
 * Works with UVC extensions held as parsed TLV tags. It extracts and validates a uvc-req from the
 * non-critical extension tags, repackages a stored uvc-resp value as an Exts entry, and finds the
 * smallest registered maxUVC among the stored key records for an aaid.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.UvcRequest;

import app.fenvotia.Exts;

import java.util.ArrayList;
import java.util.Map;

public final class UvcExtensionHelper {

    public static UvcRequest parseUvcRequestFromTags(Map<Integer, Tag> extentions) throws FSException {
        String uvcReqExt = ASM.AuthntrEntry.findExtValue(
                extentions,
                TagsEnum.TAG_EXTENSION_NON_CRITICAL.id,
                "fido.uaf.uvc-req");
        // An absent uvc-req extension returns null, the same result as one that parses as UVCNONE.
        if(uvcReqExt == null) return null;
        UvcRequest req = new UvcRequest();
        UvcRequest.PARSETLV_RESULT result = req.parseBase64Tlv(uvcReqExt);
        if(result == UvcRequest.PARSETLV_RESULT.UVCVALID) {
            return req;
        } else if(result == UvcRequest.PARSETLV_RESULT.UVCNONE) {
            // UvcRequest does not exist in Extension.
            return null;
        }
        // Reaching this point means the TLV parsed as neither valid nor none, which is rejected
        // with error code 1.
        throw new FSException(
                "IllegalArgumentException",
                LocalizedString.load("FS_EMSG_01533"),
                1);
    }

    public static Exts buildUvcResponseExtFromTags(Map<Integer, Tag> extentions) {
        String uvcRespExt = ASM.AuthntrEntry.findExtValue(
                extentions,
                TagsEnum.TAG_EXTENSION_NON_CRITICAL.id,
                "fido.uaf.uvc-resp");
        if(uvcRespExt == null) return null;
        Exts ext = new Exts();
        ext.id = "fido.uaf.uvc-resp";
        // The stored string is used as the data without re-encoding.
        ext.data = uvcRespExt;
        ext.failIfUnknown = true;
        return ext;
    }

    public static int getMinRegMaxUVC(Map<String, UAuthKeyInfo> uAuthKeyMap, String aaid) {
        ArrayList<UAuthKeyInfo> uAuthKeys = new ArrayList<UAuthKeyInfo>(uAuthKeyMap.values());
        ArrayList<UAuthKeyInfo> filteredUAuthKeys = new ArrayList<UAuthKeyInfo>();

        if(aaid == null) {
            // if aaid specified is null, returns 0 maxuvc
            return 0;
        }
        for (UAuthKeyInfo uAuthKey : uAuthKeys) {
            // The literal "[none]" matches every key whatever its featureID; otherwise a key
            // counts only if its featureID equals aaid.
            if (aaid.equals("[none]") || aaid.equals(uAuthKey.additionalInfo.featureID)) {
                filteredUAuthKeys.add(uAuthKey);
            }
        }
        // No matching keys gives 0 rather than Integer.MAX_VALUE; e.g. matching keys with
        // regMaxUVC 5 and 3 give 3.
        if(filteredUAuthKeys.size() == 0) return 0;
        int minRegMaxUVC = Integer.MAX_VALUE;
        for(UAuthKeyInfo uAuthKey : filteredUAuthKeys) {
            minRegMaxUVC = Math.min(minRegMaxUVC, uAuthKey.regMaxUVC);
        }
        return minRegMaxUVC;
    }
}
