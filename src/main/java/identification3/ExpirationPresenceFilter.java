package identification3;

public final class ExpirationPresenceFilter implements ce.i_2 {
    public final int kind;
    public final ThicknessConfirmViewModel viewModel;

    public ExpirationPresenceFilter(ThicknessConfirmViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean f(Object obj) {

        // Both kinds are identical. They pass only once attach() has supplied args, since
        // currentEkycInfo() returns null before that.
        switch (kind) {
            case 0: {
                yk.h_2.e(viewModel, "this$0");
                return viewModel.currentEkycInfo() != null;
            }
            default: {
                yk.h_2.e(viewModel, "this$0");
                return viewModel.currentEkycInfo() != null;
            }
        }
    }
}
