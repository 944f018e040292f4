/*
 * Replaces the base field checks with conditional ones. Each field gets a length check only when
 * it is present, and a keyId that is present must be 32 to 2048 bytes long.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import java.util.ArrayList;

public final class StrictDeregisterRequest extends DeregisterRequest {
    @Override
    public final void checkFields(final Context context) throws FSException {
        final CheckEmpty checkEmpty = new CheckEmpty(this.appId);
        final ArrayList<ValueCheckSpec> list = new ArrayList<ValueCheckSpec>();
        // The appId length rule is added only when checkEmpty.check() passes; otherwise appId gets
        // no check here.
        if (checkEmpty.check()) {
            list.add(new ValueCheckSpec(new CheckLength(this.appId, 1, 512), 1, context.getResources().getString(R.string.FS_EMSG_03015, new Object[]{TagsEnum.TAG_APPID.id, this.appId})));
        }
        final byte[] keyId = this.keyId;
        // A null or zero-length keyId skips the check; a 16-byte keyId fails, and a 32-byte one
        // passes.
        if (keyId != null && keyId.length != 0) {
            list.add(new ValueCheckSpec(new CheckLength(keyId, 32, 2048), 1, context.getResources().getString(R.string.FS_EMSG_03015, new Object[]{TagsEnum.TAG_KEYID.id, this.keyId})));
        }
        // Checks run in insertion order, so an appId failure is reported before a keyId failure.
        for (int i = 0; i < list.size(); ++i) {
            if (!list.get(i).checker.check()) {
                throw new FSException("IllegalArgumentException", list.get(i).errorMsg, list.get(i).errorCode);
            }
        }
    }
}
