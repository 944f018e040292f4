package app.identification.flow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the router that ResultDispatcher (kind 18) moves on with when a step of the
 * identification flow reports completion.
 */
public final class IdentificationFlowPresenter {
    public final IdentificationFlowRouter router;

    public IdentificationFlowPresenter(IdentificationFlowRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }
}
