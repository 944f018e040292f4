/*
 * Maps stream values on behalf of `AuthPresenter`, reading the presenter's `state` and `router` at
 * each call rather than capturing them at construction.
 */
package app.auth;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 maps a trigger to the argument text, any other kind reports a throwable to the router.
public final class ValueMapper implements Function {
    public final int kind;
    public final AuthPresenter owner;

    public ValueMapper(AuthPresenter authPresenter, int i) {
        this.kind = i;
        this.owner = authPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-zero kind expects a `Throwable`. It shows the error, then returns the empty
        // observable, which completes without emitting when used as a replacement stream.
        if (this.kind != 0) {
            AuthPresenter authPresenter = this.owner;
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(authPresenter, "this$0");
            SmsRouter smsRouter = authPresenter.router;
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            smsRouter.showError(throwable);
            return ObservableEmpty.INSTANCE;
        }
        AuthPresenter authPresenter = this.owner;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(authPresenter, "this$0");
        SmsAuthFragmentArgs smsAuthFragmentArgs = authPresenter.state;
        // Before `attach`, or when the number is null, this falls back to an empty string; for
        // example, a resume that comes before `attach` yields "".
        if (smsAuthFragmentArgs != null) {
            String str = smsAuthFragmentArgs.number;
            if (str != null) {
                return str;
            }
        }
        return "";
    }
}
