/*
 * Shows a dialog listing authenticator groups and reports the user's pick or cancel through
 * AuthenticatorChoiceCallback. showAuthenticatorChoice wraps each authenticator in its own
 * one-element group and delegates to showChoiceDialog. That method inflates the layout and places
 * the dialog near the top of the screen. It then attaches the adapter and three listeners, all
 * built on the same groups list, so a clicked position maps back to its group.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;

import java.util.ArrayList;
import java.util.List;

public final class AuthenticatorChooser {

    public final void showAuthenticatorChoice(Context context, List<AuthenticatorInfo> choices, AuthenticatorChoiceCallback callback)
    {
    	List<List<AuthenticatorInfo>> groups = new ArrayList<List<AuthenticatorInfo>>();
    	for(AuthenticatorInfo choice : choices)
    	{
    		List<AuthenticatorInfo> grouping = new ArrayList<AuthenticatorInfo>();
    		grouping.add(choice);
    		groups.add(grouping);
    	}
    	showChoiceDialog(context, groups, callback);
    }
	
    public final void showChoiceDialog(Context context, List<List<AuthenticatorInfo>> groups, AuthenticatorChoiceCallback callback)
    {
    	View overallView = View.inflate(context, R.layout.fs_authntr_choose, null);
    	Button cancelButton = (Button)overallView.findViewById(R.id.fs_authntr_choose_button_cancel);
    	ListView authenticatorList = (ListView)overallView.findViewById(R.id.fs_authntr_choose_list);
    	AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(true).setView(overallView).create();
    	// The dialog is shown before its window attributes are changed; getWindow can return null,
    	// hence the check.
    	dialog.show();
    	if(dialog.getWindow() != null)
    	{
        	WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        	params.gravity = Gravity.TOP;
        	// With gravity TOP, y is the offset from the top edge, taken in pixels from the
        	// dialog_margin_top dimension.
        	params.y = context.getResources().getDimensionPixelSize(R.dimen.dialog_margin_top);
        	dialog.getWindow().setAttributes(params);
    	}
    	// A back-key cancel and the cancel button both report false and -1; only the button path
    	// dismisses the dialog itself.
    	dialog.setOnCancelListener(new ChooserCancelListener(this, callback));
    	cancelButton.setOnClickListener(new ChooserCancelClickListener(this, callback, dialog));
    	authenticatorList.setAdapter(new ChoiceListAdapter(this, context, groups));
    	// Shares the adapter's groups list so the clicked position indexes the row the user saw.
    	authenticatorList.setOnItemClickListener(new ChooserItemClickListener(this,callback,groups,dialog));
    }
}
