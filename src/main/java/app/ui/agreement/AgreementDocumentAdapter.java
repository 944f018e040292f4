/*
 * RecyclerView adapter for a list of agreement documents. onCreateViewHolder inflates
 * item_agreement_document and requires both of its text views. onBindViewHolder then fills in the
 * document's title and formatted creation date and attaches a click listener for that document.
 * The row count and content come from the mutable documents list, read by position on each call.
 */
package app.ui.agreement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;

import kotlin.Unit;

import app.ui.binding.TextPairBinding;

import clicklisteners.DocumentClickListener;

import amount.AmountFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementDocumentAdapter extends RecyclerView.Adapter {

    /**
     * Read on every count and bind call. If it is swapped for a new list, rows reflect the new
     * list only once the RecyclerView rebinds.
     */
    public List<Document> documents;

    /**
     * The item click callback. It is stored here and made available to DocumentClickListener
     * through the adapter reference passed to it.
     */
    public final Function1<Document, Unit> onItemClick;

    public final Context context;

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view type this adapter creates. getItemViewType is not overridden, so every row
         * uses this holder.
         */
        public static final int VIEW_TYPE = 0;
        public final TextPairBinding binding;

        public DocumentViewHolder(TextPairBinding textPairBinding) {
            super(textPairBinding.rootView);
            this.binding = textPairBinding;
        }
    }

    public AgreementDocumentAdapter(Context context, List<Document> list, Function1<? super Document, Unit> function1) {
        this.context = context;
        this.documents = list;
        // The cast narrows the wildcard type. Function1 is invoked with a Document argument in
        // either case.
        this.onItemClick = (Function1<Document, Unit>) function1;
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(documentViewHolder, "holder");
        // Reads the row's document by position. An index outside the list throws from List.get.
        final Document document = this.documents.get(i);
        Intrinsics.checkNotNullParameter(document, "document");
        documentViewHolder.binding.titleView.setText(document.japaneseTitle);
        TextView dateTextView = documentViewHolder.binding.subtitleView;
        Date updatedAt = document.createdAt;
        // A null createdAt skips formatDate. Intrinsics.stringPlus then joins the null part with
        // the fixed suffix, and the result is shown in the subtitle view.
        dateTextView.setText(Intrinsics.stringPlus(updatedAt == null ? null : AmountFactory.formatDate(updatedAt), " \u66f4\u65b0"));
        LinearLayout rootLayout = documentViewHolder.binding.rootView;
        // Each bind sets a new listener that captures this document, so a recycled row always acts
        // on the document it currently shows.
        rootLayout.setOnClickListener(new DocumentClickListener(AgreementDocumentAdapter.this, document));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_agreement_document, viewGroup, false);
        // viewIds tracks the last id looked up. If the date view is found but the title view is
        // not, the exception names titleTextView.
        int viewIds = R.id.dateTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewIds);
        if (textView != null) {
            viewIds = R.id.titleTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewIds);
            if (textView2 != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                return new DocumentViewHolder(new TextPairBinding(linearLayout, textView, textView2));
            }
        }
        // Reached only when one of the two child views is missing from the inflated layout.
        // Inflation fails with an exception that names the missing resource.
        String resourceName = inflate.getResources().getResourceName(viewIds);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
