// Stand-in for androidx.navigation.NavDirections (navigation, not served here): an action id and the
// arguments to navigate with (Safe Args' generated directions implement it).
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
