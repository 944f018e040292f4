package app.melvalia.deposit;

import android.view.View;

import app.identification3.MelvaliaDepositRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

/**
 * The quick deposit screen's view model, as its steps (MelvaliaAmountMapper, MelvaliaDepositMapper,
 * MelvaliaViewHandler) see it: the view, the quick deposit repository, and the router that opens
 * an applied deposit or a help page through the view. MelvaliaDepositPresenter is the
 * implementation the app builds.
 */
public abstract class DepositViewModelImpl implements DepositViewModel {
    public final MelvaliaView view;
    public final MelvaliaDepositRepository repository;
    public final MelvaliaDepositPresenter.MelvaliaDepositRouter router;
    public final CompositeDisposable disposables = new CompositeDisposable();

    protected DepositViewModelImpl(MelvaliaView view, MelvaliaDepositRepository repository) {
        this.view = view;
        this.repository = repository;
        this.router = new MelvaliaDepositPresenter.MelvaliaDepositRouter() {
            @Override
            public void openMelvaliaDeposit(MelvaliaTransaction transaction) {
                view.openQuickDepositConfirmation(transaction);
            }

            @Override
            public void openWebPage(String title, String url) {
                view.openWebView(title, url);
            }
        };
    }

    @Override
    public void bindView(View rootView) {
        view.bindView(rootView);
    }
}
