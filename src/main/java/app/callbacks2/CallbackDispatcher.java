package app.callbacks2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

import binding.BankListBinding;
import banklist.BankFragment;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.ui.account.setting.view.ThemeDialogFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.ToolbarMenuHelper;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.BankListFragment;

/**
 * The bank account list's toolbar menu: "edit" shows each row's delete button and swaps itself
 * for "done"; "done" hides them again.
 * The settings screen's theme choice (SettingsRouter.changeDisplayTheme): subscribing shows the
 * theme sheet with the theme in effect marked, and the theme tapped there is the result.
 */
public final class CallbackDispatcher implements Toolbar.OnMenuItemClickListener, SingleOnSubscribe<DisplayTheme>, io.reactivex.rxjava3.functions.Function {
    public final BankListFragment fragment;
    public final BankListBinding binding;
    public final DisplayTheme currentTheme;
    public final FragmentManager fragmentManager;

    public CallbackDispatcher(BankListFragment fragment, BankListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.currentTheme = null;
        this.fragmentManager = null;
    }

    public CallbackDispatcher(DisplayTheme currentTheme, FragmentManager fragmentManager) {
        this.fragment = null;
        this.binding = null;
        this.currentTheme = currentTheme;
        this.fragmentManager = fragmentManager;
    }

    /** The basic-info screen (identification6.IdentificationPresenter) and its load-error relay. */
    public identification6.IdentificationPresenter basicInfoPresenter;
    public com.jakewharton.rxrelay3.PublishRelay<Object> loadErrorRelay;

    /**
     * The basic-info screen's option load, run on each resume and retry: the form's choices come
     * from the server; a failure goes to the error relay (which shows the error view) and ends
     * only this load, so a retry can load again.
     */
    @SuppressWarnings("unchecked")
    public CallbackDispatcher(identification6.IdentificationPresenter presenter, com.jakewharton.rxrelay3.PublishRelay<?> errorRelay) {
        this((BankListFragment) null, (BankListBinding) null);
        this.basicInfoPresenter = presenter;
        this.loadErrorRelay = (com.jakewharton.rxrelay3.PublishRelay<Object>) errorRelay;
    }

    @Override
    public Object apply(Object trigger) {
        com.jakewharton.rxrelay3.PublishRelay<Object> errors = loadErrorRelay;
        return basicInfoPresenter.accountUseCase.getBasicInfoOptions().toObservable()
                .onErrorResumeNext(error -> {
                    errors.accept(error);
                    return io.reactivex.rxjava3.core.Observable.empty();
                });
    }

    @Override
    public void subscribe(SingleEmitter<DisplayTheme> emitter) {
        ThemeDialogFragment dialog = new ThemeDialogFragment(currentTheme, theme -> {
            emitter.onSuccess(theme);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(fragmentManager, "theme");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.edit && id != R.id.done) {
            return false;
        }
        boolean editing = id == R.id.edit;
        BankFragment adapter = fragment.getAdapter();
        adapter.editMode = editing;
        adapter.notifyDataSetChanged();
        ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.edit, !editing);
        ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.done, editing);
        return true;
    }
}
