/*
 * Exposes voiceprint feature handling through the shared FeatureManager type by supplying a
 * VoiceprintAuthenticator as its implementation.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FeatureManagerImpl;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.VoiceprintAuthenticator;

/** 特徴データ管理を行うパッケージへの公開用クラス */
public final class VoiceprintFeatureManager extends FeatureManager
{
	@Override
	public final FeatureManagerImpl getFeatureManagerImpl()
	{
		// A new authenticator is built on each call; nothing is cached.
		return new VoiceprintAuthenticator();
	}
}
