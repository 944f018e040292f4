package clicklisteners;

import android.view.View;

import app.ui.agreement.AgreementDocumentAdapter;
import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;

/** A tap on a document row hands that row's document to the adapter's item callback. */
public final class DocumentClickListener implements View.OnClickListener {
    public final AgreementDocumentAdapter adapter;
    public final Document document;

    public DocumentClickListener(AgreementDocumentAdapter adapter, Document document) {
        this.adapter = adapter;
        this.document = document;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick.invoke(document);
    }
}
