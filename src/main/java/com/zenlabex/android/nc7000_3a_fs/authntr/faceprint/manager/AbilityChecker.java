/*
 * Reports whether face authentication can run on this device. It first loads the native matcher
 * library, then delegates to the front-camera check, and returns false as soon as either step
 * fails.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;

/**
 * 認証可能チェック
 */
public class AbilityChecker {

    /**
     * 顔認証が利用可能かチェックする。
     * <p>
     * ネイティブライブラリを読み込んだ上で、カメラが利用可能かを判定する。
     * </p>
     *
     * @param context アプリケーションのContext.
     * @return 真偽値
     */
    public static boolean checkAbility(Context context) {
        if (!ASM.AuthntrEntry.loadNativeLibrary("fsfacematcher_jni")) {
            // ライブラリの読み込みに失敗した場合、認証不可と判断する
            return false;
        }
        return CheckAbilityAPI21.checkAbilityAPI21(context);
    }
}
