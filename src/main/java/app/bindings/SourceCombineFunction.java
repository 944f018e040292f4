/*
 * Maps each Unit trigger to a new Observable that zips the session id, the token Pair and the
 * active flag from the presenter's debugUseCase. A fresh QuadrupleCombiner pushes each zipped set
 * into the five relays.
 */
package app.bindings;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SourceCombineFunction implements Function {
    public final DebugPresenter viewModel;
    public final PublishRelay firstSink;
    public final PublishRelay fourthSink;
    public final PublishRelay fifthSink;
    public final PublishRelay secondSink;
    public final PublishRelay thirdSink;

    public SourceCombineFunction(DebugPresenter viewModel, PublishRelay firstSink, PublishRelay secondSink, PublishRelay thirdSink, PublishRelay fourthSink, PublishRelay fifthSink) {
        this.viewModel = viewModel;
        this.firstSink = firstSink;
        this.secondSink = secondSink;
        this.thirdSink = thirdSink;
        this.fourthSink = fourthSink;
        this.fifthSink = fifthSink;
    }

    @Override
    public final Object apply(Object obj) {
        Unit trigger = (Unit) obj;
        // Fails before any source is built if the stored presenter is null.
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        Observable<String> textSource = this.viewModel.debugUseCase.getSessionId().toObservable();
        Observable<Pair<String, String>> nameCodeSource = this.viewModel.debugUseCase.getSessionToken().toObservable();
        Observable<Boolean> flagSource = this.viewModel.debugUseCase.isSessionActive().toObservable();
        // firstSink to fifthSink become the combiner's text, name, code, validity and flag relays,
        // in that order.
        QuadrupleCombiner quadrupleCombiner = new QuadrupleCombiner(this.firstSink, this.secondSink, this.thirdSink, this.fourthSink, this.fifthSink);
        Objects.requireNonNull(textSource, "source1 is null");
        Objects.requireNonNull(nameCodeSource, "source2 is null");
        Objects.requireNonNull(flagSource, "source3 is null");
        // It emits one Quadruple per set of one item from each source and completes when the
        // shortest source does; with delayError false, an error from any source ends the zip at
        // once.
        return Observable.zipArray(Functions.toFunction(quadrupleCombiner), false, Flowable.bufferSize(), textSource, nameCodeSource, flagSource);
    }
}
