package app.ralrofen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class SelfieImagePathConsumer extends Lambda implements Function1 {
  public final SingleEmitter<String> listener;

  public SelfieImagePathConsumer(SingleEmitter<String> listener) {
    super(1);
    this.listener = listener;
  }

  /**
   * Forwards each image path to the listener. The cast requires the listener's runtime class to be
   * SingleCreate.Emitter.
   */
  @Override
  public Object invoke(Object item) {
    String imagePath = (String) item;
    Intrinsics.checkNotNullParameter(imagePath, "imagePath");
    ((SingleEmitter) this.listener).onSuccess(imagePath);
    return Unit.INSTANCE;
  }
}
