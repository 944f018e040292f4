package kycdocument;

import ac.b_2;
import ac.c_2;

import ce.e_2;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.tab.MainTabPresenter;

import mk.h_2;
import kotlin.Unit;

import tabaction.TabActionDispatcher;

/**
 * Shared consumer: kind 0 clears both image paths when the document type changes,
 * kind 1 forwards tab actions.
 */
public final class DocumentSelectionAction implements e_2 {
    public final int kind;
    public final b_2 subject;
    public final Object output;
    public final Object context;

    public DocumentSelectionAction(b_2 subject,
                          b_2 output,
                          b_2 context) {
        this.kind = 0;
        this.subject = subject;
        this.output = output;
        this.context = context;
    }

    public DocumentSelectionAction(b_2 subject,
                          MainTabPresenter output,
                          c_2 context) {
        this.kind = 1;
        this.subject = subject;
        this.output = output;
        this.context = context;
    }

    @Override public final void g(Object value) {
        switch (kind) {
            case 0: {
                b_2 outputRelay = (b_2) output;
                b_2 contextRelay = (b_2) context;
                h_2 pair = (h_2) value;
                IdentificationDocumentType v1 = (IdentificationDocumentType) pair.a;
                IdentificationDocumentType v2 = (IdentificationDocumentType) pair.b;
                // Only a change of document type resets both image paths, so re-emitting the same
                // type keeps the existing paths.
                if (v1 != v2) {
                    subject.g("");
                    outputRelay.g("");
                }
                // The first element of the pair is forwarded whether or not the type changed.
                contextRelay.g(v1);
                return;
            }
            default: {
                MainTabPresenter presenter = (MainTabPresenter) output;
                c_2 contextRelay = (c_2) context;
                TabActionDispatcher.Action action = (TabActionDispatcher.Action) value;
                subject.g(action);
                // Branches on the enum ordinal. Reordering the action types changes which actions
                // pass their payload (ordinal 2) or emit a unit (ordinal 7).
                int ordinal = action.type.ordinal();
                if (ordinal != 2) {
                    if (ordinal == 7) {
                        contextRelay.g(Unit.INSTANCE);
                    }
                } else {
                    presenter.actionPayloadRelay.g(action.payload);
                }
                return;
            }
        }
    }
}
