/*
 * Shows the help screen and hands it to an EkycHelpPresenter. The constructor sets up a lazily
 * resolved presenter and two button relays. onCreateView inflates the layout, checks its three
 * required views, reads the required "info" argument and binds the presenter to the root view.
 * onViewBound wires the toolbar and buttons, and onViewReady passes the lifecycle and button
 * streams to the presenter.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import accounttransfer.FragmentClickListener;

import binding.IdentificationEkycHelpBinding;

import app.bindings.FragmentClickListener2;

import com.google.android.material.appbar.MaterialToolbar;

import app.ekyc2.EkycHelpPresenter;
import app.ekyc2.IdentificationEkycHelpArgs;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import app.pricealert.BundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationEkycHelpFragment extends BaseFragment {
    public static final int INITIAL_FLAG = 0;
    /**
     * Next-button input for the presenter; it is created once in the constructor, so the same
     * relay outlives a recreated view.
     */
    public final PublishRelay<Unit> nextButtonPressedStream;
    /**
     * Input for the other button, passed to the presenter as the fourth stream.
     */
    public final PublishRelay<Unit> otherButtonPressedStream;
    /**
     * Holds the presenter: the first getValue resolves it from Koin, and later calls return the
     * same instance.
     */
    public final kotlin.Lazy presenterLazy;

    public IdentificationEkycHelpFragment() {
        kotlin.Lazy lazyPresenter;
        // SYNCHRONIZED lets only one thread run the Koin lookup, even if two calls to getValue
        // race.
        lazyPresenter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EkycHelpPresenterInjector(this, null, null));
        this.presenterLazy = lazyPresenter;
        this.nextButtonPressedStream = PublishRelay.create();
        this.otherButtonPressedStream = PublishRelay.create();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        IdentificationEkycHelpArgs identificationEkycHelpArgs;
        UserIdentificationInfo userIdentificationInfo;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the view instead of adding it to the
        // container itself.
        View findViewById = layoutInflater.inflate(R.layout.fragment_identification_ekyc_help, viewGroup, false);
        // i always holds the id being checked, so the failure path below can name the view that is
        // missing.
        int i = R.id.nextButton;
        Button button = (Button) ViewBindings.findChildViewById(findViewById, i);
        if (button != null) {
            i = R.id.otherButton;
            Button button2 = (Button) ViewBindings.findChildViewById(findViewById, i);
            if (button2 != null) {
                i = R.id.topAppBar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(findViewById, i);
                if (materialToolbar != null) {
                    // The inflated root must be a CoordinatorLayout; any other root type throws
                    // ClassCastException here.
                    IdentificationEkycHelpBinding identificationEkycHelpBinding = new IdentificationEkycHelpBinding((CoordinatorLayout) findViewById, button, button2, materialToolbar);
                    View root = bindView(identificationEkycHelpBinding);
                    Bundle arguments = getArguments();
                    // Without arguments the presenter receives null args; with arguments, "info"
                    // must be present and non-null.
                    if (arguments == null) {
                        identificationEkycHelpArgs = null;
                    } else {
                        // A bundle that lacks the key fails with IllegalArgumentException, because
                        // no default value exists.
                        if (BundleKeyChecker.containsKey(IdentificationEkycHelpArgs.class, arguments, "info")) {
                            // Guards the bundle read: the value type must be Parcelable or
                            // Serializable, or UnsupportedOperationException is thrown.
                            if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                            }
                            UserIdentificationInfo userIdentificationInfo2 = (UserIdentificationInfo) arguments.get("info");
                            if (userIdentificationInfo2 != null) {
                                userIdentificationInfo = userIdentificationInfo2;
                            } else {
                                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
                        }
                        identificationEkycHelpArgs = new IdentificationEkycHelpArgs(userIdentificationInfo);
                    }
                    // This may be the first getValue, which triggers the Koin lookup.
                    EkycHelpPresenter ekycHelpPresenter = (EkycHelpPresenter) this.presenterLazy.getValue();
                    // The presenter gets the activity, the bound root and the parsed info, or null
                    // args when the bundle was absent.
                    ekycHelpPresenter.bind(getActivity(), root, identificationEkycHelpArgs);
                    return root;
                }
            }
        }
        // Reached when any lookup returns null. For example, if nextButton exists but otherButton
        // does not, i is R.id.otherButton and the message names that view.
        String resourceName = findViewById.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewBound() {
        // When the binding is null, no listeners are set.
        IdentificationEkycHelpBinding identificationEkycHelpBinding = (IdentificationEkycHelpBinding) this.binding;
        if (identificationEkycHelpBinding != null) {
            // The toolbar's back arrow and the two buttons each get a listener built around this
            // fragment.
            identificationEkycHelpBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
            identificationEkycHelpBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
            identificationEkycHelpBinding.nextButton.setOnClickListener(new FragmentClickListener(this));
            identificationEkycHelpBinding.otherButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
        }
    }

    @Override
    public void onViewReady() {
        // PresenterInput is positional (resume, pause, next, other); swapping the two button
        // relays would swap their actions.
        EkycHelpPresenter ekycHelpPresenter = (EkycHelpPresenter) this.presenterLazy.getValue();
        PublishRelay<Unit> publishRelay = this.resumeTrigger;
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<Unit> publishRelay3 = this.nextButtonPressedStream;
        // These checks pass because both relays are assigned in the constructor.
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "nextButtonPressedStream");
        PublishRelay<Unit> publishRelay4 = this.otherButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "otherButtonPressedStream");
        ekycHelpPresenter.transform(new EkycHelpPresenter.PresenterInput(publishRelay, publishRelay2, publishRelay3, publishRelay4));
    }
}
