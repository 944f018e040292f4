package app.identification3;

import android.content.Context;

import app.callbacks2.TaggedHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PushPermissionRepositoryImpl implements FlagRepository {
   public final Context context;

   public PushPermissionRepositoryImpl(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   public zd.m_2<Boolean> isEnabled() {
      // The check is left to TaggedHandler, which is given this instance and so its context.
      return new ke.a_2<>(new TaggedHandler(this));
   }
}
