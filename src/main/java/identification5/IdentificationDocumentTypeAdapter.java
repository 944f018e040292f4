/*
 * Lists identification document types as rows of icon, name and detail text, all read as resource
 * ids from each type. A tap on a row goes to an ItemClickListener built from this adapter and that
 * type. Rows are inflated with the stored context, and their three child views are found by id
 * into an ItemIdentificationDocumentTypeBinding. The list lives in a replaceable field that
 * getItemCount and onBindViewHolder read directly. setItems and setDocumentTypes swap it without
 * calling any notify method, so the visible rows change only when the adapter is notified
 * elsewhere.
 */
package identification5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;

import binding.ItemIdentificationDocumentTypeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.transfer.ItemClickListener;

public final class IdentificationDocumentTypeAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Not final, so it can be swapped through setDocumentTypes. getItemCount calls size on it, so
     * it must never be null.
     */
    public List<? extends IdentificationDocumentType> documentTypes;
    public final Function1<IdentificationDocumentType, Unit> onDocumentTypeClick;

    public IdentificationDocumentTypeAdapter(Context context, List<? extends IdentificationDocumentType> documentTypes, Function1<? super IdentificationDocumentType, Unit> onDocumentTypeClick) {
        this.context = context;
        this.documentTypes = documentTypes;
        // The cast only narrows the wildcard: a function accepting any supertype of
        // IdentificationDocumentType also accepts that type.
        this.onDocumentTypeClick = (Function1<IdentificationDocumentType, Unit>) onDocumentTypeClick;
    }

    public int getItemCount() {
        return documentTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IdentificationDocumentTypeViewHolder identificationDocumentTypeViewHolder = (IdentificationDocumentTypeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(identificationDocumentTypeViewHolder, "holder");
        // The position must stay below the current list's size. If a shorter list is set before
        // the adapter is notified, get throws IndexOutOfBoundsException.
        IdentificationDocumentType identificationDocumentType = documentTypes.get(i);
        Intrinsics.checkNotNullParameter(identificationDocumentType, "documentType");
        identificationDocumentTypeViewHolder.binding.iconImageView.setImageResource(identificationDocumentType.getIconImageId());
        // These setText calls take an int, so the values are looked up as string resources, not
        // shown as numbers.
        identificationDocumentTypeViewHolder.binding.nameTextView.setText(identificationDocumentType.getNameId());
        identificationDocumentTypeViewHolder.binding.detailTextView.setText(identificationDocumentType.getDetailId());
        // The listener sits on the whole row root, so a tap anywhere on the row counts.
        identificationDocumentTypeViewHolder.binding.rootView.setOnClickListener(new ItemClickListener(this, identificationDocumentType));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_identification_document_type, viewGroup, false);
        // i2 holds the id being looked up, so the exception names the first missing child; the
        // checks run in the order detail, icon, name.
        int i2 = R.id.detailTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.detailTextView);
        if (textView != null) {
            i2 = R.id.iconImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iconImageView);
            if (imageView != null) {
                i2 = R.id.nameTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nameTextView);
                if (textView2 != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new IdentificationDocumentTypeViewHolder(new ItemIdentificationDocumentTypeBinding((LinearLayout) inflate, textView, imageView, textView2));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The same as setDocumentTypes, under the name the screens' dispatch code (ActionCallback) calls. */
    public final void setItems(List<? extends IdentificationDocumentType> list) {
        setDocumentTypes(list);
    }

    public final void setDocumentTypes(List<? extends IdentificationDocumentType> list) {
        // A null list is rejected here with NullPointerException, which keeps getItemCount from
        // dereferencing null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        documentTypes = list;
    }

    public final class IdentificationDocumentTypeViewHolder extends RecyclerView.ViewHolder {

        public final ItemIdentificationDocumentTypeBinding binding;
        public static final int viewType = 0;

        public IdentificationDocumentTypeViewHolder(ItemIdentificationDocumentTypeBinding itemIdentificationDocumentTypeBinding) {
            super(itemIdentificationDocumentTypeBinding.rootView);
            binding = itemIdentificationDocumentTypeBinding;
        }
    }
}
