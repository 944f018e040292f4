/*
 * Delivers an ID capture result as JSON or an image id, or a failure code.
 */
package com.zenlabex.android.kycasm.interfaces;

import org.json.JSONObject;

public interface TakeIDCallback {
    void onSuccess(JSONObject response);

    void onSuccess(String imageId);

    void onFailure(String code);
}
