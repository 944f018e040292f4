/*
 * Groups the pieces used to present liveness actions: turning integer action identifiers into
 * FaceprintAuthStarter entries, a callback for a yes-or-no result, and a list adapter that draws
 * one row per action. Identifiers are looked up in LivenessActionMap, and a resolved list is what
 * ActionAdapter displays. The button and cancel listeners in this package report through
 * ResultCallback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintAuthStarter;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LivenessActionDialog {

    public static final class ActionResolver {

        /**
         * Resolves each identifier in order, keeping duplicates, and returns null as soon as one
         * is not a key of the map, so a partial list is never returned; an empty input gives an
         * empty list. For example, ids 6000 then 7000 yield the smile and tilt starters in that
         * order, while adding an unknown id yields null. A fresh map is built on every call.
         */
        public static List<FaceprintAuthStarter> resolveActions(List<Integer> identifiers) {
            HashMap<Integer,FaceprintAuthStarter> allActions              = new LivenessActionMap();
            ArrayList<FaceprintAuthStarter>        livenessActionAuthStarters = new ArrayList<>();

            for (Integer identifier : identifiers) {
                FaceprintAuthStarter actionAuthStarter = allActions.get(identifier);
                if (actionAuthStarter == null) {
                    return null; // NULL means 'can not resolve this action identifiers'
                }
                livenessActionAuthStarters.add(actionAuthStarter);
            }
            return livenessActionAuthStarters;
        }
    }

    /**
     * Receives true from the positive button, and false from the negative button or a cancel.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * A non-static inner class, so it can only be created through a LivenessActionDialog instance.
     */
    public final class ActionAdapter extends BaseAdapter {
        private final Context context;
        private final List<FaceprintAuthStarter> actions;
        public ActionAdapter(Context context, List<FaceprintAuthStarter> actions) {
            super();
            this.context               = context;
            this.actions               = actions;
        }
        @Override
        public final int getCount() {
            return actions.size();
        }

        @Override
        public final Object getItem(int position) {
            return actions.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return actions.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            View                  view       =        convertView;
            ImageView             icon;
            TextView              title;

            // A recycled convertView is reused as is; only a missing one is inflated.
            if (null == view) {
                 LayoutInflater inflater   = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                 if (null == inflater) {
                     // With no inflater service the method returns the still-null view.
                     return view;
                 }
                 view                      = inflater.inflate(R.layout.fs_liveness_action_confirm_cell, parent, false);
            }

            icon          = (ImageView)view.findViewById(R.id.fs_liveness_action_confirm_cell_icon);
            title         = (TextView)view.findViewById(R.id.fs_liveness_action_confirm_cell_title);

            FaceprintAuthStarter starter   = (FaceprintAuthStarter)getItem(position);

            // The row shows the starter's patch as the icon resource and its minor as the title
            // text.
            icon.setImageResource(starter.patch);
            title.setText(starter.minor);

            return view;
        }
    }

}
