/*
 * Supplies the voiceprint authenticator's executors for five commands: register, authenticate,
 * deregister, get info and open settings. Each method tests the Upv against ASMConst.ASM_VER_1_1.
 * A match builds one executor class and any other version builds a different one, and both get the
 * same context and Upv. The factory keeps no state, so creating a fresh instance for every call
 * behaves the same as sharing one.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.CommandFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.DeregisterExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.GetInfoExecutor;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.OpenSettingsCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

public final class VoiceprintFactory extends CommandFactory
{

    public VoiceprintFactory()
    {
    }

    @Override
    public final RegisterCmdExecuter createRegisterExecutor(Context context, Upv upv)
    {
        // The version match is the only input to the choice, and all five methods use the same
        // test. A Upv that is not 1.1, whatever its value, falls to the second class, so
        // supporting another version means changing every method alike.
        if(ASMConst.ASM_VER_1_1.matches(upv))
            return new VoiceprintRegisterExecutorV11(context, upv);
        else
            return new VoiceprintRegisterExecutor(context, upv);
    }

    @Override
    public final SignCmdExecuter createAuthenticateExecutor(Context context, Upv upv)
    {
        if(ASMConst.ASM_VER_1_1.matches(upv))
            return new VoiceprintMatcher(context, upv);
        else
            return new VoiceprintVerifier(context, upv);
    }

    @Override
    public final DeregisterExecutor createDeregisterExecutor(Context context, Upv upv)
    {
        if(ASMConst.ASM_VER_1_1.matches(upv))
            return new VoiceprintMetaAuthenticator(context, upv);
        else
            return new VoiceprintContentAuthenticator(context, upv);
    }

    @Override
    public final GetInfoExecutor createGetInfoExecutor(Context context, Upv upv)
    {
        if(ASMConst.ASM_VER_1_1.matches(upv))
            return new VoiceprintUnnamedAuthenticator(context, upv);
        else
            return new VoiceprintNoContentAuthenticator(context, upv);
    }

    @Override
    public final OpenSettingsCmdExecuter createOpenSettingsExecutor(Context context, Upv upv)
    {
        if(ASMConst.ASM_VER_1_1.matches(upv))
            return new VoiceprintOpenSettingsHandler(context, upv);
        else
            return new VoiceprintOpenSettingsAuthenticator(context, upv);
    }
}
