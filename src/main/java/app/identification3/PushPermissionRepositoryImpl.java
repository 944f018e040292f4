/*
 * Reports a Boolean flag through a SingleCreate source built with TaggedHandler and this instance.
 * The check therefore runs on each subscription rather than at call time, and the stored context
 * is reachable through this instance.
 */
package app.identification3;

import android.content.Context;

import app.callbacks2.TaggedHandler;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class PushPermissionRepositoryImpl implements FlagRepository {
   public final Context context;

   public PushPermissionRepositoryImpl(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   public Single<Boolean> isEnabled() {
      return new SingleCreate<>(new TaggedHandler(this));
   }
}
