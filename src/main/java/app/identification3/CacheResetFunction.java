/*
 * An RxJava Function whose apply ignores its input and returns the result of one of two calls on
 * the owning SessionFacade's repositories. The kind fixed at construction picks the call: either
 * switching the lock setting off or fetching the user status.
 */
package app.identification3;

import io.reactivex.rxjava3.functions.Function;

public final class CacheResetFunction implements Function {
    
    public final int kind;
    
    public final SessionFacade owner;

    @Override
    public final Object apply(Object input) {
        SessionFacade sessionFacade;
        // Kind 0 calls userConfigRepository.setLockEnabled(false). Every other kind, negatives included,
        // calls frontUserApiRepository.getUserStatus().
        switch (this.kind) {
            default:
                sessionFacade = this.owner;
                return sessionFacade.frontUserApiRepository.getUserStatus();
            case 0:
                break;
        } 
        sessionFacade = this.owner;
        return sessionFacade.userConfigRepository.setLockEnabled(false);
    }

    public CacheResetFunction(SessionFacade owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
