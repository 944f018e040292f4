/*
 * Helpers for the fido.uaf.uvc-req and fido.uaf.uvc-resp extensions: they combine UVC limits, wrap
 * a UvcResponse TLV as an extension, check whether an authenticator supports the request
 * extension, and pull a UvcRequest out of an extension list.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.Operation;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.UvcRequest;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.UvcResponse;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import app.fenvotia.Exts;
import app.fenvotia.Header;
import app.fenvotia.Upv;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class UvcCommon {
    public enum UVC_STATUS {
        CACHE_USED,
        EXCEEDED_ERROR,
        EXCEEDED_VERIFY,
        ERROR,
    }

    /**
     * The effective limit is the smaller of the two, e.g. public 10 and private 5 give 5.
     */
    public static int calcMaxUVC(int publicMaxUVC, int privateMaxUVC) {
        int retVal = Math.min(privateMaxUVC, publicMaxUVC);
        return retVal;
    }

    /**
     * A negative maxUVC is clamped to 0 before the smaller value is taken with the request's
     * maxUVC; e.g. req 3 with maxUVC -2 gives 0, and req 3 with maxUVC 8 gives 3.
     */
    public static int calcTrueUVC(UvcRequest req, int maxUVC) {
        return Math.min(req.maxUVC, Math.max(maxUVC, 0));
    }

    public static Exts buildUvcResponseExts(int maxUVC) {
        byte[] tlv = buildUvcResponseTlv(maxUVC);
        // A null TLV from toTlv means no extension is built.
        if(tlv == null) return null;
        
        Exts ext = new Exts();
        ext.id = "fido.uaf.uvc-resp";
        // The TLV is base64url-encoded without padding to form the extension data.
        ext.data = Base64.encodeBase64URLSafeNoPaddingString(tlv);
        ext.failIfUnknown = true;
        return ext;
    }

    public static byte[] buildUvcResponseTlv(int maxUVC) {
        UvcResponse response = new UvcResponse();
        response.maxUVC = maxUVC;
        return response.toTlv();
    }

    public static boolean canHandleUvcRequest(AuthenticatorInfo info) {
        return info.isExtSupported("fido.uaf.uvc-req");
    }

    public static UvcRequest getUVCRequestFromUafHeader(Header uaf) throws FSException {
        Upv version = FIDOConst.UAF_VER_1_1;
        Objects.requireNonNull(uaf);
        // no version or extensions are read from the header
        if(version.isAtMost(null) == false) {
            return null;
        }
        return getUVCRequestFromExts(null);
    }

    public static boolean checkUafHeader(Header uaf) {
        Objects.requireNonNull(uaf);
        String name = Operation.OperationReg.name;
        // always throws NullPointerException
        throw null;
    }

    public static boolean hasUVCRequestFromUafHeader(Header uaf) {
        // Returns true only when a UvcRequest is found; an FSException is treated as no request
        // and gives false.
        boolean ret = false;
        try {
            ret = getUVCRequestFromUafHeader(uaf) != null;
        } catch(FSException e) {
            // uaf req does not have any UvcReq
        }
        return ret;
    }

    public static UvcRequest getUVCRequestFromExts(List<Exts> exts) throws FSException {
        // A null list means no extensions, so null is returned.
        if(exts == null) return null;
        
        UvcRequest request = new UvcRequest();
        Iterator<Exts> it = exts.iterator();
        while (it.hasNext()) {
            Exts ext = it.next();
            // Only the first uvc-req entry is examined, because this branch always returns, throws
            // or breaks.
            if(ext.id.equals("fido.uaf.uvc-req")) {
                UvcRequest.PARSETLV_RESULT result = request.parseBase64Tlv(ext.data);
                if (result == UvcRequest.PARSETLV_RESULT.UVCVALID) {
                    return request;
                } else if (result != UvcRequest.PARSETLV_RESULT.UVCNONE) {
                    // Any parse result other than valid or none is rejected with error code 1 and
                    // a localized message.
                    throw new FSException(
                            "IllegalArgumentException",
                            LocalizedString.load("FS_EMSG_01533"),
                            1);
                }
                // UvcRequest does not exist in Extension.
                // Break processing and return null
                break;
            }
        }
        return null;
    }
}
