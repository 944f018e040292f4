/*
 * List adapter for the chooser. Each row is one group of authenticators, drawn from its first
 * entry. A custom title looked up by aaid, when one exists, replaces the default title and
 * description. Otherwise the entry's own title and description are shown. Groups with more than
 * one entry format their title through a multi-entry string resource.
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

final class ChoiceListAdapter extends BaseAdapter {

	private AuthenticatorChooser chooser;
    private final Context context;
    private final List<List<AuthenticatorInfo>> items;
    
    /**
     * Takes a raw List; getView treats each item as a List<AuthenticatorInfo>, so callers must
     * pass groups of that type.
     */
    public ChoiceListAdapter(AuthenticatorChooser ac, Context c, List i) {
    	chooser = ac;
        context = c;
        items = i;
    }
    
    @Override
    public final int getCount() {
        return items.size();
    }
    
    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered, so the icon and all three visibilities are always
        // reset below to drop values left from an earlier row.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fs_authntr_choose_cell, parent, false);
        }

        ImageView iconImageView = (ImageView)convertView.findViewById(R.id.fs_authntr_cell_icon);
        TextView titleTextView = (TextView)convertView.findViewById(R.id.fs_authntr_cell_title);
        TextView customTitleTextView = (TextView)convertView.findViewById(R.id.fs_authntr_cell_custom_title);
        TextView descriptionTextView = (TextView)convertView.findViewById(R.id.fs_authntr_cell_description);

        // Set data
        List<AuthenticatorInfo> group = (List<AuthenticatorInfo>) getItem(position);
        String customTitle = null;
        Bitmap icon = null;
        // Each group must hold at least one entry, since get(0) throws on an empty one. A null
        // first entry leaves both the custom title and the icon null.
        AuthenticatorInfo m = group.get(0);
        if(m != null)
        {
            customTitle = FacetUtils.getTitleForAaid(context, m.aaid);
            icon = ImageUtils.loadPng(m.icon);
        }
        if(icon != null)
        {
            iconImageView.setImageBitmap(icon);
        }
        else
        {
            // Clearing the drawable stops a recycled row from showing an earlier row's icon.
            iconImageView.setImageDrawable(null);
        }
        // Custom-title mode shows only the custom title view. A group of two, for example, gets
        // the multi-entry format with the custom title as its argument.
        if(customTitle != null)
        {
            if(group.size() > 1)
            {
                customTitleTextView.setText(context.getString(R.string.FS_authntr_choose_multi_title, customTitle));
            }
            else
            {
                customTitleTextView.setText(customTitle);
            }
            titleTextView.setVisibility(View.GONE);
            customTitleTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setVisibility(View.GONE);
        }
        else
        {
            // Default mode shows title and description. With a null first entry the texts are not
            // set, but the views are still made visible.
            if(m != null)
            {
                if(group.size() > 1)
                {
                    titleTextView.setText(context.getString(R.string.FS_authntr_choose_multi_title, m.title));
                }
                else
                {
                    titleTextView.setText(m.title);
                }
                descriptionTextView.setText(m.description);
            }
            titleTextView.setVisibility(View.VISIBLE);
            customTitleTextView.setVisibility(View.GONE);
            descriptionTextView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

}
