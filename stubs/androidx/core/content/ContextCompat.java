// Stand-in for androidx.core.content.ContextCompat (androidx core, not served here): the framework's
// own lookups for colors, drawables and permissions; sLock and the Api*Impl holders are the parts
// that callers reach directly.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class ContextCompat {
    public static final Object sLock = new Object();

    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return Api23Impl.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return Api21Impl.getDrawable(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
