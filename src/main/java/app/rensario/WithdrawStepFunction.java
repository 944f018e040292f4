package app.rensario;

import twofactor.BooleanListMapper;
import kotlin.Unit;

/**
 * kind 0 loads the transfer list and kind 1 starts authentication. Other kinds load from the
 * gateway.
 */
public final class WithdrawStepFunction implements ce.h_2 {
    public WithdrawStepFunction(BuySellViewBase presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public final BuySellViewBase presenter;

    public final int kind;

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0:
                {
                    BuySellViewBase presenter = this.presenter;
                    Boolean isVerified = (Boolean) obj;
                    zd.g_2 observable = presenter.repository.getTransferList()
                            .j()
                            .v(yd.b_2.a());
                    // Transfer list errors go to BankLookupFunction kind 1, which shows them on
                    // the view.
                    BankLookupFunction function = new BankLookupFunction(presenter, 1);
                    je.v_2 recovered = new je.v_2<>(observable, function);
                    BooleanListMapper mapper = new BooleanListMapper(isVerified, 1);
                    return new je.t_2<>(recovered, mapper);
                }
            case 1:
                {
                    BuySellViewBase presenter = this.presenter;
                    // The unit value is ignored; it only triggers authentication.
                    Unit unit = (Unit) obj;
                    return presenter.view.authenticate().j();
                }
            default:
                {
                    BuySellViewBase presenter = this.presenter;
                    Boolean granted = (Boolean) obj;
                    zd.g_2 observable = presenter.gateway.load()
                            .j()
                            .v(yd.b_2.a());
                    // Errors go to BankTransferFunction's default kind, which shows them on the
                    // view.
                    BankTransferFunction function = new BankTransferFunction(presenter, 2);
                    return new je.v_2<>(observable, function);
                }
        }
    }
}
