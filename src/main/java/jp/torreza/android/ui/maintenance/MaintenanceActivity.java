/*
 * Shows a full-screen web page for the maintenance state: onCreate inflates the layout, wraps its
 * root and WebView in a binding, makes it the content view and loads the URL held by
 * WebPage.MAINTENANCE. The activity finishes itself as soon as it is paused, so leaving it never
 * returns to it. Its start and stop are reported to the application state monitor.
 */
package jp.torreza.android.ui.maintenance;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;

import jp.torreza.android.R;

import app.ui.binding.WebContainerBinding;
import app.webpage.WebPage;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class MaintenanceActivity extends AppCompatActivity implements TraceFieldInterface {
    /**
     * Holds the inflated root and its WebView; assigned in onCreate before setContentView, and the
     * URL is loaded through it.
     */
    public WebContainerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a trace named after the activity; the enterMethod and exitMethod calls below mark
        // onCreate inside it.
        TraceMachine.startTracing("MaintenanceActivity");
        // Retries entering the trace for as long as it throws NoSuchFieldError.
        while (true) {
            // The loop ends only through the return after loading the page or through the
            // exception for a missing view.
            try {
                TraceMachine.enterMethod(null, "MaintenanceActivity#onCreate", null);
            } catch (NoSuchFieldError unused) {
                continue;
            }
            super.onCreate(savedInstanceState);
            View inflate = getLayoutInflater().inflate(R.layout.activity_maintenace, null, false);
            int id = R.id.webView;
            // Null when the layout has no child with R.id.webView, which leads to the exception at
            // the end of the loop.
            WebView findChildViewById = (WebView) ViewBindings.findChildViewById(inflate, id);
            if (findChildViewById != null) {
                this.binding = new WebContainerBinding((ConstraintLayout) inflate, findChildViewById);
                setContentView((ConstraintLayout) inflate);
                WebContainerBinding webContainerBinding = this.binding;
                // The field was assigned just above, so this check passes here.
                if (webContainerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((WebView) webContainerBinding.webView).loadUrl(WebPage.MAINTENANCE.getUrl());
                TraceMachine.exitMethod();
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on every pause removes the activity whenever another screen or the home screen
        // covers it.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
