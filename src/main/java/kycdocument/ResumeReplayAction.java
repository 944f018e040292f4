package kycdocument;

import ac.b_2;

import ce.e_2;

/**
 * The argument is ignored. Each call replays the four relays in a fixed order, starting with the
 * fourth, so the first relay's subscribers are notified last.
 */
public final class ResumeReplayAction implements e_2 {
    public final b_2 fourthSubject;
    public final b_2 thirdSubject;
    public final b_2 secondSubject;
    public final b_2 firstSubject;

    public ResumeReplayAction(b_2 fourthSubject,
                              b_2 thirdSubject,
                              b_2 secondSubject,
                              b_2 firstSubject) {
        this.fourthSubject = fourthSubject;
        this.thirdSubject = thirdSubject;
        this.secondSubject = secondSubject;
        this.firstSubject = firstSubject;
    }

    @Override public final void g(Object unit) {
        // Re-emit each relay's current value
        fourthSubject.g(fourthSubject.J());
        thirdSubject.g(thirdSubject.J());
        secondSubject.g(secondSubject.J());
        firstSubject.g(firstSubject.J());
    }
}
