/*
 * Serves two unrelated subscriptions through one Consumer: the constructor used fixes kind, and
 * accept casts the Object-typed output and context fields back to what that constructor took. So
 * output and context are only valid together with their kind, and a value of the wrong shape for
 * the kind fails with ClassCastException. Kind 0 writes into three BehaviorRelays; kind 1 writes
 * into one BehaviorRelay and then into a PublishRelay or the presenter's linkRelay.
 */
package kycdocument;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.tab.MainTabPresenter;

import kotlin.Pair;
import kotlin.Unit;

import tabaction.TabActionDispatcher;

/**
 * Shared consumer: kind 0 clears both image paths when the document type changes,
 * kind 1 forwards tab actions.
 */
public final class DocumentSelectionAction implements Consumer {
    /**
     * 0 or 1, set only by which constructor runs; any value other than 0 takes the tab-action
     * branch.
     */
    public final int kind;
    public final BehaviorRelay subject;
    /**
     * Declared Object because it holds a BehaviorRelay for kind 0 and a MainTabPresenter for kind
     * 1.
     */
    public final Object output;
    public final Object context;

    public DocumentSelectionAction(BehaviorRelay subject,
                          BehaviorRelay output,
                          BehaviorRelay context) {
        this.kind = 0;
        this.subject = subject;
        this.output = output;
        this.context = context;
    }

    public DocumentSelectionAction(BehaviorRelay subject,
                          MainTabPresenter output,
                          PublishRelay context) {
        this.kind = 1;
        this.subject = subject;
        this.output = output;
        this.context = context;
    }

    @Override public final void accept(Object value) {
        switch (kind) {
            case 0: {
                BehaviorRelay outputRelay = (BehaviorRelay) output;
                BehaviorRelay contextRelay = (BehaviorRelay) context;
                // Expects a Pair of two IdentificationDocumentType values; anything else throws
                // ClassCastException here.
                Pair pair = (Pair) value;
                IdentificationDocumentType v1 = (IdentificationDocumentType) pair.getFirst();
                IdentificationDocumentType v2 = (IdentificationDocumentType) pair.getSecond();
                // Reference comparison: (A, B) empties subject and outputRelay and then stores A,
                // while (A, A) only stores A again.
                if (v1 != v2) {
                    subject.accept("");
                    outputRelay.accept("");
                }
                // Runs whether or not the types differed, so contextRelay always receives the
                // pair's first type.
                contextRelay.accept(v1);
                return;
            }
            default: {
                MainTabPresenter presenter = (MainTabPresenter) output;
                PublishRelay contextRelay = (PublishRelay) context;
                TabActionDispatcher.Action action = (TabActionDispatcher.Action) value;
                // The action is relayed before any type-specific forwarding, for every action
                // type.
                subject.accept(action);
                int ordinal = action.type.ordinal();
                // Only types with ordinal 2 or 7 go any further; every other type stops after the
                // relay above.
                if (ordinal != 2) {
                    if (ordinal == 7) {
                        contextRelay.accept(Unit.INSTANCE);
                    }
                } else {
                    // The payload is passed on uncast to the presenter's linkRelay.
                    presenter.linkRelay.accept(action.payload);
                }
                return;
            }
        }
    }
}
