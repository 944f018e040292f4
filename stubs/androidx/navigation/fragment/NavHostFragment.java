// Stand-in for androidx.navigation.fragment.NavHostFragment (navigation-fragment, not served here):
// the fragment that hosts a NavController: it reads its graph (app:navGraph, or create(graphId)),
// shows the destinations in its own child FragmentManager, puts its controller on its view for
// Navigation.findNavController, and takes back presses while it is resumed.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private static final String KEY_START_DESTINATION_ARGS = "android-support-nav:fragment:startDestinationArgs";
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private NavController navController;
    private int graphId;
    private int containerId;
    private View viewParent;

    public static NavHostFragment create(int graphResId) {
        return create(graphResId, null);
    }

    public static NavHostFragment create(int graphResId, Bundle startDestinationArgs) {
        Bundle b = new Bundle();
        if (graphResId != 0) {
            b.putInt(KEY_GRAPH_ID, graphResId);
        }
        if (startDestinationArgs != null) {
            b.putBundle(KEY_START_DESTINATION_ARGS, startDestinationArgs);
        }
        NavHostFragment result = new NavHostFragment();
        result.setArguments(b);
        return result;
    }

    public final NavController getNavController() {
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return navController;
    }

    /** The NavController of the nearest NavHostFragment around fragment (or of the view it sits in). */
    public static NavController findNavController(Fragment fragment) {
        Fragment current = fragment;
        while (current != null) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            Fragment primary = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primary instanceof NavHostFragment) {
                return ((NavHostFragment) primary).getNavController();
            }
            current = current.getParentFragment();
        }
        View view = fragment.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        if (fragment instanceof DialogFragment) {
            android.app.Dialog dialog = ((DialogFragment) fragment).getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                return Navigation.findNavController(dialog.getWindow().getDecorView());
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Only app:navGraph is read. app:defaultNavHost is ignored, so unlike the library this
        // fragment never makes itself the primary navigation fragment when inflated.
        int graph = attrs.getAttributeResourceValue(APP_NS, "navGraph", 0);
        if (graph != 0) {
            graphId = graph;
        }
    }

    private int getContainerId() {
        if (containerId == 0) {
            int id = getId();
            containerId = id != 0 && id != View.NO_ID ? id : View.generateViewId();
        }
        return containerId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        navController = new NavController(context);
        navController.getNavigatorProvider().addNavigator("fragment", new FragmentNavigator(context, getChildFragmentManager(), getContainerId()));
        navController.getNavigatorProvider().addNavigator("dialog", new DialogFragmentNavigator(context, getChildFragmentManager()));
        navController.getNavigatorProvider().addNavigator("activity", new ActivityNavigator(context));
        navController.enableOnBackPressed(false);
        navController.setOnBackPressedDispatcher(requireActivity().getOnBackPressedDispatcher());
        Bundle args = getArguments();
        int argGraph = args == null ? 0 : args.getInt(KEY_GRAPH_ID);
        Bundle startArgs = args == null ? null : args.getBundle(KEY_START_DESTINATION_ARGS);
        if (argGraph != 0) {
            graphId = argGraph;
        }
        if (graphId != 0) {
            // savedInstanceState is never read and no state is saved, so the graph is set fresh on
            // every creation. The library instead restores the saved back stack, so after
            // recreation here only the start destination shows.
            navController.setGraph(graphId, startArgs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerView view = new FragmentContainerView(inflater.getContext());
        view.setId(getContainerId());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navController);
        if (view.getParent() instanceof View) {
            viewParent = (View) view.getParent();
            if (viewParent.getId() == getId()) {
                Navigation.setViewNavController(viewParent, navController);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back presses are taken whenever this fragment is resumed. The library takes them only
        // while this fragment is the primary navigation fragment.
        navController.enableOnBackPressed(true);
    }

    @Override
    public void onPause() {
        navController.enableOnBackPressed(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewParent != null && viewParent.getId() == getId()) {
            Navigation.setViewNavController(viewParent, null);
        }
        viewParent = null;
    }
}
