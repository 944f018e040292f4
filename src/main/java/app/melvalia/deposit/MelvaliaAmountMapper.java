package app.melvalia.deposit;

import kotlin.Pair;

public final class MelvaliaAmountMapper implements ce.h_2 {
    public final int kind;
    public final DepositViewModelImpl viewModel;

    @Override
    public final Object a(Object o) {
        // Kind 0 takes an Integer amount; any other kind takes a Pair whose first element must be
        // the String text.
        switch (kind) {
            case 0: {
                Integer amount = (Integer) o;
                zd.g_2 deposits = viewModel.repository.getDepositAmount(amount)
                        .j()
                        .v(yd.b_2.a());
                // Errors from this lookup go to MelvaliaViewHandler kind 1, which shows them.
                return new je.v_2<>(deposits, new MelvaliaViewHandler(viewModel, 1));
            }
            default: {
                Pair pair = (Pair) o;
                final String text = (String) pair.getFirst();
                return viewModel.repository.getDepositStatus(text).j();
            }
        }
    }

    public MelvaliaAmountMapper(DepositViewModelImpl viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
