package app.deposit2;

/**
 * a looks up the deposit limit for a pair of strings. f passes a value only when a store type is
 * set.
 */
public final class TransferFunction implements ce.i_2, ce.h_2 {
    public final DepositPresenter2 presenter;

    @Override
    public Object a(Object o) {
        DepositPresenter2 presenter = this.presenter;
        mk.h_2 pair = (mk.h_2) o;
        yk.h_2.e(presenter, "this$0");
        // Both pair elements must be Strings, and they are passed to getDepositLimit in the same
        // order.
        String first = (String) pair.a;
        String second = (String) pair.b;
        return presenter.useCase.getDepositLimit(first, second).j();
    }

    @Override
    public boolean f(Object o) {
        DepositPresenter2 presenter = this.presenter;
        mk.o_2 it = (mk.o_2) o;
        yk.h_2.e(presenter, "this$0");
        return presenter.getConvenienceStoreType() != null;
    }

    // The second argument is not used.
    public TransferFunction(DepositPresenter2 presenter, int kind) {
        this.presenter = presenter;
    }
}
