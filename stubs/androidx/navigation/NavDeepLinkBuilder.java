// Stand-in for androidx.navigation.NavDeepLinkBuilder (navigation, not served here): a PendingIntent
// that starts the app's launcher activity afresh with a destination for its NavController to open.
package androidx.navigation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class NavDeepLinkBuilder {
    private final Context context;
    private final Intent intent;
    private int graphId;
    private int destinationId;
    private Bundle args;

    public NavDeepLinkBuilder(Context context) {
        this.context = context;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent = launch != null ? launch : new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public NavDeepLinkBuilder setGraph(int navGraphId) {
        graphId = navGraphId;
        return this;
    }

    public NavDeepLinkBuilder setDestination(int destId) {
        return setDestination(destId, null);
    }

    public NavDeepLinkBuilder setDestination(int destId, Bundle args) {
        destinationId = destId;
        this.args = args;
        return this;
    }

    public NavDeepLinkBuilder setArguments(Bundle args) {
        this.args = args;
        return this;
    }

    public PendingIntent createPendingIntent() {
        if (destinationId == 0) {
            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
        }
        if (graphId == 0) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
        Intent link = new Intent(intent);
        link.putExtra(NavController.KEY_DEEP_LINK_IDS, new int[] {destinationId});
        link.putExtra(NavController.KEY_DEEP_LINK_EXTRAS, args == null ? new Bundle() : args);
        // The request code is the destination id alone, so links to one destination with other
        // arguments share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras. Androidx
        // mixes the arguments' hashes into the code.
        return PendingIntent.getActivity(context, destinationId, link,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
