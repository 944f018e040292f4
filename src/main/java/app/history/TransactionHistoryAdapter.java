/*
 * Shows account operations as a sectioned list with one header per date key. submitOperations
 * sorts each incoming batch newest first and adds every operation to the shared
 * HistorySectionAdapter under a key derived from its timestamp. The SectionAdapter base class
 * reads that model through getModel and calls createHeaderHolder or createItemHolder for each row
 * kind. Item holders receive the click callback so a tapped operation reaches onOperationClick.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.binding.AccountOperationItemBinding;
import app.ui.binding.ContentSwitchBinding;

import amount.AmountFactory;

import kotlin.jvm.functions.Function1;

import sectionlist.HeaderHolder;
import sectionlist.ItemHolder;
import sectionlist.SectionAdapter;
import sectionlist.SectionModel;

public final class TransactionHistoryAdapter extends SectionAdapter<String, AccountOperation> {
	public final Context context;
	public final Function1<AccountOperation, Unit> onOperationClick;
	/**
	 * This is the one model that both submitOperations fills and getModel exposes.
	 */
	public final HistorySectionAdapter sectionAdapter;

	@Override
	public ItemHolder createItemHolder(ViewGroup viewGroup) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.item_transaction_history_content, viewGroup, false);
		// missingId follows each lookup in turn, so the exception below names the first view
		// missing from the layout.
		int missingId = R.id.amountTextView;
		TextView amountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountTextView);
		if (amountTextView != null) {
			missingId = R.id.currencyImageView;
			ImageView currencyImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.currencyImageView);
			if (currencyImageView != null) {
				missingId = R.id.titleTextView;
				TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
				if (titleTextView != null) {
					missingId = R.id.unitTextView;
					TextView unitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.unitTextView);
					if (unitTextView != null) {
						LinearLayout layout = (LinearLayout) view;
						AccountOperationItemBinding binding = new AccountOperationItemBinding(layout, amountTextView,
								currencyImageView, titleTextView, unitTextView);
						// The holder gets the context and the click callback along with the
						// binding, so the holder itself does the binding and click handling.
						return new AccountOperationViewHolder(binding, this.context, this.onOperationClick);
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public HeaderHolder createHeaderHolder(ViewGroup viewGroup) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.item_transaction_history_header, viewGroup, false);
		TextView dateTextView = (TextView) ViewBindings.findChildViewById(view, R.id.dateTextView);
		// The header needs only the date view, so a single check is enough before wrapping the
		// ConstraintLayout root.
		if (dateTextView == null) {
			String message = "Missing required view with ID: "
					.concat(view.getResources().getResourceName(R.id.dateTextView));
			throw new NullPointerException(message);
		}
		ConstraintLayout layout = (ConstraintLayout) view;
		ContentSwitchBinding binding = new ContentSwitchBinding(layout, dateTextView);
		return new TextViewHolder(binding);
	}

	@Override
	public SectionModel getModel() {
		return this.sectionAdapter;
	}

	/**
	 * The section model is created empty here, so nothing shows until submitOperations is called.
	 */
	public TransactionHistoryAdapter(Context context2, Function1<? super AccountOperation, Unit> function1) {
		this.context = context2;
		this.onOperationClick = (Function1<AccountOperation, Unit>) function1;
		this.sectionAdapter = new HistorySectionAdapter();
	}

	/**
	 * With the flag true, the model is cleared first and replaced by this batch. With the flag
	 * false, the batch is added to the existing sections and sorting covers only the new
	 * operations.
	 */
	public final void submitOperations(List<AccountOperation> list, boolean z) {
		if (z) {
			this.sectionAdapter.clear();
		}
		// Sorting first means addChild receives this batch from newest to oldest, through
		// TimestampComparator.
		for (AccountOperation accountOperation : CollectionsKt.sortedWith(list, new TimestampComparator<>())) {
			SectionModel model = this.sectionAdapter;
			// Operations whose timestamps give the same date key are added under the same section.
			model.addChild(AmountFactory.toDateKey(accountOperation.getTimestamp()), accountOperation);
		}
	}
}
