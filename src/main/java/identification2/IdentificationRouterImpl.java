/*
 * Implements the router by holding the last bound view and activity and routing each call through
 * them. Every view-based method does nothing until bindView has supplied a non-null view. Tab
 * switching does nothing unless the stored activity is a TabActivity.
 */
package identification2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.callbacks2.TaggedHandler;

import app.callback.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.ui.tab.TabActivity;

import androidx.navigation.Navigation;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class IdentificationRouterImpl implements IdentificationRouter {
    /**
     * Set by setActivity and read only by navigateToIdentificationTab.
     */
    public Activity activity;
    public View view;

    public void bindView(View view) {
        this.view = view;
    }

    public void showError(Throwable throwable) {
        View local = this.view;
        if (local == null) {
            return;
        }
        ToastUtils.showToast(throwable, local.getContext(), 0);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void openWebView(String title, String url, WebOptionButtonType type) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        View local = view;
        if (local == null) {
            return;
        }
        // The directions object carries title, url and type as bundle arguments for the web view
        // destination.
        Navigation.findNavController(local)
                .navigate(new ToWebViewDirections(title, url, type));
    }

    public void showToast(String message) {
        View local = view;
        if (local == null) {
            return;
        }
        Toast.makeText(local.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void navigateToIdentificationTab() {
        Activity local = activity;
        // Any other activity type, or null, leaves local2 null, so the method returns without
        // changing tabs.
        TabActivity local2 = local instanceof TabActivity ? (TabActivity) local : null;
        if (local2 == null) {
            return;
        }
        local2.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
    }

    public Single<Boolean> observeResult() {
        // Each call builds a new lazy Single. Its work runs only on subscription, once per
        // subscriber, inside the TaggedHandler given this router.
        return new SingleCreate<>(new TaggedHandler(this));
    }
}
