/*
 * Turns a tap on an item in the agreement document list into an event on the fragment's
 * didSelectItemStream relay, and returns Unit as a Kotlin one-argument function must.
 */
package jp.torreza.android.ui.identification.agreementdocuments;

import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentSelectHandler extends Lambda implements Function1 {

    public final AgreementDocumentListFragment fragment;

    @Override
    public Object invoke(Object item) {
        Document document = (Document) item;
        // A null item throws here and never reaches the relay.
        Intrinsics.checkNotNullParameter(document, "document");
        fragment.didSelectItemStream.accept(document);
        return Unit.INSTANCE;
    }

    public DocumentSelectHandler(AgreementDocumentListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
