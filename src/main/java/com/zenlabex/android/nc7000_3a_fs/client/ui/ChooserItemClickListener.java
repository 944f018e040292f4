/*
 * Row-click handler for the chooser. It passes success, the clicked position and the group at that
 * position to the callback, then dismisses the dialog. items must be the list given to the adapter
 * so the position selects the row the user saw, and each element is cast to
 * List<AuthenticatorInfo>.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;

import java.util.List;

final class ChooserItemClickListener implements AdapterView.OnItemClickListener {

	private AuthenticatorChooser chooser;
	private AuthenticatorChoiceCallback callback;
	private List items;
	private AlertDialog dialog;
	
	public ChooserItemClickListener(AuthenticatorChooser ac, AuthenticatorChoiceCallback ch, List i, AlertDialog d)
	{
		chooser = ac;
		callback = ch;
		items = i;
		dialog = d;
	}
	
    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
    	callback.onChosen(true, position, (List<AuthenticatorInfo>) items.get(position));
    	dialog.dismiss();
    }
}
