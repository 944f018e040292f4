/*
 * Displays the image of each IdentityFile in files, one row per entry, loading each URL with
 * Picasso into the row's ImageView. onCreateViewHolder inflates the row and wraps it in a
 * ListOrImageBinding held by FileViewHolder. onBindViewHolder then reads the file at the bound
 * position. files is public and mutable, and getItemCount reads its size on every call.
 */
package app.identification.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.ui.binding.ListOrImageBinding;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityFile;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityFileAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This must not be null, because getItemCount calls size() on it.
     */
    public List<IdentityFile> files;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_identification_reject_file, parent, false);
        // The row must contain imageView; if it doesn't, the exception names that ID. The root
        // must also be a LinearLayout for the cast below.
        int id = R.id.imageView;
        ImageView imgView = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView);
        if (imgView == null) {
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(s);
        } else {
            LinearLayout layout = (LinearLayout)view;
            ListOrImageBinding binding = new ListOrImageBinding(layout, imgView);
            return (RecyclerView.ViewHolder)(new FileViewHolder(binding));
        }
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder holder1 = (FileViewHolder)holder;
        Intrinsics.checkNotNullParameter(holder1, "holder");
        // position comes from the range given by getItemCount, so it stays inside files.
        IdentityFile identityFile = (IdentityFile)this.files.get(position);
        Intrinsics.checkNotNullParameter(identityFile, "file");
        Picasso picasso = Picasso.get();
        String url = identityFile.getUrl();
        Objects.requireNonNull(picasso);
        RequestCreator requestCreator;
        // The request is built the way Picasso's load(String) builds it. A null URL gives a
        // request with no URI, so nothing is fetched. A blank or whitespace-only URL throws
        // IllegalArgumentException during binding.
        if (url == null) {
            requestCreator = new RequestCreator(picasso, (Uri)null, 0);
        }
        else if (url.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        else {
            Uri urlUri = Uri.parse(url);
            requestCreator = new RequestCreator(picasso, urlUri, 0);
        }
        // Images are decoded at 640 by 640 pixels, and centerCrop then fills that box, cropping
        // the overflow; Picasso requires a resize before centerCrop.
        requestCreator.resize(640, 640);
        requestCreator.centerCrop();
        // With a null callback, load success or failure is not reported back here.
        requestCreator.into((ImageView)holder1.binding.content, null);

    }

    /**
     * The list is stored as given, so later changes to it show once the RecyclerView is told to
     * refresh.
     */
    public IdentityFileAdapter(Context context, List<IdentityFile> files) {
        this.context = context;
        this.files = files;
    }

    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final ListOrImageBinding binding;

        public FileViewHolder(ListOrImageBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
