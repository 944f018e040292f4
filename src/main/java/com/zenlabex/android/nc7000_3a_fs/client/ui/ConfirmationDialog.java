/*
 * Shows the authenticators about to be registered in a dark dialog and asks the user to accept or
 * deny, reporting through ConfirmCallback. The window is placed near the top, and the cancel, deny
 * and accept listeners and the list adapter are attached before show is called. An exception from
 * show is printed and logged rather than thrown to the caller.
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
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;

import java.util.List;

public final class ConfirmationDialog {

    public final void showConfirmation(Context context, List<AuthenticatorInfo> authenticators, ConfirmCallback callback)
    {
    	View overallView = View.inflate(context, R.layout.fs_authntr_confirm, null);
    	Button denyButton = (Button) overallView.findViewById(R.id.fs_authntr_confirm_button_deny);
    	Button registerButton = (Button) overallView.findViewById(R.id.fs_authntr_confirm_button_accept);
    	ListView authenticatorList = (ListView) overallView.findViewById(R.id.fs_authntr_confirm_list);
    	AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK).setCancelable(true).setView(overallView).create();
    	// Unlike the chooser, window attributes are set here before show(), using the same top
    	// gravity and dialog_margin_top offset.
    	if(dialog.getWindow() != null)
    	{
	    	WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
	    	params.gravity = Gravity.TOP;
	    	params.y = context.getResources().getDimensionPixelSize(R.dimen.dialog_margin_top);
	    	dialog.getWindow().setAttributes(params);
    	}
       	dialog.setOnCancelListener(new ConfirmCancelListener(this, callback));
    	denyButton.setOnClickListener(new DenyClickListener(this, callback, dialog));
    	registerButton.setOnClickListener(new AcceptClickListener(this, callback, dialog));
    	authenticatorList.setAdapter(new AuthenticatorCellAdapter(this, context, authenticators));
    	try {
	    	dialog.show();
    	} catch (Exception e) {
    		e.printStackTrace();
    		Logger.e(e.getMessage());
    	}
    }
}
