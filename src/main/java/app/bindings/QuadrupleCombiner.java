/*
 * Fans one combined emission of a text, a name/code Pair and a flag out to five relays, then
 * returns the same values as one Quadruple.
 */
package app.bindings;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Function3;
import jp.torreza.android.entity.application.tuple.Quadruple;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class QuadrupleCombiner implements Function3 {
    public final PublishRelay codeSink;
    public final PublishRelay flagSink;
    public final PublishRelay nameSink;
    public final PublishRelay textSink;
    public final PublishRelay validitySink;

    /**
     * Parameters arrive as text, name, code, validity, flag, which is not the field order, so
     * callers must pass the relays in that sequence.
     */
    public QuadrupleCombiner(PublishRelay textSink, PublishRelay nameSink, PublishRelay codeSink, PublishRelay validitySink, PublishRelay flagSink) {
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
        String name = (String) pair.getFirst();
        String code = (String) pair.getSecond();
        // Every relay gets its value before the Quadruple is built; a name of only spaces, for
        // example, sends false to the validity relay.
        this.textSink.accept(text);
        this.nameSink.accept(name);
        this.codeSink.accept(code);
        // The validity sink receives the negation of StringsKt.isBlank(name), computed on the name
        // just pushed.
        this.validitySink.accept(Boolean.valueOf(!StringsKt.isBlank(name)));
        this.flagSink.accept(flag);
        return new Quadruple(text, name, code, flag);
    }
}
