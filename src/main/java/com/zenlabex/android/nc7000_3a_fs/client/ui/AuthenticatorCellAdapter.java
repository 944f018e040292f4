/*
 * Feeds a list of authenticator records to an Android list widget, one row per entry, built from
 * the fs_authntr_confirm_cell layout. The caller's list is held by reference, so the count and
 * items follow later changes to it. For each row, getView asks FacetUtils for a title for the
 * entry's AAID. If it finds one, only that custom title shows. Otherwise the record's own title
 * and description show, and the icon comes from the record's PNG data.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.client.FacetUtils;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;

import java.util.List;

final class AuthenticatorCellAdapter extends BaseAdapter {
    private final Context context;
    private final List<AuthenticatorInfo> authenticators;
    private ConfirmationDialog parent;

    /**
     * The list is stored as passed, without a copy; every element must be an AuthenticatorInfo
     * because getView casts each item.
     */
    public AuthenticatorCellAdapter(ConfirmationDialog parent, Context context, List authenticators) {
    	this.parent = parent;
        this.context = context;
        this.authenticators = authenticators;
    }


    @Override
    public final int getCount() {
        return authenticators.size();
    }


    @Override
    public final Object getItem(int position) {
        return authenticators.get(position);
    }


    @Override
    public final long getItemId(int position) {
        // Row ids are positions, so an id follows the slot rather than the entry when the list is
        // reordered.
        return position;
    }


    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused when the widget supplies one; inflating with attachToRoot false
        // leaves attaching to the list.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fs_authntr_confirm_cell, parent, false);
        }

        ImageView image = (ImageView) view.findViewById(R.id.fs_authntr_cell_icon);
        TextView title = (TextView) view.findViewById(R.id.fs_authntr_cell_title);
        TextView customTitle = (TextView) view.findViewById(R.id.fs_authntr_cell_custom_title);
        TextView desc = (TextView) view.findViewById(R.id.fs_authntr_cell_description);
        //display authenticatorinfo
        String titleStr = null;
        Bitmap icon = null;
        AuthenticatorInfo item = (AuthenticatorInfo) getItem(position);
        if (item != null) {
        	titleStr = FacetUtils.getTitleForAaid(this.context, item.aaid);
        	icon = ImageUtils.loadPng(item.icon);
        }
        
	    	// Clearing the image matters for recycled rows, which would otherwise keep the
	    	// previous entry's icon.
	    	if (icon != null) {
		    	image.setImageBitmap(icon);
	    	} else {
		    	image.setImageDrawable(null);
	    	}

	    	// Each branch sets all three visibilities because a recycled row may still carry the
	    	// other branch's state.
	    	if (titleStr != null) {
		    	customTitle.setText(titleStr);
		    	title.setVisibility(View.GONE);
		    	customTitle.setVisibility(View.VISIBLE);
		    	desc.setVisibility(View.GONE);
	    	} else {
		    	if (item != null) {
		    		title.setText(item.title);
		    		desc.setText(item.description);
		    	}
		    	title.setVisibility(View.VISIBLE);
		    	customTitle.setVisibility(View.GONE);
		    	desc.setVisibility(View.VISIBLE);
	    	}

        return view;
    }
}
