/*
 * Shows the user's registered banks in a RecyclerView and turns list and toolbar actions into Rx
 * events for a BankPresenter obtained lazily from Koin. onCreateView inflates the layout, checks
 * that each required child exists, builds the binding and attaches the presenter to the bound
 * view. onViewBound sets up the toolbar, add button and list, and onViewReady binds the presenter
 * with the lifecycle triggers and the three action relays, then renders the banks stream it gets
 * back. The adapter's add, select and delete callbacks each push into one of those same relays, so
 * adapter taps reach the presenter through them.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import jp.torreza.android.ui.wallet.currencydetail.send.address.ToolbarMenuHelper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import banklist.BankFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import com.jakewharton.rxrelay3.PublishRelay;

import binding.BankListBinding;
import app.callbacks2.CallbackDispatcher;
import app.rensario.BankPresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class BankListFragment extends BaseFragment {
	/**
	 * Built on the first getAdapter() call by BankAdapterFactory; Kotlin's default lazy mode is
	 * synchronized, so every later call returns that one adapter, even across view recreation.
	 */
	public final Lazy adapter$delegate;
	public static final int DEFAULT_ARG = 0;
	/**
	 * PublishRelay keeps no value and never terminates, so an event reaches only the subscribers
	 * present when it is accepted.
	 */
	public final PublishRelay<Unit> addButtonPressedSubject;
	public final PublishRelay<Bank> deleteButtonPressedSubject;
	public final PublishRelay<Bank> didSelectItemSubject;
	/**
	 * Resolved from Koin on first access through BankViewModelLazy; onCreateView and onViewReady
	 * both read it and so share one presenter instance.
	 */
	public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BankViewModelLazy(this, null, null));

	public BankListFragment() {
		addButtonPressedSubject = PublishRelay.create();
		didSelectItemSubject = PublishRelay.create();
		deleteButtonPressedSubject = PublishRelay.create();
		adapter$delegate = LazyKt.lazy(new BankAdapterFactory());
	}

	/**
	 * The first call builds the adapter, which calls requireContext(), so it must happen while the
	 * fragment is attached.
	 */
	public final BankFragment getAdapter() {
		return (BankFragment) this.adapter$delegate.getValue();
	}

	@Override
	public void onViewBound() {
		// A null binding makes this method return without touching any view.
		final BankListBinding binding = (BankListBinding) this.binding;
		if (binding == null) {
			return;
		}
		binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
		binding.topAppBar.setNavigationOnClickListener(new app.bindings.FragmentClickListener(this));
		binding.topAppBar.inflateMenu(R.menu.option_my_bank);
		binding.topAppBar.setOnMenuItemClickListener(new CallbackDispatcher(this, binding));
		// Exactly one of the edit and done items is visible, chosen from the adapter's current
		// editMode, so a recreated view shows the mode the retained adapter is already in.
		if (getAdapter().editMode) {
			ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.edit, false);
			ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.done, true);
		} else {
			ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.edit, true);
			ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.done, false);
		}
		binding.addButton.setOnClickListener(new app.settings.FragmentClickListener(this));
		// The adapter is built with an empty list, so no rows show until it is given data.
		binding.bankListView.setAdapter(getAdapter());
		binding.bankListView.setLayoutManager(new LinearLayoutManager(requireActivity()));

	}

	@Override
	public void onViewReady() {
		// The lazy delegate returns its cached value, so this is the presenter already attached in
		// onCreateView.
		BankPresenter bankPresenter = (BankPresenter) this.viewModel$delegate.getValue();
		final PublishRelay<Unit> resumeTrigger = this.resumeTrigger;
		PublishRelay<Unit> pauseTrigger2 = this.pauseTrigger;
		final PublishRelay<Unit> addButtonPressedSubject2 = this.addButtonPressedSubject;
		Intrinsics.checkNotNullExpressionValue(addButtonPressedSubject2, "addButtonPressedStream");
		final PublishRelay<Bank> deleteButtonPressedSubject2 = this.deleteButtonPressedSubject;
		Intrinsics.checkNotNullExpressionValue(deleteButtonPressedSubject2, "deleteButtonPressedStream");
		final PublishRelay<Bank> didSelectItemSubject2 = this.didSelectItemSubject;
		Intrinsics.checkNotNullExpressionValue(didSelectItemSubject2, "didSelectItemStream");
		// Inputs are positional: resume, pause, add, delete, select. The banks stream is observed
		// on the main thread so its consumer may touch views; completion does nothing, and addTo
		// puts the subscription in stateHolder so it is released when that composite is cleared or
		// disposed.
		DisposableKt.addTo(bankPresenter.bind(new BankPresenter.BankPresenterInput(resumeTrigger, pauseTrigger2, addButtonPressedSubject2, deleteButtonPressedSubject2, didSelectItemSubject2)).banks.observeOn(AndroidSchedulers.mainThread()).subscribe(new app.auth.ResultConsumer(this), receive.address.BankErrorConsumer.BANK_LIST, Functions.EMPTY_ACTION), this.stateHolder);
	}

	/**
	 * Inner class so invoke() can reach the enclosing fragment; it is the factory behind
	 * adapter$delegate.
	 */
	public final class BankAdapterFactory extends Lambda implements Function0 {
		public BankAdapterFactory() {
			super(0);
		}

		@Override
		public Object
		invoke() {
			BankListFragment fragment = BankListFragment.this;
			// The no-argument callback feeds addButtonPressedSubject, and the two Bank callbacks
			// feed didSelectItemSubject and deleteButtonPressedSubject.
			return new BankFragment(fragment.requireContext(), EmptyList.INSTANCE, false, new AddButtonAction(fragment), new BankSelectAction(fragment), new BankDeleteAction(fragment));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false; the fragment system places the returned view, so it is not added
		// to viewGroup here.
		View inflate = inflater.inflate(R.layout.fragment_bank_list, viewGroup, false);
		// i holds the id being checked; each failed branch leaves it on that id, so a missing
		// bankListView reaches the throw with i == R.id.bankListView and the message names that
		// view.
		int i = R.id.addButton;
		Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.addButton);
		if (button != null) {
			int i2 = R.id.bankListLayout;
			LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bankListLayout);
			if (linearLayout != null) {
				int i3 = R.id.bankListView;
				RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.bankListView);
				if (recyclerView != null) {
					int i4 = R.id.emptyLayout;
					LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emptyLayout);
					if (linearLayout2 != null) {
						int i5 = R.id.topAppBar;
						MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.topAppBar);
						if (materialToolbar != null) {
							BankListBinding binding = new BankListBinding((CoordinatorLayout) inflate, button, linearLayout, recyclerView, linearLayout2, materialToolbar);

							// The view returned by bindView, not inflate itself, is what the
							// fragment hands back.
							View bindView = bindView(binding);
							BankPresenter bankPresenter = (BankPresenter) this.viewModel$delegate.getValue();
							// The presenter gets the activity and the bound view before
							// onCreateView returns.
							bankPresenter.attach(requireActivity(), bindView);
							return bindView;
						} else {
							i = i5;
						}
					} else {
						i = i4;
					}
				} else {
					i = i3;
				}
			} else {
				i = i2;
			}
		}
		// Reached only when a required child is missing; getResourceName turns the numeric id into
		// a readable resource name for the message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
