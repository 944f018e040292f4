/*
 * Binds an inflated layout to its one text view. inflate builds the tree, adds it to the parent
 * when asked, and passes it to bind. bind finds the text view by id and wraps it together with the
 * root cast to LinearLayout. A missing text view ends binding with a NullPointerException that
 * names the resource.
 */
package jp.torreza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.torreza.android.R;

/**
 * View binding of item_dialog_report_chat_message: the report dialog's content, a text view with
 * the report notice.
 */
public final class ItemDialogReportChatMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView reportChatMessageTextView;

    public ItemDialogReportChatMessageBinding(LinearLayout rootView, TextView reportChatMessageTextView) {
        this.rootView = rootView;
        this.reportChatMessageTextView = reportChatMessageTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDialogReportChatMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the layout root. parent must not be
        // null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_dialog_report_chat_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDialogReportChatMessageBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.reportChatMessageTextView);
        if (textView == null) {
            String name = view.getResources().getResourceName(R.id.reportChatMessageTextView);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
        return new ItemDialogReportChatMessageBinding((LinearLayout) view, textView);
    }
}
