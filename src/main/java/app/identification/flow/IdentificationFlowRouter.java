package app.identification.flow;

/**
 * Where the identification flow goes after a step completes; ResultDispatcher kind 18 calls
 * navigate() on each completion signal.
 */
public interface IdentificationFlowRouter {
    void navigate();
}
