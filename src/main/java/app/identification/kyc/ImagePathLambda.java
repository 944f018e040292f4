/*
 * Adapts a Kotlin one-argument callback to an RxJava SingleEmitter: each call passes the string to
 * onSuccess, and because a Single keeps only its first result, later calls have no effect.
 */
package app.identification.kyc;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImagePathLambda extends Lambda<Unit> implements Function1<String, Unit> {
 public final SingleEmitter<String> callback;

 public ImagePathLambda(SingleEmitter<String> emitter) {
  super(1);
  this.callback = emitter;
 }

 @Override
 public Unit invoke(String str) {
  this.callback.onSuccess(str);
  return Unit.INSTANCE;
 }
}
