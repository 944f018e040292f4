/*
 * An RxJava Function whose behaviour depends on index: index 0 loads the user notice, and any
 * other index acts as the error fallback for that load.
 */
package smsauth;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class SmsAuthFunction implements Function {
   public final int index;
   public final SmsAuthPresenterImpl owner;

   @Override
   public final Object apply(Object t) {
      switch(this.index) {
      case 0:
         // The notice is delivered on the main thread so the view can be updated.
         Observable source = this.owner.repository.getUserNotice().toObservable().observeOn(AndroidSchedulers.mainThread());
         SmsAuthFunction errorHandler = new SmsAuthFunction(this.owner, 1);
         // Errors go to an index-1 instance, which shows them and returns an empty observable, so
         // this observable completes instead of failing.
         return new ObservableOnErrorNext<>(source, errorHandler);
      default:
         Throwable throwable = (Throwable) t;
         this.owner.view.showError(throwable);
         return ObservableEmpty.INSTANCE;
      }
   }

   public SmsAuthFunction(SmsAuthPresenterImpl owner, int index) {
      this.index = index;
      this.owner = owner;
   }
}
