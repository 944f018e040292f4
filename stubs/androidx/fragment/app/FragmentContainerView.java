// Stand-in for androidx.fragment.app.FragmentContainerView (androidx fragment, not served here): the
// FrameLayout that fragments are put in; with android:name it adds that fragment to its activity's
// FragmentManager as soon as it is inflated.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The constructor adds the layout's fragment, and getFragment looks it up by this view's id.
 */
public class FragmentContainerView extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs == null ? null : attrs.getAttributeValue(ANDROID_NS, "name");
        if (name == null && attrs != null) {
            name = attrs.getAttributeValue(ANDROID_NS, "class");
        }
        if (name == null) {
            return;
        }
        if (getId() == NO_ID) {
            throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        Fragment fragment;
        // A fresh instance is made on each inflation; androidx reuses a fragment already
        // registered under this id.
        try {
            fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        fragment.onInflate(context, attrs, null);
        activity.getSupportFragmentManager().addFromLayout(fragment, this, tag);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public <F extends Fragment> F getFragment() {
        FragmentActivity activity = findActivity(getContext());
        return activity == null ? null : (F) activity.getSupportFragmentManager().findFragmentById(getId());
    }
}
