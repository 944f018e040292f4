/*
 * Screen for adding a further identity document: it inflates the layout, checks that all nineteen
 * required child views exist, wraps them in a binding and hands the root view plus any navigation
 * arguments to a view model obtained from Koin. onCreateView builds and stores the binding,
 * onViewBound returns early until that binding exists and otherwise attaches listeners and sets
 * the starting visibility, and onViewReady connects the view model. The relay fields are passed to
 * the view model as its inputs, and the view model's five output streams come back on the main
 * thread to consumers built with this fragment.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import app.identification.agreement.FragmentCheckListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bindings.FragmentClickListener2;
import app.bindings.ResultDispatcher;
import app.bindings.ScreenEventConsumer;
import app.bindings.UiEventConsumer;

import app.callback.FragmentClickListener;
import callback.FragmentErrorConsumer;
import app.callback.FragmentEventConsumer;
import callback.FragmentTypeConsumer;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.omega_r.libs.OmegaCenterIconButton;

import app.ui.binding.IdentificationKycAdditionalBinding;

import app.identification3.ActionCallback;
import app.identification3.ActionDispatcher;
import app.identification3.ObserverDispatcher;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.internal.functions.Functions;

import ekyc.ViewActionHandler;

import identification3.ThicknessCheckChangeListener;

import jp.torreza.android.R;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import kycdocument.CameraButtonTouchListener;
import kycdocument.IdentificationKycAdditionalDocumentFragmentArgs;
import kycdocument.KycAdditionalDocumentViewModel;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;


import app.settings.SettingsEventLogger;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class IdentificationKycAdditionalDocumentFragment extends BaseFragment {

    // Class-initialisation markers that the shared dispatch classes read before using this screen.
    public static final int $r8$clinit = 0;
    public static final int Companion = 0;
    public static final int INIT_MARKER = 0;

  public static final int INITIAL_ITEM_INDEX = 0;

  /**
   * Resolved on the first getValue through PresenterProvider, which is a Koin lookup using this
   * fragment as the component callbacks. SYNCHRONIZED means concurrent first accesses still store
   * a single instance, which onCreateView and onViewReady then share.
   */
  public final Lazy presenter =
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresenterProvider(this, null, null));

  /**
   * Publish relays emit only to observers subscribed at the moment of a press, so presses made
   * before onViewReady hands them to the view model are not replayed.
   */
  public final PublishRelay<Unit> selectDocumentButtonPressedStream = PublishRelay.create();

  public final PublishRelay<Unit> frontSideCameraButtonPressedStream = PublishRelay.create();

  public final PublishRelay<Unit> backSideCameraButtonPressedStream = PublishRelay.create();

  /**
   * Behavior relays start at false and replay their latest value to each new subscriber, so the
   * view model sees the expiration date box as unchecked until a change arrives.
   */
  public final BehaviorRelay<Boolean> expirationDateSwitchStream =
      BehaviorRelay.createDefault(false);

  /**
   * Same default-false replay, for the address check box.
   */
  public final BehaviorRelay<Boolean> checkAddressSwitchStream =
      BehaviorRelay.createDefault(false);

  /** The expiration date check box's stream under the name FragmentCheckListener feeds it by. */
  public final BehaviorRelay<Boolean> checkedRelay = expirationDateSwitchStream;

  public final PublishRelay<Unit> nextButtonPressedStream = PublishRelay.create();

  public final PublishRelay<Unit> helpPressedStream = PublishRelay.create();

  /**
   * Built once, on the first getSpinnerAdapter call. requireContext throws if the fragment is not
   * attached, so that call must come after attachment, as it does in onViewBound. The backing list
   * is mutable and starts with a single placeholder string, so ArrayAdapter add or clear calls on
   * it can succeed later.
   */
  public final Lazy spinnerAdapter =
      LazyKt.lazy(
          new Function0<ArrayAdapter<String>>() {
            @Override
            public ArrayAdapter<String> invoke() {
              Context context = requireContext();
              return new ArrayAdapter<>(
                  context,
                  R.layout.support_simple_spinner_dropdown_item,
                  CollectionsKt.mutableListOf(new String[] {
                      getString(R.string.identification_additional_document_select)}));
            }
          });

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view =
        getLayoutInflater()
            .inflate(R.layout.fragment_identification_kyc_additional_document, group, false);

    // Holds the id of the first required child view that could not be found.
    int id;
    // Each lookup stores its id before checking, so a break leaves id naming the first missing
    // view; a normal pass returns from inside the block, and only a break reaches the throw.
    // Example: if nextButton is absent, the sixteen lookups before it succeed, id holds
    // R.id.nextButton, and the exception names that view.
    missingId:
    {
      id = R.id.backSideCameraButton;
      OmegaCenterIconButton backSideCameraButton = (OmegaCenterIconButton) ViewBindings.findChildViewById(view, id);
      if (backSideCameraButton == null) {
        break missingId;
      }
      id = R.id.backSideCameraRetakeButton;
      FloatingActionButton backSideCameraRetakeButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
      if (backSideCameraRetakeButton == null) {
        break missingId;
      }
      id = R.id.backSideImageLayout;
      RelativeLayout backSideImageLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (backSideImageLayout == null) {
        break missingId;
      }
      id = R.id.backSideImageView;
      ImageView backSideImageView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (backSideImageView == null) {
        break missingId;
      }
      id = R.id.backSideLayout;
      LinearLayout backSideLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (backSideLayout == null) {
        break missingId;
      }
      id = R.id.backSideTitleTextView;
      TextView backSideTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (backSideTitleTextView == null) {
        break missingId;
      }
      id = R.id.checkAddressCheckBox;
      AppCompatCheckBox checkAddressCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
      if (checkAddressCheckBox == null) {
        break missingId;
      }
      id = R.id.checkBoxLayout;
      LinearLayout checkBoxLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (checkBoxLayout == null) {
        break missingId;
      }
      id = R.id.expirationDateCheckBox;
      AppCompatCheckBox expirationDateCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
      if (expirationDateCheckBox == null) {
        break missingId;
      }
      id = R.id.frontSideCameraButton;
      OmegaCenterIconButton frontSideCameraButton = (OmegaCenterIconButton) ViewBindings.findChildViewById(view, id);
      if (frontSideCameraButton == null) {
        break missingId;
      }
      id = R.id.frontSideCameraRetakeButton;
      FloatingActionButton frontSideCameraRetakeButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
      if (frontSideCameraRetakeButton == null) {
        break missingId;
      }
      id = R.id.frontSideDetailTextView;
      TextView frontSideDetailTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (frontSideDetailTextView == null) {
        break missingId;
      }
      id = R.id.frontSideImageLayout;
      RelativeLayout frontSideImageLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (frontSideImageLayout == null) {
        break missingId;
      }
      id = R.id.frontSideImageView;
      ImageView frontSideImageView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (frontSideImageView == null) {
        break missingId;
      }
      id = R.id.frontSideLayout;
      LinearLayout frontSideLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (frontSideLayout == null) {
        break missingId;
      }
      id = R.id.frontSideTitleTextView;
      TextView frontSideTitleTextView = (TextView) ViewBindings.findChildViewById(view, id);
      if (frontSideTitleTextView == null) {
        break missingId;
      }
      id = R.id.nextButton;
      Button nextButton = (Button) ViewBindings.findChildViewById(view, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.selectDocumentSpinner;
      AppCompatSpinner selectDocumentSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
      if (selectDocumentSpinner == null) {
        break missingId;
      }
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
      if (topAppBar == null) {
        break missingId;
      }

      // bindView is inherited, and the view it returns is both what the view model binds to and
      // what this method returns.
      View root =
          bindView(
              new IdentificationKycAdditionalBinding(
                  (CoordinatorLayout) view,
                  backSideCameraButton,
                  backSideCameraRetakeButton,
                  backSideImageLayout,
                  backSideImageView,
                  backSideLayout,
                  backSideTitleTextView,
                  checkAddressCheckBox,
                  checkBoxLayout,
                  expirationDateCheckBox,
                  frontSideCameraButton,
                  frontSideCameraRetakeButton,
                  frontSideDetailTextView,
                  frontSideImageLayout,
                  frontSideImageView,
                  frontSideLayout,
                  frontSideTitleTextView,
                  nextButton,
                  selectDocumentSpinner,
                  topAppBar));
      // Arguments are optional: with no bundle, args stays null and the view model receives null
      // instead of parsed navigation arguments.
      Bundle arguments = getArguments();
      IdentificationKycAdditionalDocumentFragmentArgs args =
          arguments == null
              ? null
              : IdentificationKycAdditionalDocumentFragmentArgs.Companion.fromBundle(arguments);
      ((KycAdditionalDocumentViewModel) presenter.getValue()).bind(getActivity(), this, root, args);
      return root;
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // rather than a bare number.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewBound() {
    // This is the binding stored by bindView in onCreateView; while it is null, no listener or
    // starting state is applied.
    IdentificationKycAdditionalBinding binding = (IdentificationKycAdditionalBinding) this.binding;
    if (binding == null) {
      return;
    }

    // 上部のツールバー
    binding.topAppBar.setNavigationIcon(R.drawable.ic_arrow_back);
    // The navigation icon and the help menu each get a listener built with this fragment; the menu
    // has to be inflated before its item clicks can reach that listener.
    binding.topAppBar.setNavigationOnClickListener(new FragmentClickListener(this));
    binding.topAppBar.inflateMenu(R.menu.option_help);
    binding.topAppBar.setOnMenuItemClickListener(new ViewActionHandler(this));

    // ドキュメントの種類選択spinner
    binding.selectDocumentSpinner.setOnTouchListener(new CameraButtonTouchListener(this));
    // 表面撮影セクション
    binding.frontSideCameraButton.setOnClickListener(new app.settings.FragmentClickListener2(this));
    // Camera and retake buttons on each side get separate listener objects, each holding this
    // fragment.
    binding.frontSideCameraRetakeButton.setOnClickListener(new FragmentClickListener2(this));
    // 裏面撮影セクション
    binding.backSideCameraButton.setOnClickListener(new app.pricealert.FragmentClickListener(this));
    binding.backSideCameraRetakeButton.setOnClickListener(new accounttransfer.FragmentClickListener(this));
    // chcek box
    binding.expirationDateCheckBox.setOnCheckedChangeListener(new FragmentCheckListener(this));
    // The address check box gets its own listener, also constructed with this fragment.
    binding.checkAddressCheckBox.setOnCheckedChangeListener(new ThicknessCheckChangeListener(this));
    // 確定ボタン
    binding.nextButton.setOnClickListener(new app.settings.FragmentClickListener(this));

    // default
    binding.selectDocumentSpinner.setAdapter(getSpinnerAdapter());

    // The front, back and check box sections start GONE, so they take no layout space; nothing in
    // this method makes them visible again.
    binding.frontSideLayout.setVisibility(View.GONE);
    binding.backSideLayout.setVisibility(View.GONE);
    binding.checkBoxLayout.setVisibility(View.GONE);

    // The next button starts disabled; the view model's nextButtonEnabled output, observed in
    // onViewReady, goes to a consumer built with this fragment.
    binding.nextButton.setEnabled(false);
  }

  /**
   * Casting getter for the lazy adapter; the first call builds it.
   */
  public final ArrayAdapter<String> getSpinnerAdapter() {
    return (ArrayAdapter<String>) spinnerAdapter.getValue();
  }

  @Override
  public void onViewReady() {
    // Because the lazy holds one value, this is the same view model instance that onCreateView
    // bound.
    KycAdditionalDocumentViewModel presenter =
        (KycAdditionalDocumentViewModel) this.presenter.getValue();

    // Input takes its streams by position: the inherited resume and pause triggers, then the seven
    // relays. Several relays share the type PublishRelay<Unit>, so swapping two of them would
    // still compile but feed the wrong action.
    KycAdditionalDocumentViewModel.Output viewModel =
        presenter.transform(
            new KycAdditionalDocumentViewModel.Input(
                resumeTrigger,
                pauseTrigger,
                selectDocumentButtonPressedStream,
                frontSideCameraButtonPressedStream,
                backSideCameraButtonPressedStream,
                expirationDateSwitchStream,
                checkAddressSwitchStream,
                nextButtonPressedStream,
                helpPressedStream));

    // Each output is observed on the Android main thread because its consumer holds this fragment,
    // and view changes must happen on that thread. Errors go to a separate handler and completion
    // does nothing. Each disposable joins stateHolder, so disposing that container stops all five
    // subscriptions.
    DisposableKt.addTo(viewModel.fragmentType.observeOn(AndroidSchedulers.mainThread()).subscribe(
        new FragmentTypeConsumer(this),
        SettingsEventLogger.kycAdditionalErrorHandler,
        Functions.EMPTY_ACTION
    ), stateHolder);

    // The document type output goes to a consumer built with this fragment.
    DisposableKt.addTo(viewModel.documentType.observeOn(AndroidSchedulers.mainThread()).subscribe(
        new ObserverDispatcher(this),
        UiEventConsumer.kycAdditionalDocumentTab,
        Functions.EMPTY_ACTION
    ), stateHolder);

    // The front and back image paths each go to their own consumer, both constructed with this
    // fragment.
    DisposableKt.addTo(viewModel.frontSideImagePath.observeOn(AndroidSchedulers.mainThread()).subscribe(
        new ActionDispatcher(this),
        ScreenEventConsumer.KYC_ADDITIONAL_DOCUMENT_ERROR,
        Functions.EMPTY_ACTION
    ), stateHolder);

    DisposableKt.addTo(viewModel.backSideImagePath.observeOn(AndroidSchedulers.mainThread()).subscribe(
        new ResultDispatcher(this),
        FragmentErrorConsumer.ERROR_CONSUMER,
        Functions.EMPTY_ACTION
    ), stateHolder);

    // This output is the one named for the next button that onViewBound disabled.
    DisposableKt.addTo(viewModel.nextButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(
        new ActionCallback(this),
        FragmentEventConsumer.INSTANCE$21,
        Functions.EMPTY_ACTION
    ), stateHolder);
  }

}
