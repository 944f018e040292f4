/*
 * Router for the lending rates screen, working through a weakly held fragment. returnRate stores
 * the chosen rate in the saved state of the nearest earlier destination and then pops the back
 * stack. showError shows the error as a short toast. Both require setFragment to have been called,
 * and both do nothing once the fragment has been collected.
 */
package app.ui.lending;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import androidx.navigation.fragment.NavHostFragment;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import app.callback.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LendingRouterImpl implements LendingRouter {

    /**
     * Held weakly so this router does not keep the fragment reachable. It stays null until
     * setFragment is called.
     */
    public WeakReference<BaseFragment> fragmentRef;

    @Override
    public void setFragment(BaseFragment baseFragment) {
        this.fragmentRef = new WeakReference<>(baseFragment);
    }

    @Override
    public void showError(Throwable th) {
        Context context;
        WeakReference<BaseFragment> weakReference = this.fragmentRef;
        // Calling this before setFragment throws the Kotlin uninitialized-property exception.
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentRef");
            throw null;
        } else {
            BaseFragment baseFragment = weakReference.get();
            // A collected or detached fragment has no usable context, so no toast is shown.
            if (baseFragment != null && (context = baseFragment.getContext()) != null) {
                ToastUtils.showToast(th, context, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void returnRate(LendingRate rate) {
        NavBackStackEntry entry;
        // Same precondition as showError: fragmentRef must be set, or the uninitialized-property
        // exception is thrown.
        WeakReference<BaseFragment> weakReference = this.fragmentRef;
        if (weakReference != null) {
            BaseFragment fragment = weakReference.get();
            if (fragment != null) {
                // walk the back stack from the top, skipping the current entry, to the nearest non-graph destination
                Iterator iterator = CollectionsKt.reversed(NavHostFragment.findNavController(fragment).backQueue).iterator();
                if (iterator.hasNext()) {
                    // The first reversed entry is the top of the stack, which is this screen's own
                    // entry. It is skipped so the result goes to the previous screen.
                    iterator.next();
                }
                Iterator entries = SequencesKt.asSequence(iterator).iterator();
                while (true) {
                    if (!entries.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = (NavBackStackEntry) entries.next();
                    // Graph entries are skipped. With a stack of graph, A, rates, the reversed
                    // walk skips rates and stops at A.
                    if (!(entry.destination instanceof NavGraph)) {
                        break;
                    }
                }
                if (entry != null) {
                    SavedStateHandle value = (SavedStateHandle) entry.getSavedStateHandle();
                    if (value != null) {
                        // The key joins the canonical names of LendingRouter and LendingRate with
                        // '#'. The receiving screen must read its saved state under exactly this
                        // key.
                        value.set(LendingRouter.class.getCanonicalName() + "#" + LendingRate.class.getCanonicalName(), rate);
                    }
                }
                // Pops even when no target entry was found, so the screen closes whether or not
                // the rate was delivered.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentRef");
        throw null;
    }
}
