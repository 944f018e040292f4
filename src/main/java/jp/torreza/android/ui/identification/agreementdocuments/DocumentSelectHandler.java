package jp.torreza.android.ui.identification.agreementdocuments;

import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;

import mk.o_2;

import xk.l_2;

import yk.h_2;
import yk.j_2;

/**
 * Called with each selected row. It forwards the Document to the fragment's didSelectItemStream,
 * which reaches the presenter as the selection input.
 */
public final class DocumentSelectHandler extends j_2 implements l_2 {

    public final AgreementDocumentListFragment fragment;

    @Override
    public Object q(Object item) {
        // The item is cast to Document, so any other type fails here with ClassCastException.
        Document document = (Document) item;
        h_2.e(document, "document");
        fragment.didSelectItemStream.accept(document);
        return o_2.a;
    }

    public DocumentSelectHandler(AgreementDocumentListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
