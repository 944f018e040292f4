package app.melvalia.deposit;

import kotlin.Unit;

public final class MelvaliaViewHandler implements ce.h_2 {
    public final int kind;
    public final DepositViewModelImpl viewModel;

    @Override
    public final Object a(Object o) {
        // Kind 0 expects Unit and returns the processing signal; any other kind expects a
        // Throwable and shows it.
        switch (kind) {
            case 0: {
                Unit trigger = (Unit) o;
                return viewModel.view.getProcessingSignal().j();
            }
            default: {
                Throwable throwable = (Throwable) o;
                viewModel.view.showError(throwable);
                return je.i_2.a;
            }
        }
    }

    public MelvaliaViewHandler(DepositViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
