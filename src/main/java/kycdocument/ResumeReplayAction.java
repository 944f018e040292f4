/*
 * On each call, takes each of four BehaviorRelays' current value and pushes it back into the same
 * relay, so every subscriber receives the latest state again without it changing.
 */
package kycdocument;

import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResumeReplayAction implements Consumer {
    public final BehaviorRelay fourthSubject;
    public final BehaviorRelay thirdSubject;
    public final BehaviorRelay secondSubject;
    public final BehaviorRelay firstSubject;

    public ResumeReplayAction(BehaviorRelay fourthSubject,
                              BehaviorRelay thirdSubject,
                              BehaviorRelay secondSubject,
                              BehaviorRelay firstSubject) {
        this.fourthSubject = fourthSubject;
        this.thirdSubject = thirdSubject;
        this.secondSubject = secondSubject;
        this.firstSubject = firstSubject;
    }

    @Override public final void accept(Object unit) {
        // Re-emit each relay's current value; the KycInfo relay may be empty (no KycInfo).
        if (fourthSubject.hasValue()) {
            fourthSubject.accept(fourthSubject.getValue());
        }
        // These three are read without a hasValue check, and accept rejects null, so each must
        // already hold a value when this runs.
        thirdSubject.accept(thirdSubject.getValue());
        secondSubject.accept(secondSubject.getValue());
        firstSubject.accept(firstSubject.getValue());
    }
}
