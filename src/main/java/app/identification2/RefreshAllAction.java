/*
 * Re-pushes the current value of each of the four relays into itself on every Unit it receives.
 * Subscribers and combineLatest streams built on them then emit again with unchanged values.
 */
package app.identification2;

import kotlin.Unit;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Consumer;

public final class RefreshAllAction implements Consumer {
    public final BehaviorRelay typeSubject;
    public final BehaviorRelay infoSubject;
    public final BehaviorRelay frontSideSubject;
    public final BehaviorRelay backSideSubject;

    @Override
    public final void accept(Object paramObject) {
        BehaviorRelay typeSubject = this.typeSubject;
        BehaviorRelay infoSubject = this.infoSubject;
        BehaviorRelay frontSideSubject = this.frontSideSubject;
        BehaviorRelay backSideSubject = this.backSideSubject;
        Unit unused = (Unit) paramObject;
        // The pushes go in the order type, info, front, back. A combination of the front and back
        // relays therefore emits twice per call, once after each side is pushed.
        typeSubject.accept(typeSubject.getValue());
        infoSubject.accept(infoSubject.getValue());
        frontSideSubject.accept(frontSideSubject.getValue());
        backSideSubject.accept(backSideSubject.getValue());
    }

    public RefreshAllAction(BehaviorRelay typeSubject, BehaviorRelay infoSubject, BehaviorRelay frontSideSubject, BehaviorRelay backSideSubject) {
        this.typeSubject = typeSubject;
        this.infoSubject = infoSubject;
        this.frontSideSubject = frontSideSubject;
        this.backSideSubject = backSideSubject;
    }
}
