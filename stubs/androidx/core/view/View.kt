/* Stand-in for androidx.core.view.isVisible (androidx core-ktx, not served here): only the members this project calls. */
package androidx.core.view

import android.view.View

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
