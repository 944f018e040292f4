/*
 * Runs the two-factor authentication setup screen around a view model resolved lazily through
 * Koin. onCreateView fails if any required child view is absent, builds the binding, and binds the
 * view model with the root and the activity's support fragment manager. onViewBound wires the
 * toolbar and buttons to listener classes given this fragment and attaches the code watcher.
 * onViewReady passes the unlocked-screen and pause triggers plus six relays to transform, then
 * writes its setupKey and authCode outputs into the views on the main thread. Between onStart and
 * onDestroyView, a back-press callback turns system back presses into backButtonClickedTrigger
 * events.
 */
package jp.torreza.android.ui.account.setting.twofactorauth;

import com.jakewharton.rxrelay3.PublishRelay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;



import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.pricealert.FragmentClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import databinding.TwoFactorAuthSettingBinding;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function1;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyThreadSafetyMode;

import app.bindings.FragmentClickListener2;

import app.callbacks.Dispatcher;

import io.reactivex.rxjava3.core.Observable;

import rx.extensions.SubscribeByKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import twofactor.TwoFactorAuthViewModel;

public final class TwoFactorAuthSettingFragment extends BaseFragment {
   public static final int DEFAULT_INDEX;
   /**
    * Set in onStart and cleared in onDestroyView. onStart removes any earlier callback first, so
    * at most one is registered at a time.
    */
   public OnBackPressedCallback backPressedCallback;
   public final Lazy twoFactorAuthViewModel$delegate;
   public final PublishRelay<Unit> openAppButtonClickedTrigger;
   public final PublishRelay<Unit> copySetupKeyButtonClickedTrigger;
   /**
    * Receives every edit of the code field from AuthCodeWatcher.
    */
   public final PublishRelay<String> authCodeTextEditStream;
   public final PublishRelay<Unit> sendButtonClickedTrigger;
   /**
    * The back-press callback created in onStart emits into this relay.
    */
   public final PublishRelay<Unit> backButtonClickedTrigger;
   public final PublishRelay<Unit> helpButtonTrigger;

   public TwoFactorAuthSettingFragment() {
      // This uses the same lazy Koin lookup as the price alert screen; SYNCHRONIZED makes the
      // lookup run once.
      this.twoFactorAuthViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TwoFactorAuthSettingFragment$ViewModelProvider(this, null, null));
      this.openAppButtonClickedTrigger = PublishRelay.create();
      this.copySetupKeyButtonClickedTrigger = PublishRelay.create();
      this.authCodeTextEditStream = PublishRelay.create();
      this.sendButtonClickedTrigger = PublishRelay.create();
      this.backButtonClickedTrigger = PublishRelay.create();
      this.helpButtonTrigger = PublishRelay.create();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_two_factor_auth_setting, container, false);
      // missingId always names the view being looked up, so the first lookup that returns null is
      // the one the exception at the end reports.
      int missingId = R.id.authCodeEditText;
      TextInputEditText authCodeEditText = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.authCodeEditText);
      if (authCodeEditText != null) {
         missingId = R.id.sendButton;
         Button sendButton = (Button)ViewBindings.findChildViewById(root, R.id.sendButton);
         if (sendButton != null) {
            missingId = R.id.setupKeyCopyButton;
            ImageButton setupKeyCopyButton = (ImageButton)ViewBindings.findChildViewById(root, R.id.setupKeyCopyButton);
            if (setupKeyCopyButton != null) {
               missingId = R.id.setupKeyTextView;
               TextView setupKeyTextView = (TextView)ViewBindings.findChildViewById(root, R.id.setupKeyTextView);
               if (setupKeyTextView != null) {
                  missingId = R.id.topAppBar;
                  MaterialToolbar topAppBar = (MaterialToolbar)ViewBindings.findChildViewById(root, R.id.topAppBar);
                  if (topAppBar != null) {
                     missingId = R.id.topLineView;
                     // Looked up as a plain View, so any view type with this id passes.
                     View topLineView = ViewBindings.findChildViewById(root, R.id.topLineView);
                     if (topLineView != null) {
                        missingId = R.id.twoFactorAppButton;
                        Button twoFactorAppButton = (Button)ViewBindings.findChildViewById(root, R.id.twoFactorAppButton);
                        if (twoFactorAppButton != null) {
                           // The root must be a CoordinatorLayout or this cast throws.
                           View boundView = this.bindView(new TwoFactorAuthSettingBinding((CoordinatorLayout)root, authCodeEditText, sendButton, setupKeyCopyButton, setupKeyTextView, topAppBar, topLineView, twoFactorAppButton));
                           TwoFactorAuthViewModel viewModel = (TwoFactorAuthViewModel)this.twoFactorAuthViewModel$delegate.getValue();
                           // requireActivity throws IllegalStateException if the fragment has no
                           // activity.
                           FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();
                           viewModel.bind(boundView, supportFragmentManager);
                           return boundView;
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onDestroyView() {
      // Removing the callback when the view goes away stops later back presses from emitting.
      // Nulling the field tells onStart that nothing is registered.
      super.onDestroyView();
      OnBackPressedCallback callback = this.backPressedCallback;
      if (callback != null) {
         callback.remove();
      }

      this.backPressedCallback = null;
   }

   @Override
   public void onStart() {
      super.onStart();
      // onStart can run again after onStop while the view still exists, and nothing unregisters
      // the callback on stop. So the old one is removed before a new one is added.
      if (this.backPressedCallback != null) {
         this.backPressedCallback.remove();
      }
      // Created enabled, so while registered it consumes back presses and only emits into
      // backButtonClickedTrigger.
      this.backPressedCallback = new OnBackPressedCallback(true) {
         @Override
         public void handleOnBackPressed() {
            TwoFactorAuthSettingFragment.this.backButtonClickedTrigger.accept(Unit.INSTANCE);
         }
      };
      ComponentActivity activity = this.getActivity();
      if (activity != null) {
         OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
         if (onBackPressedDispatcher != null) {
            OnBackPressedCallback callback = this.backPressedCallback;
            // Register the back callback with the activity's dispatcher
            onBackPressedDispatcher.mOnBackPressedCallbacks.add(callback);
            // callback.remove() cancels the cancellables attached to the callback. This one takes
            // it out of the dispatcher's list, which is what lets onStart and onDestroyView
            // unregister it.
            OnBackPressedDispatcher.OnBackPressedCancellable cancellable = onBackPressedDispatcher.new OnBackPressedCancellable(callback);
            callback.addCancellable(cancellable);
         }
      }

   }

   @Override
   public void onViewReady() {
      TwoFactorAuthViewModel viewModel = (TwoFactorAuthViewModel)this.twoFactorAuthViewModel$delegate.getValue();
      // Input is positional, and five of the six relays are Unit publish relays, so swapping two
      // would compile but route events wrongly.
      Observable<Unit> unlockedScreenTrigger = this.getUnlockedScreenTrigger();
      PublishRelay<Unit> pauseTrigger = this.pauseTrigger;
      TwoFactorAuthViewModel.Output output = viewModel.transform(new TwoFactorAuthViewModel.Input(unlockedScreenTrigger, pauseTrigger, this.openAppButtonClickedTrigger, this.copySetupKeyButtonClickedTrigger, this.authCodeTextEditStream, this.sendButtonClickedTrigger, this.backButtonClickedTrigger, this.helpButtonTrigger));

      // Reads binding at each emission instead of capturing it. A key arriving while no view is
      // bound is dropped rather than written to a view that is gone.
      final class SetupKeyUpdater extends Lambda implements Function1 {
         public SetupKeyUpdater() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            String setupKey = (String)value;
            BaseFragment fragment = TwoFactorAuthSettingFragment.this;
            TwoFactorAuthSettingBinding viewBinding = (TwoFactorAuthSettingBinding)fragment.binding;
            TextView setupKeyTextView;
            if (viewBinding == null) {
               setupKeyTextView = null;
            } else {
               setupKeyTextView = viewBinding.setupKeyTextView;
            }
            if (setupKeyTextView != null) {
               setupKeyTextView.setText(setupKey);
            }
            return Unit.INSTANCE;
         }
      }
      // Only an onNext handler is supplied, so errors and completion fall to subscribeBy's
      // defaults.
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.setupKey.observeOn(AndroidSchedulers.mainThread()), null, null, new SetupKeyUpdater(), 3), this.stateHolder);

      // Writing the field triggers AuthCodeWatcher. Each emitted code therefore also re-evaluates
      // the send button and is pushed back into authCodeTextEditStream, which transform consumes.
      final class AuthCodeUpdater extends Lambda implements Function1 {
         public AuthCodeUpdater() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            String authCode = (String)value;
            BaseFragment fragment = TwoFactorAuthSettingFragment.this;
            TwoFactorAuthSettingBinding viewBinding = (TwoFactorAuthSettingBinding)fragment.binding;
            if (viewBinding != null) {
               EditText authCodeEditText = viewBinding.authCodeEditText;
               if (authCodeEditText != null) {
                  authCodeEditText.setText(authCode);
               }
            }
            return Unit.INSTANCE;
         }
      }
      DisposableKt.addTo(SubscribeByKt.subscribeBy(output.authCode.observeOn(AndroidSchedulers.mainThread()), null, null, new AuthCodeUpdater(), 3), this.stateHolder);
   }

   @Override
   public void onViewBound() {
      TwoFactorAuthSettingBinding viewBinding = (TwoFactorAuthSettingBinding)this.binding;
      if (viewBinding == null) {
         return;
      }
      // The loading indicator is hidden as soon as the view is bound.
      this.setLoadingVisible(false);
      viewBinding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
      viewBinding.topAppBar.setNavigationOnClickListener(new FragmentClickListener2(this));
      viewBinding.topAppBar.inflateMenu(R.menu.option_help);
      viewBinding.topAppBar.setOnMenuItemClickListener(new Dispatcher(this));
      // The copy and app buttons use listener classes of the same simple name from different
      // packages, each given this fragment.
      viewBinding.setupKeyCopyButton.setOnClickListener(new FragmentClickListener(this));
      viewBinding.twoFactorAppButton.setOnClickListener(new app.callback.FragmentClickListener(this));
      TextView authCodeEditText = viewBinding.authCodeEditText;
      // The watcher gets the binding for the send button and this fragment for the relay.
      authCodeEditText.addTextChangedListener(new TwoFactorAuthSettingFragment$AuthCodeWatcher(viewBinding, this));
      viewBinding.sendButton.setOnClickListener(new app.bindings.FragmentClickListener(this));
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
