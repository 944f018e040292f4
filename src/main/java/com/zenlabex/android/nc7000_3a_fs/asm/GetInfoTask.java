/*
 * Runs a GetInfo handler on the main looper or ASM's worker thread, as ASM.getInfo schedules it.
 * The task calls the callback only when execute throws. An FSException passes its own code and any
 * other exception passes code 99, both with a null response. Exceptions thrown by the callback are
 * dropped.
 */
package com.zenlabex.android.nc7000_3a_fs.asm;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.handler.GetInfoHandler;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

final class GetInfoTask implements Runnable
{
    private GetInfoHandler request;
    private Context context;
    private ASMCallBack callback;
    private ASM owner;

    public GetInfoTask(ASM asm, GetInfoHandler handler, Context context, ASMCallBack back)
    {
        this.owner = asm;
        this.request = handler;
        this.context=context;
        this.callback=back;
    }

    @Override
    public final void run() {
        try {
            request.execute(this.context);
        }catch(FSException e) {
            try {
                callback.onCompletion(null, e.errorCode, e.getMessage());
            } catch (Exception callBackE) {
                // nop
            }
        }catch(Exception e) {
            try {
                callback.onCompletion(null, 99, e.getMessage());
            } catch (Exception callBackE) {
                // nop
            }
        }
    }
}
