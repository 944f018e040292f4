/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

/** The threads in-app messaging works on; here all work runs where it is called. */
public class Schedulers {
    /** Where background work runs: here, on the calling thread. */
    public io.reactivex.rxjava3.core.Scheduler io() {
        return io.reactivex.rxjava3.schedulers.Schedulers.trampoline();
    }
}
