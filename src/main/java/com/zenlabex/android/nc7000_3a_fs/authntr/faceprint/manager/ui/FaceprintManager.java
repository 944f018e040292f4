/*
 * Supplies the face-feature implementation that every FeatureManager operation delegates to.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceprintServiceImpl;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FeatureManagerImpl;

/**
 * 顔情報操作処理を行う<br>
 *
 */
public class FaceprintManager extends FeatureManager {


    /** 顔情報操作処理 */
    @Override
    public FeatureManagerImpl getFeatureManagerImpl() {
        // A new instance is built on every call, so each delegated call gets a separate object.
        return new FaceprintServiceImpl();
    }
}
