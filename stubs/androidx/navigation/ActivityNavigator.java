// Stand-in for androidx.navigation.ActivityNavigator (navigation, not served here): starts the
// activity an <activity> destination names, with the destination's arguments as extras.
package androidx.navigation;

import android.content.Context;
import android.content.Intent;

public final class ActivityNavigator extends Navigator {
    private final Context context;

    public ActivityNavigator(Context context) {
        this.context = context;
    }

    @Override
    public void navigate(NavBackStackEntry entry, boolean first) {
        Intent intent = new Intent();
        intent.setClassName(context, entry.getDestination().getClassName());
        if (entry.getArguments() != null) {
            intent.putExtras(entry.getArguments());
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void popBackStack(NavBackStackEntry entry) {
    }
}
