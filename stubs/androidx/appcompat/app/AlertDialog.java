// Stand-in for androidx.appcompat.app.AlertDialog (appcompat, not served here): the framework's
// AlertDialog, built from the params its Builder collected.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    void apply(AlertController.AlertParams p) {
        if (p.mTitle != null) {
            setTitle(p.mTitle);
        }
        if (p.mMessage != null) {
            setMessage(p.mMessage);
        }
        if (p.mPositiveButtonText != null) {
            setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
        }
        if (p.mNegativeButtonText != null) {
            setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
        }
        if (p.mNeutralButtonText != null) {
            setButton(BUTTON_NEUTRAL, p.mNeutralButtonText, p.mNeutralButtonListener);
        }
        View view = p.mView;
        if (view == null && p.mViewLayoutResId != 0) {
            // The layout is inflated with no parent, so its root's layout_ attributes are dropped;
            // appcompat inflates it against the dialog's custom panel and keeps them.
            view = LayoutInflater.from(getContext()).inflate(p.mViewLayoutResId, null);
        }
        // Items are shown here only when no custom view is set, yet alongside any message;
        // appcompat shows a list beside a custom view and hides the list when a message is set.
        if (view == null && p.mItems != null) {
            view = ChoiceList.create(this, p);
        }
        if (view != null) {
            setView(view);
        }
        setCancelable(p.mCancelable);
        if (p.mCancelable) {
            setCanceledOnTouchOutside(true);
        }
        setOnCancelListener(p.mOnCancelListener);
        setOnDismissListener(p.mOnDismissListener);
    }

    /** The list a Builder's items become: plain rows, or rows with a check box each for multi-choice. */
    static final class ChoiceList {
        static View create(final AlertDialog dialog, final AlertController.AlertParams p) {
            android.widget.ListView list = new android.widget.ListView(dialog.getContext());
            // Rows use the framework's simple list item layouts rather than appcompat's own dialog
            // row layouts.
            int row = p.mIsMultiChoice ? android.R.layout.simple_list_item_multiple_choice
                    : p.mIsSingleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            list.setAdapter(new android.widget.ArrayAdapter<>(dialog.getContext(), row, p.mItems));
            if (p.mIsMultiChoice) {
                list.setChoiceMode(android.widget.ListView.CHOICE_MODE_MULTIPLE);
                if (p.mCheckedItems != null) {
                    for (int i = 0; i < p.mCheckedItems.length; i++) {
                        list.setItemChecked(i, p.mCheckedItems[i]);
                    }
                }
            } else if (p.mIsSingleChoice) {
                list.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
                if (p.mCheckedItem >= 0) {
                    list.setItemChecked(p.mCheckedItem, true);
                }
            }
            list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> parent, View v, int position, long id) {
                    if (p.mIsMultiChoice) {
                        boolean checked = ((android.widget.ListView) parent).isItemChecked(position);
                        if (p.mCheckedItems != null) {
                            p.mCheckedItems[position] = checked;
                        }
                        if (p.mOnCheckboxClickListener != null) {
                            p.mOnCheckboxClickListener.onClick(dialog, position, checked);
                        }
                    } else {
                        if (p.mOnClickListener != null) {
                            p.mOnClickListener.onClick(dialog, position);
                        }
                        if (!p.mIsSingleChoice) {
                            dialog.dismiss();
                        }
                    }
                }
            });
            return list;
        }
    }

    public static class Builder {
        public final AlertController.AlertParams P;
        private final int mTheme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            // The given context is kept as it is; appcompat wraps it in a ContextThemeWrapper with
            // the resolved dialog theme, and getContext returns that wrapper.
            P = new AlertController.AlertParams(context);
            mTheme = themeResId;
        }

        public Context getContext() {
            return P.mContext;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            P.mMessage = P.mContext.getText(messageId);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(P.mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(P.mContext.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNeutralButtonText = text;
            P.mNeutralButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            P.mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            P.mOnDismissListener = listener;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            P.mItems = items;
            P.mOnClickListener = listener;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                DialogInterface.OnMultiChoiceClickListener listener) {
            P.mItems = items;
            P.mCheckedItems = checkedItems;
            P.mOnCheckboxClickListener = listener;
            P.mIsMultiChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            P.mItems = items;
            P.mOnClickListener = listener;
            P.mCheckedItem = checkedItem;
            P.mIsSingleChoice = true;
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            P.mViewLayoutResId = 0;
            return this;
        }

        public Builder setView(int layoutResId) {
            P.mView = null;
            P.mViewLayoutResId = layoutResId;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext, mTheme);
            dialog.apply(P);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
