package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.ByteInputStream;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

/**
 * User verification caching request (extension fido.uaf.uvc-req): how long (maxUVC) a past
 * user verification may be reused, and whether to verify again when that time is exceeded.
 * Its data is base64url TLV: TAG_MAX_UVC (4 bytes) and TAG_VERIFY_IF_EXCEEDED (1 byte).
 */
public class UvcRequest {
    public static final int TAG_MAX_UVC = 0x0101;
    public static final int TAG_VERIFY_IF_EXCEEDED = 0x0102;

    /** result of parseBase64Tlv */
    public enum PARSETLV_RESULT {
        UVCVALID,
        UVCNONE,
        UVCINVALID
    }

    public int maxUVC;
    public int verifyIfExceeded;

    public PARSETLV_RESULT parseBase64Tlv(String data) {
        if (data == null || data.isEmpty()) {
            return PARSETLV_RESULT.UVCNONE;
        }
        if (!Base64.isEncodedURLSafeNoPadding(data)) {
            return PARSETLV_RESULT.UVCINVALID;
        }
        boolean hasMax = false;
        try {
            ByteInputStream in = new ByteInputStream(Base64.decodeBase64URLSafeNoPaddingString(data));
            while (in.available() > 0) {
                int tag = UnsignedUtil.read_UAFV1_UINT16(in);
                int length = UnsignedUtil.read_UAFV1_UINT16(in);
                byte[] value = in.read(length);
                if (tag == TAG_MAX_UVC && length == 4) {
                    maxUVC = (int) UnsignedUtil.encodeBytes32(value);
                    hasMax = true;
                } else if (tag == TAG_VERIFY_IF_EXCEEDED && length == 1) {
                    verifyIfExceeded = value[0];
                } else {
                    return PARSETLV_RESULT.UVCINVALID;
                }
            }
            in.close();
        } catch (Exception e) {
            return PARSETLV_RESULT.UVCINVALID;
        }
        return hasMax ? PARSETLV_RESULT.UVCVALID : PARSETLV_RESULT.UVCINVALID;
    }
}
