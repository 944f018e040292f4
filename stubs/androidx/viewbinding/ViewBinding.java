// Stand-in for androidx.viewbinding.ViewBinding (viewbinding, not served here): a generated binding
// that holds a layout's views and gives its root.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
