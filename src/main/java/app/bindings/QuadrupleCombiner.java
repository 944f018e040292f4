package app.bindings;

import ac.c_2;
import io.reactivex.rxjava3.functions.Function3;
import jp.torreza.android.entity.application.tuple.Quadruple;
import kotlin.Pair;
import ln.k_2;

/**
 * Pushes each zipped input to its sink and then returns all four values as one Quadruple.
 */
public final class QuadrupleCombiner implements Function3 {
    public final c_2 codeSink;
    public final c_2 flagSink;
    public final c_2 nameSink;
    public final c_2 textSink;
    public final c_2 validitySink;

    /**
     * Sinks are matched by position. SourceCombineFunction passes its first through fifth sinks in
     * exactly this order.
     */
    public QuadrupleCombiner(c_2 textSink, c_2 nameSink, c_2 codeSink, c_2 validitySink, c_2 flagSink) {
        this.textSink = textSink;
        this.nameSink = nameSink;
        this.codeSink = codeSink;
        this.validitySink = validitySink;
        this.flagSink = flagSink;
    }

    @Override
    public final Object apply(Object textValue, Object pairValue, Object flagValue) {
        String text = (String) textValue;
        Pair pair = (Pair) pairValue;
        Boolean flag = (Boolean) flagValue;
        // The pair must hold the name first and the code second, both as Strings.
        String name = (String) pair.getFirst();
        String code = (String) pair.getSecond();
        this.textSink.g(text);
        this.nameSink.g(name);
        this.codeSink.g(code);
        // The validity sink receives the negation of k_2.D(name), computed on the name just
        // pushed.
        this.validitySink.g(Boolean.valueOf(!k_2.D(name)));
        this.flagSink.g(flag);
        return new Quadruple(text, name, code, flag);
    }
}
