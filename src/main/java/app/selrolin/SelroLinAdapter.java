/*
 * Builds a sectioned list of SelroLin history entries grouped under date headers. submitHistory
 * sorts the incoming items newest first and adds each one to the section model under its formatted
 * creation date. The SectionAdapter base uses getModel and the two holder factories to inflate
 * header rows and content rows. Content holders receive the callback passed to the constructor.
 */
package app.selrolin;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.ItemCurrencyRateBinding;

import kotlin.collections.CollectionsKt;

import amount.AmountFactory;

import kotlin.jvm.functions.Function1;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import sectionlist.HeaderHolder;
import sectionlist.ItemHolder;
import sectionlist.SectionAdapter;
import sectionlist.SectionModel;

import kotlin.Unit;

import java.util.List;

public final class SelroLinAdapter extends SectionAdapter<String, SelroLin> {
    public final Context context;
    public final Function1<SelroLin, Unit> onItemClick;
    public final SectionModel<String, SelroLin> itemMap;

    public SelroLinAdapter(Context ctx, Function1<? super SelroLin, Unit> cb) {
        this.context = ctx;
        @SuppressWarnings("unchecked")
        Function1<SelroLin, Unit> nonNullCb = (Function1<SelroLin, Unit>) cb;
        this.onItemClick = nonNullCb;
        // One model per adapter; submitHistory writes to it and getModel returns the same
        // instance.
        this.itemMap = new SelroLinMap();
    }

    @Override
    public ItemHolder createItemHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = R.layout.item_deposit_withdraw_history_content;
        View root = inflater.inflate(layout, parent, false);
        int id;

        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that missing view.
        id = R.id.amountTextView;
        TextView amountTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (amountTextView != null) {
            id = R.id.dateTextView;
            TextView dateTextView = (TextView) ViewBindings.findChildViewById(root, id);
            if (dateTextView != null) {
                id = R.id.statusImageView;
                ImageView statusImageView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (statusImageView != null) {
                    id = R.id.statusTextView;
                    TextView statusTextView = (TextView) ViewBindings.findChildViewById(root, id);
                    if (statusTextView != null) {
                        id = R.id.typeTextView;
                        TextView typeTextView = (TextView) ViewBindings.findChildViewById(root, id);
                        if (typeTextView != null) {
                            // The layout's root is cast to LinearLayout; a different root type
                            // throws ClassCastException here.
                            LinearLayout layoutRoot = (LinearLayout) root;
                            ItemCurrencyRateBinding binding = new ItemCurrencyRateBinding(layoutRoot, amountTextView, dateTextView, statusImageView, statusTextView, typeTextView);
                            Function1<SelroLin, Unit> cb = this.onItemClick;
                            DepositWithdrawFragment holder = new DepositWithdrawFragment(binding, cb);
                            return holder;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the resource name of that id
        // goes into the NullPointerException message.
        Resources res = root.getResources();
        int idVal = id;
        String idName = res.getResourceName(idVal);
        String msg = "Missing required view with ID: ".concat(idName);
        throw new NullPointerException(msg);
    }

    @Override
    public HeaderHolder createHeaderHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = R.layout.item_deposit_withdraw_history_header;
        View root = inflater.inflate(layout, parent, false);
        int id;

        id = R.id.dateTextView;
        TextView dateTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (dateTextView != null) {
            // The header layout root must be a ConstraintLayout, and dateTextView is its only
            // looked-up child.
            ConstraintLayout layoutRoot = (ConstraintLayout) root;
            ConstraintTextBinding binding = new ConstraintTextBinding(layoutRoot, dateTextView);
            EndCountdownRunnable holder = new EndCountdownRunnable(binding);
            return holder;
        }

        Resources res = root.getResources();
        String idName = res.getResourceName(id);
        String msg = "Missing required view with ID: ".concat(idName);
        throw new NullPointerException(msg);
    }

    @Override
    public SectionModel<String, SelroLin> getModel() {
        return itemMap;
    }

    /**
     * With clear false, the new items are added to whatever the model already holds, and sorting
     * covers only the list passed in.
     */
    public final void submitHistory(List<SelroLin> list, boolean clear) {
        if (clear) {
            itemMap.clear();
        }
        CreatedAtComparator<SelroLin> cmp = new CreatedAtComparator<SelroLin>();
        // sortedWith returns a new sorted list and leaves the caller's list unchanged.
        List<SelroLin> sorted = CollectionsKt.sortedWith(list, cmp);
        for (SelroLin item : sorted) {
            // The formatted date is the section key, so items whose creation times format to the
            // same string share one header. Because of the newest-first order, newer dates are
            // added first.
            String dateStr = AmountFactory.formatDate(item.detail.getCreatedAt());
            itemMap.addChild(dateStr, item);
        }
    }
}
