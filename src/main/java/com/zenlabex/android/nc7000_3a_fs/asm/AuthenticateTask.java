/*
 * Runs an authenticate handler on a worker thread and turns any exception it throws into a single
 * error callback with an empty result. A successful run sends nothing from this class, so any
 * success report has to come from the handler itself.
 */
package com.zenlabex.android.nc7000_3a_fs.asm;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.handler.AuthenticateHandler;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

final class AuthenticateTask implements Runnable{
    private ASM asm = null;
    private AuthenticateHandler requestHandler = null;
    private Context context = null;
    private ASMCallBack callback = null;

    public AuthenticateTask(ASM asm
            , AuthenticateHandler handler, Context context, ASMCallBack callback){
        this.asm = asm;
        this.requestHandler = handler;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run(){
        // FSException is caught before the general case so that its own error code and message
        // reach the caller.
        try{
            this.requestHandler.execute(context);

        }catch(FSException e){
            try{
                this.callback.onCompletion(null, e.errorCode, e.getMessage());
            }
            catch(Exception e2){
            }
        }catch(Exception e){
            // Any other failure is reported as code 99, which maps to category 1 in the handler's
            // code tables.
            try{
                this.callback.onCompletion(null, 99, e.getMessage());
            }
            catch(Exception e2){
            }
        }
    }
}
