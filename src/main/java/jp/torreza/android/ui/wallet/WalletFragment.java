/*
 * Drives the wallet screen: net assets, JPY balance, a pie of holdings or a line chart of asset
 * history, two volatility labels, a currency list, a deposit banner, a tutorial banner and a retry
 * view. onCreateView inflates the layout, assembles WalletDetailBinding and hands the root to the
 * view model, which presenterLazy obtains from Koin. onViewBound attaches click listeners and the
 * list adapter. onViewReady passes the fragment's relays and lifecycle triggers to
 * WalletViewModel.transform and subscribes one observer per output, each adding its disposable to
 * stateHolder. Taps leave through PublishRelays, and outputs come back, mostly on the main thread,
 * into views read from binding, which every handler rereads and skips while null.
 */
package jp.torreza.android.ui.wallet;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxrelay3.PublishRelay;

import amount.AmountFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.identification.callbacks.IdentificationMenuCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.ui.binding.RetryBinding;
import app.ui.binding.WalletDetailBinding;

import app.decimal.Decimal;

import foregroundstate.ForegroundState;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$CurrencyFilterType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.components.YAxis;
import rx.extensions.SubscribeByKt;
import app.wallet.ResumeTermFunction;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import jp.torreza.android.entity.domain.wallet.WalletTermVolatility;
import jp.torreza.android.entity.domain.wallet.WalletVolatility;
import jp.torreza.android.ui.common.LockableNestedScrollView;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.wallet.view.WalletGraphView;
import jp.torreza.android.ui.wallet.view.WalletHistoryGraphView;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.ui.util.TextFormatKt;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;

import walletlist.CurrencyListAdapter;
import app.ui.list.WalletCurrencyComparator;

import app.wallet.ChartTypeAndIsEmpty;
import app.wallet.WalletPrimaryClickListener;
import app.wallet.WalletQuaternaryClickListener;
import app.wallet.WalletQuinaryClickListener;
import app.wallet.WalletSecondaryClickListener;
import app.wallet.WalletSenaryClickListener;
import app.wallet.WalletSeptenaryClickListener;
import app.wallet.WalletTermVolatilityAndNetAssetRatio;
import app.wallet.WalletTertiaryClickListener;
import app.wallet.WalletViewModel;
import app.wallet.WalletVolatilityAndNetAssetRatio;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class WalletFragment extends BaseFragment {

    /**
     * Term whose history is shown, or null before any has been chosen. selectSegment writes it
     * before emitting the term code, and HistoryTermObserver compares each incoming term against
     * it, so a term that comes back from the view model unchanged does not touch the toggle
     * buttons again.
     */
    public WalletHistoryTerm selectedTerm;

    /**
     * Resolves WalletViewModel through Koin on the first getValue. SYNCHRONIZED mode makes
     * concurrent first reads share one result, and every later read returns that same object, so
     * onCreateView and onViewReady work with one view model.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new WalletFragment$ViewModelInjector(this, null, null));

    /**
     * This relay and those below are the fragment's outputs to the view model. A PublishRelay
     * keeps no history and has no error or completion, so an event accepted before transform
     * subscribes in onViewReady is simply dropped, and the relay never ends on its own.
     */
    public final PublishRelay<CurrencyCode> didSelectRowStream = PublishRelay.create();

    public final PublishRelay<Unit> currencyFilterButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> jpyButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> depositInfoPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> depositwithdrawButtonPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> jpyTooltipViewPressedStream = PublishRelay.create();

    public final PublishRelay<Unit> retryButtonStream = PublishRelay.create();

    public final PublishRelay<Unit> changeChartTypeButtonPressedStream = PublishRelay.create();

    /**
     * Carries the raw int code given to selectSegment; WalletHistoryTerm.Companion.fromCode maps
     * that same int to selectedTerm.
     */
    public final PublishRelay<Integer> segmentSelectedStream = PublishRelay.create();

    public final PublishRelay<Unit> volatilityChangeTypeButtonPressedStream = PublishRelay.create();

    /**
     * Created on first use by WalletFragment$AdapterFactory with an empty list and kept for the
     * fragment's lifetime, so each time onViewBound attaches it, the rows last delivered are still
     * there.
     */
    public final Lazy currencyAdapterLazy = LazyKt.lazy(WalletFragment$AdapterFactory.INSTANCE);

    /**
     * Reacts to touch selection on the history chart. x arrives as the selected entry's x value,
     * which HistoriesObserver fills with a timestamp in milliseconds, and y as that entry's asset
     * value.
     */
    public final WalletHistoryGraphView.PanListener graphPanListener = new WalletHistoryGraphView.PanListener() {
        @Override
        public void onValueSelected(float x, float y) {
            WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
            // With no binding there are no views to change, so the selection is ignored.
            if (walletDetailBinding == null) {
                return;
            }
            // While a point is selected, scrolling is locked so drags move the selection instead
            // of the page. The selected value and date replace the latest ones. onNothingSelected
            // must undo exactly these four visibility changes and the lock.
            walletDetailBinding.mainLayout.setEnableScroll(false);
            walletDetailBinding.netAssetsLabel.setVisibility(View.GONE);
            walletDetailBinding.dateLabel.setVisibility(View.GONE);
            walletDetailBinding.changeNetAssetsLabel.setVisibility(View.VISIBLE);
            walletDetailBinding.changeDateLabel.setVisibility(View.VISIBLE);
            // y is formatted as an amount in JPY units and x is turned back into a Date, reversing
            // the mapping HistoriesObserver used when it built each Entry; for example an entry
            // made from a point at time t shows t's date here.
            walletDetailBinding.changeNetAssetsLabel.setText(TextFormatKt.formatWithUnit(AmountFactory.ofFloat(y).formatGrouped(5), CurrencyRatesUnit.JPY));
            walletDetailBinding.changeDateLabel.setText(AmountFactory.formatDate(new Date((long) x)));
        }

        @Override
        public void onNothingSelected() {
            WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
            if (walletDetailBinding == null) {
                return;
            }
            // Restores scrolling and brings back netAssetsLabel and dateLabel, whose text still
            // holds the latest values written by the wallet and history observers. The change
            // labels are emptied as well as hidden so the next selection never shows old text for
            // a moment.
            walletDetailBinding.mainLayout.setEnableScroll(true);
            walletDetailBinding.netAssetsLabel.setVisibility(View.VISIBLE);
            walletDetailBinding.dateLabel.setVisibility(View.VISIBLE);
            walletDetailBinding.changeNetAssetsLabel.setVisibility(View.GONE);
            walletDetailBinding.changeDateLabel.setVisibility(View.GONE);
            walletDetailBinding.changeNetAssetsLabel.setText("");
            walletDetailBinding.changeDateLabel.setText("");
        }
    };

    /**
     * Entry point for term taps. It stores the term for code i first and only then emits i, so if
     * the view model sends the same term back through segmentIndex, HistoryTermObserver already
     * finds it equal to selectedTerm and leaves the buttons alone.
     */
    public static final void selectSegment(WalletFragment walletFragment, int i) {
        walletFragment.selectedTerm = WalletHistoryTerm.Companion.fromCode(i);
        walletFragment.segmentSelectedStream.accept(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here with the parameter name instead of deeper inside inflate.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // i always holds the id of the view about to be looked up, so when any lookup returns null
        // the throw after the nest names exactly that view. For example, if depositIcon is
        // missing, i is R.id.depositIcon and the message ends with its resource name. The order of
        // lookups therefore decides which missing view is reported when several are absent.
        int i = R.id.changeDateLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.changeDateLabel);
        if (textView != null) {
            i = R.id.changeNetAssetsLabel;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.changeNetAssetsLabel);
            if (textView2 != null) {
                i = R.id.currencyFilterBottomButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.currencyFilterBottomButton);
                if (imageButton != null) {
                    i = R.id.currencyFilterTextView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.currencyFilterTextView);
                    if (textView3 != null) {
                        i = R.id.currencyFilterTopButton;
                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.currencyFilterTopButton);
                        if (imageButton2 != null) {
                            i = R.id.currencyListView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.currencyListView);
                            if (recyclerView != null) {
                                i = R.id.dateLabel;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.dateLabel);
                                if (textView4 != null) {
                                    i = R.id.depositIcon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.depositIcon);
                                    if (imageView != null) {
                                        i = R.id.depositLayout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.depositLayout);
                                        if (constraintLayout != null) {
                                            i = R.id.depositLinearLayout;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.depositLinearLayout);
                                            if (linearLayout != null) {
                                                i = R.id.depositSubTitleTextView;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.depositSubTitleTextView);
                                                if (textView5 != null) {
                                                    i = R.id.depositTitleTextView;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.depositTitleTextView);
                                                    if (textView6 != null) {
                                                        i = R.id.depositWithdrawButton;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.depositWithdrawButton);
                                                        if (textView7 != null) {
                                                            i = R.id.emptyWalletGraphView;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.emptyWalletGraphView);
                                                            if (imageView2 != null) {
                                                                i = R.id.errorLayout;
                                                                // errorLayout is an included layout, so it is
                                                                // fetched as a plain View and wrapped with
                                                                // RetryBinding.bind instead of being cast.
                                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.errorLayout);
                                                                if (findChildViewById != null) {
                                                                    RetryBinding bind = RetryBinding.bind(findChildViewById);
                                                                    i = R.id.halfYearButton;
                                                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.halfYearButton);
                                                                    if (materialButton != null) {
                                                                        i = R.id.headerLayout;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
                                                                        if (linearLayout2 != null) {
                                                                            i = R.id.historyWalletToggleGroup;
                                                                            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, R.id.historyWalletToggleGroup);
                                                                            if (materialButtonToggleGroup != null) {
                                                                                i = R.id.iconImageView;
                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                                                                                if (imageView3 != null) {
                                                                                    i = R.id.jpyLayout;
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.jpyLayout);
                                                                                    if (constraintLayout2 != null) {
                                                                                        i = R.id.jpyPriceTextView;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.jpyPriceTextView);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.jpySubTitleTextView;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.jpySubTitleTextView);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.jpyTitleTextView;
                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.jpyTitleTextView);
                                                                                                if (textView10 != null) {
                                                                                                    i = R.id.linearLayout;
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        i = R.id.mainLayout;
                                                                                                        LockableNestedScrollView lockableNestedScrollView = (LockableNestedScrollView) ViewBindings.findChildViewById(view, R.id.mainLayout);
                                                                                                        if (lockableNestedScrollView != null) {
                                                                                                            i = R.id.netAssetsLabel;
                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.netAssetsLabel);
                                                                                                            if (textView11 != null) {
                                                                                                                i = R.id.oneMonthButton;
                                                                                                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.oneMonthButton);
                                                                                                                if (materialButton2 != null) {
                                                                                                                    i = R.id.oneWeekButton;
                                                                                                                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.oneWeekButton);
                                                                                                                    if (materialButton3 != null) {
                                                                                                                        i = R.id.oneYearButton;
                                                                                                                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.oneYearButton);
                                                                                                                        if (materialButton4 != null) {
                                                                                                                            i = R.id.termVolatilityLabel;
                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.termVolatilityLabel);
                                                                                                                            if (textView12 != null) {
                                                                                                                                i = R.id.threeMonthButton;
                                                                                                                                MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.threeMonthButton);
                                                                                                                                if (materialButton5 != null) {
                                                                                                                                    i = R.id.topAppBar;
                                                                                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                                                                                                                                    if (materialToolbar != null) {
                                                                                                                                        i = R.id.tutorialLayout;
                                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tutorialLayout);
                                                                                                                                        if (linearLayout4 != null) {
                                                                                                                                            i = R.id.tutorialTextView;
                                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tutorialTextView);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                i = R.id.volatilityLabel;
                                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.volatilityLabel);
                                                                                                                                                if (textView14 != null) {
                                                                                                                                                    i = R.id.walletGraphView;
                                                                                                                                                    WalletGraphView walletGraphView = (WalletGraphView) ViewBindings.findChildViewById(view, R.id.walletGraphView);
                                                                                                                                                    if (walletGraphView != null) {
                                                                                                                                                        i = R.id.walletHistoryGraphView;
                                                                                                                                                        WalletHistoryGraphView walletHistoryGraphView = (WalletHistoryGraphView) ViewBindings.findChildViewById(view, R.id.walletHistoryGraphView);
                                                                                                                                                        if (walletHistoryGraphView != null) {
                                                                                                                                                            i = R.id.walletTypeButton;
                                                                                                                                                            ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.walletTypeButton);
                                                                                                                                                            if (imageButton3 != null) {
                                                                                                                                                                // Every lookup succeeded. The constructor arguments
                                                                                                                                                                // are positional and many share a type, such as the
                                                                                                                                                                // TextViews and MaterialButtons, so they must stay
                                                                                                                                                                // in WalletDetailBinding's parameter order or views
                                                                                                                                                                // end up in the wrong fields without a compile
                                                                                                                                                                // error; bindView's result is the root returned
                                                                                                                                                                // below.
                                                                                                                                                                View root = bindView(new WalletDetailBinding((CoordinatorLayout) view, textView, textView2, imageButton, textView3, imageButton2, recyclerView, textView4, imageView, constraintLayout, linearLayout, textView5, textView6, textView7, imageView2, bind, materialButton, linearLayout2, materialButtonToggleGroup, imageView3, constraintLayout2, textView8, textView9, textView10, linearLayout3, lockableNestedScrollView, textView11, materialButton2, materialButton3, materialButton4, textView12, materialButton5, materialToolbar, linearLayout4, textView13, textView14, walletGraphView, walletHistoryGraphView, imageButton3));
                                                                                                                                                                ((WalletViewModel) this.presenterLazy.getValue()).bind(getActivity(), root);
                                                                                                                                                                return root;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric id held in i into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewReady() {
        // Reads the same lazily held view model that onCreateView used.
        WalletViewModel walletViewModel = (WalletViewModel) this.presenterLazy.getValue();
        // resumedFlag and pauseTrigger are inherited and passed to the view model as they are;
        // only resumeTrigger is transformed first.
        ForegroundState foregroundState = this.resumedFlag;
        PublishRelay publishRelay = this.resumeTrigger;
        // Each resume event goes through ResumeTermFunction, which is constructed with this
        // fragment, and the mapped stream becomes the view model's resume input in place of the
        // raw trigger.
        ResumeTermFunction callback = new ResumeTermFunction(this);
        // Throws before the map is built if the inherited resume trigger is null.
        Objects.requireNonNull(publishRelay);
        // Built directly as an ObservableMap, which behaves like publishRelay.map(callback): one
        // mapped item per resume event, and nothing subscribes to the relay until the view model
        // subscribes to this stream.
        ObservableMap flatMapObservable = new ObservableMap<>(publishRelay, callback);
        PublishRelay<Unit> publishRelay2 = this.pauseTrigger;
        PublishRelay<Integer> publishRelay3 = this.segmentSelectedStream;
        // Each check throws NullPointerException carrying the field's name if the relay were null;
        // all of these fields are final and assigned when the fragment is constructed.
        Intrinsics.checkNotNullExpressionValue(publishRelay3, "segmentSelectedStream");
        PublishRelay<Unit> publishRelay4 = this.changeChartTypeButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay4, "changeChartTypeButtonPressedStream");
        PublishRelay<Unit> publishRelay5 = this.volatilityChangeTypeButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay5, "volatilityChangeTypeButtonPressedStream");
        PublishRelay<CurrencyCode> publishRelay6 = this.didSelectRowStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay6, "didSelectRowStream");
        PublishRelay<Unit> publishRelay7 = this.currencyFilterButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay7, "currencyFilterButtonPressedStream");
        PublishRelay<Unit> publishRelay8 = this.jpyButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay8, "jpyButtonPressedStream");
        PublishRelay<Unit> publishRelay9 = this.depositInfoPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay9, "depositInfoPressedStream");
        PublishRelay<Unit> publishRelay10 = this.depositwithdrawButtonPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay10, "depositwithdrawButtonPressedStream");
        PublishRelay<Unit> publishRelay11 = this.jpyTooltipViewPressedStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay11, "jpyTooltipViewPressedStream");
        PublishRelay<Unit> publishRelay12 = this.retryButtonStream;
        Intrinsics.checkNotNullExpressionValue(publishRelay12, "retryButtonStream");
        // Many of these streams share the type PublishRelay<Unit>, so swapping two arguments still compiles
        // but sends a tap to the wrong handler. The argument order must follow
        // WalletViewModel.Input's parameters.
        WalletViewModel.Output transform = walletViewModel.transform(new WalletViewModel.Input(foregroundState, flatMapObservable, publishRelay2, publishRelay3, publishRelay4, publishRelay5, publishRelay6, publishRelay7, publishRelay8, publishRelay9, publishRelay10, publishRelay11, publishRelay12));

        // Each observer below reads binding when an item arrives and skips its view work while
        // that is null. Each returns Unit.INSTANCE as its result.
        final class ChartTypeObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // ChartTypeAndIsEmpty pairs the chart mode with whether there is anything to draw;
                // isEmpty is read only in the pie branch.
                ChartTypeAndIsEmpty chartTypeAndIsEmpty = (ChartTypeAndIsEmpty) o1;
                WalletConfig$ChartType chartType = chartTypeAndIsEmpty.chartType;
                boolean isEmpty = chartTypeAndIsEmpty.isEmpty;
                WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                if (walletDetailBinding != null) {
                    // Ordinal 0 shows the pie, its placeholder or the pie itself, and gives the
                    // toggle button the line-chart icon. Ordinal 1 shows the history chart with
                    // its term buttons, the term label and the pie icon. Any other ordinal changes
                    // nothing, so reordering WalletConfig$ChartType changes which mode is drawn.
                    int ordinal = chartType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // Both pie views are hidden whatever isEmpty says, and dateLabel is
                            // shown because the date belongs to the history chart; the pie branch
                            // hides dateLabel again.
                            walletDetailBinding.walletGraphView.setVisibility(View.GONE);
                            walletDetailBinding.emptyWalletGraphView.setVisibility(View.GONE);
                            walletDetailBinding.walletHistoryGraphView.setVisibility(View.VISIBLE);
                            walletDetailBinding.historyWalletToggleGroup.setVisibility(View.VISIBLE);
                            walletDetailBinding.volatilityLabel.setVisibility(View.GONE);
                            walletDetailBinding.termVolatilityLabel.setVisibility(View.VISIBLE);
                            walletDetailBinding.dateLabel.setVisibility(View.VISIBLE);
                            walletDetailBinding.walletTypeButton.setImageResource(R.drawable.ic_wallet_piechart);
                        }
                    } else {
                        walletDetailBinding.walletHistoryGraphView.setVisibility(View.GONE);
                        walletDetailBinding.historyWalletToggleGroup.setVisibility(View.GONE);
                        walletDetailBinding.volatilityLabel.setVisibility(View.VISIBLE);
                        walletDetailBinding.termVolatilityLabel.setVisibility(View.GONE);
                        walletDetailBinding.dateLabel.setVisibility(View.GONE);
                        walletDetailBinding.walletTypeButton.setImageResource(R.drawable.ic_wallet_linechart);
                        // An empty wallet shows the placeholder image in the pie's place. Both pie
                        // views are set on every emission, so a change in either direction also
                        // clears the other one.
                        if (isEmpty) {
                            walletDetailBinding.walletGraphView.setVisibility(View.GONE);
                            walletDetailBinding.emptyWalletGraphView.setVisibility(View.VISIBLE);
                        } else {
                            walletDetailBinding.walletGraphView.setVisibility(View.VISIBLE);
                            walletDetailBinding.emptyWalletGraphView.setVisibility(View.GONE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public ChartTypeObserver() {
                super(1);
            }
        }
        // Moved to the main thread because the observer changes views. subscribeBy is given only
        // the onNext handler, and the returned disposable is added to stateHolder, so disposing
        // stateHolder ends this subscription together with all the others.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.chartTypeAndIsEmpty.observeOn(AndroidSchedulers.mainThread()), null, null, new ChartTypeObserver(), 3), this.stateHolder);

        final class HistoryTermObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                WalletHistoryTerm term = (WalletHistoryTerm) o1;
                Intrinsics.checkNotNullParameter(term, "term");
                WalletFragment walletFragment = WalletFragment.this;
                // Only a change of term touches the buttons. If selectSegment already stored this
                // term nothing happens; otherwise selectedTerm is updated first and the matching
                // button is checked, for example a change from WEEK to YEAR checks oneYearButton.
                // Any term value outside the five cases still updates selectedTerm but checks no
                // button.
                if (walletFragment.selectedTerm != term) {
                    walletFragment.selectedTerm = term;
                    switch (term) {
                        case WEEK: {
                            WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                            if (walletDetailBinding == null) {
                                break;
                            }
                            MaterialButton button = walletDetailBinding.oneWeekButton;
                            if (button == null) {
                                break;
                            }
                            // Checking the button marks this term in historyWalletToggleGroup, so
                            // the selection shown matches a term chosen by the view model as well
                            // as one chosen by a tap.
                            button.setChecked(true);
                            break;
                        }
                        case MONTH: {
                            WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                            if (walletDetailBinding == null) {
                                break;
                            }
                            MaterialButton button = walletDetailBinding.oneMonthButton;
                            if (button == null) {
                                break;
                            }
                            button.setChecked(true);
                            break;
                        }
                        case THREE_MONTHS: {
                            WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                            if (walletDetailBinding == null) {
                                break;
                            }
                            MaterialButton button = walletDetailBinding.threeMonthButton;
                            if (button == null) {
                                break;
                            }
                            button.setChecked(true);
                            break;
                        }
                        case HALF_YEAR: {
                            WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                            if (walletDetailBinding == null) {
                                break;
                            }
                            MaterialButton button = walletDetailBinding.halfYearButton;
                            if (button == null) {
                                break;
                            }
                            button.setChecked(true);
                            break;
                        }
                        case YEAR: {
                            WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                            if (walletDetailBinding == null) {
                                break;
                            }
                            MaterialButton button = walletDetailBinding.oneYearButton;
                            if (button == null) {
                                break;
                            }
                            button.setChecked(true);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }

            public HistoryTermObserver() {
                super(1);
            }
        }
        // Unlike the other outputs, segmentIndex is not moved to the main thread here, so
        // HistoryTermObserver runs on whichever thread emits the term.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.segmentIndex, null, null, new HistoryTermObserver(), 3), this.stateHolder);

        final class CurrenciesObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // The new rows for the currency list. binding is not read here, because the
                // adapter lives in currencyAdapterLazy and outlives the view.
                List list = (List) o1;
                WalletFragment walletFragment = WalletFragment.this;
                CurrencyListAdapter adapter = walletFragment.getCurrencyAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "wallet");
                Objects.requireNonNull(adapter);
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                // The whole list is replaced, then notifyDataSetChanged rebinds every row; no
                // per-item difference is computed, so no row change animations run.
                adapter.currencies = list;
                WalletFragment.this.getCurrencyAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            public CurrenciesObserver() {
                super(1);
            }
        }
        // Delivered on the main thread because the adapter change and notifyDataSetChanged reach
        // the RecyclerView.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.currencies.observeOn(AndroidSchedulers.mainThread()), null, null, new CurrenciesObserver(), 3), this.stateHolder);

        final class WalletObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Wallet wallet = (Wallet) o1;
                WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                if (walletDetailBinding != null) {
                    TextView netAssetsLabel = walletDetailBinding.netAssetsLabel;
                    // Net assets are truncated, formatted and shown with the JPY unit.
                    // HistoriesObserver also writes netAssetsLabel from the latest history point,
                    // so whichever of the two emits last decides the text.
                    String netAssets = Decimal.format(wallet.netAssets.truncate(), false, 1);
                    CurrencyRatesUnit unit = CurrencyRatesUnit.JPY;
                    netAssetsLabel.setText(TextFormatKt.formatWithUnit(netAssets, unit));
                    TextView jpyPriceTextView = walletDetailBinding.jpyPriceTextView;
                    Decimal jpy = wallet.jpy;
                    // A wallet with a null jpy shows zero instead of leaving the label blank.
                    jpyPriceTextView.setText(TextFormatKt.formatWithUnit(Decimal.format((jpy == null ? AmountFactory.ofInt(0) : jpy).truncate(), false, 1), unit));
                    WalletGraphView view = walletDetailBinding.walletGraphView;
                    Objects.requireNonNull(view);
                    Intrinsics.checkNotNullParameter(wallet, "wallet");
                    // The pie is rebuilt unless the wallet has no currencies and its jpy compares
                    // equal to zero. A null jpy with no currencies still passes, but its JPY slice
                    // then holds zero and is filtered out below, so nothing is drawn and the chart
                    // keeps its previous data.
                    if (!wallet.currencies.isEmpty() || !Intrinsics.areEqual(wallet.jpy, AmountFactory.ofInt(0))) {
                        Iterable currencies = wallet.currencies;
                        // Keys each currency by its upper-cased code. MapsKt.toMap keeps the last
                        // pair for a repeated key, so two currencies whose codes differ only in
                        // case leave a single entry, the later one.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencies, 10));
                        for (WalletCurrency currency : (Iterable<WalletCurrency>) currencies) {
                            String code = TextFormatKt.toUpperCaseUs(currency.code.getValue());
                            list.add(new Pair(code, currency));
                        }
                        Map map = MapsKt.toMutableMap(MapsKt.toMap(list));
                        Decimal jpyAmount;
                        // JPY becomes its own slice under the key "JPY", replacing any currency
                        // whose code upper-cases to JPY; a null jpy is treated as zero and the
                        // slice's second amount is zero.
                        map.put("JPY",
                                new WalletCurrency(new CurrencyCode("jpy"), (jpyAmount = wallet.jpy) == null ? AmountFactory.ofInt(0) : jpyAmount,
                                AmountFactory.ofInt(0)));
                        Iterable entries = MapsKt.toList(map);
                        ArrayList positiveEntries = new ArrayList<>();
                        for (Object entry : entries) {
                            // Only holdings whose JPY value is above zero become slices; when none
                            // remain, nothing below runs and the chart keeps its previous data.
                            if (((WalletCurrency) ((Pair) entry).getSecond()).getJpyValue().compareTo(AmountFactory.ofInt(0)) > 0) {
                                positiveEntries.add(entry);
                            }
                        }
                        // WalletCurrencyComparator fixes the slice order. Slice values, labels and
                        // colors are all built from this one sorted list, so position n in each
                        // refers to the same currency.
                        List sortedEntries = CollectionsKt.sortedWith(positiveEntries, new WalletCurrencyComparator<>());
                        if (!sortedEntries.isEmpty()) {
                            ArrayList amounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                            Iterator iterator = sortedEntries.iterator();
                            while (iterator.hasNext()) {
                                amounts.add(((WalletCurrency) ((Pair) iterator.next()).getSecond()).getJpyValue());
                            }
                            Iterator amountIterator = amounts.iterator();
                            // sortedEntries was checked non-empty just above, so there is always a
                            // first amount to start the sum from.
                            if (!amountIterator.hasNext()) {
                                throw new UnsupportedOperationException("Empty collection can't be reduced.");
                            }
                            Object sum = amountIterator.next();
                            while (amountIterator.hasNext()) {
                                Decimal amount = (Decimal) amountIterator.next();
                                sum = ((Decimal) sum).add(amount);
                            }
                            // Total JPY value of all positive holdings, used only to pick which
                            // slices get a label.
                            Decimal total = (Decimal) sum;
                            // Example: slices of 600, 300 and 40 give a total of 940 and a
                            // threshold of 940 / 20 = 47, so the 40 slice is drawn without a label
                            // while 600 and 300 show their codes. A slice of exactly 47 would also
                            // be unlabelled, since the test is greater-or-equal.
                            Decimal divisor = AmountFactory.ofDouble(20.0);
                            ArrayList<PieEntry> pieEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                            for (Pair pair : (List<Pair>) sortedEntries) {
                                String label = (String) pair.getFirst();
                                WalletCurrency currency = (WalletCurrency) pair.getSecond();
                                // Slices of at most a twentieth of the total get no label.
                                pieEntries.add(total.divide(divisor).compareTo(currency.getJpyValue()) >= 0 ? new PieEntry(currency.getJpyValue().getFloat(), "")
                                        : new PieEntry(currency.getJpyValue().getFloat(), label));
                            }
                            // The data set has no name, and neither icons nor values are drawn, so
                            // the only text on the chart is the entry labels kept above at size
                            // 12.
                            PieDataSet dataSet = new PieDataSet(pieEntries, null);
                            view.setEntryLabelTextSize(12.0F);
                            dataSet.setDrawIcons(false);
                            ArrayList<Integer> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                            Iterator colorIterator = sortedEntries.iterator();
                            while (colorIterator.hasNext()) {
                                colors.add(Integer.valueOf(((WalletCurrency) ((Pair) colorIterator.next()).getSecond()).getColor()));
                            }
                            // Colors are given in pieEntries order, so each slice takes its own
                            // currency's color.
                            dataSet.setColors(colors);
                            dataSet.setDrawValues(false);
                            view.setData(new PieData(dataSet));
                            // Clearing the highlight state keeps an index from the old data from
                            // being highlighted on the new slices; invalidate then redraws with
                            // the new PieData.
                            view.mIndicesToHighlight = null;
                            view.setLastHighlighted(null);
                            view.invalidate();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public WalletObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.wallet.observeOn(AndroidSchedulers.mainThread()), null, null, new WalletObserver(), 3), this.stateHolder);

        final class HistoriesObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // Asset history points for the current term; the last element supplies the
                // headline value and date below.
                List list = (List) o1;
                WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                if (walletDetailBinding != null) {
                    WalletHistoryGraphView view = walletDetailBinding.walletHistoryGraphView;
                    Intrinsics.checkNotNullExpressionValue(list, "histories");
                    Objects.requireNonNull(view);
                    // A single zero entry leaves the chart as it is.
                    drawChart: {
                        if (list.size() == 1) {
                            WalletHistoryAssets first = (WalletHistoryAssets) CollectionsKt.firstOrNull(list);
                            // first is non-null here because the list has one element; the skip
                            // depends on its value comparing equal to zero.
                            if (Intrinsics.areEqual(first == null ? null : first.value, AmountFactory.ofInt(0))) {
                                break drawChart;
                            }
                        }
                        ArrayList<Entry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (WalletHistoryAssets assets : (List<WalletHistoryAssets>) list) {
                            // x is the point's time in milliseconds and y its truncated value,
                            // both as floats; graphPanListener turns x back into a Date when a
                            // point is selected.
                            entries.add(new Entry(assets.timestamp.getTime(), assets.value.truncate().getFloat()));
                        }
                        LineDataSet dataSet = new LineDataSet(entries, "");
                        // Plotted against the right Y axis as a smooth horizontal Bezier line
                        // without circles, values or icons, in green at width 2. A selected point
                        // gets a grey highlight with only the vertical line, since the horizontal
                        // indicator is turned off.
                        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        dataSet.setDrawValues(false);
                        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                        dataSet.setDrawCircles(false);
                        dataSet.setDrawIcons(false);
                        Context context = view.getContext();
                        dataSet.setColor(ContextCompat.getColor(context, R.color.colorGreen));
                        dataSet.setLineWidth(2.0F);
                        dataSet.setHighLightColor(ContextCompat.getColor(view.getContext(), R.color.colorLightGrey));
                        dataSet.setDrawHorizontalHighlightIndicator(false);
                        // The X axis is labelled through WalletHistoryGraphView.DateAxisFormatter
                        // with the M/d pattern.
                        view.getXAxis().setValueFormatter(new WalletHistoryGraphView.DateAxisFormatter("M/d"));
                        view.setData(new LineData(dataSet));
                        // fitScreen resets any zoom or pan left from the previous data, so the new
                        // history is shown whole.
                        view.fitScreen();
                    }
                    // Runs even when drawing was skipped above, so a single zero point still sets
                    // the labels to zero and its date; an empty list leaves both labels as they
                    // were.
                    WalletHistoryAssets last = (WalletHistoryAssets) CollectionsKt.lastOrNull(list);
                    if (last != null) {
                        walletDetailBinding.netAssetsLabel.setText(TextFormatKt.formatWithUnit(Decimal.format(last.value.truncate(), false, 1), CurrencyRatesUnit.JPY));
                        walletDetailBinding.dateLabel.setText(AmountFactory.formatDate(last.timestamp));
                    }
                }
                return Unit.INSTANCE;
            }

            public HistoriesObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.assetHistories.observeOn(AndroidSchedulers.mainThread()), null, null, new HistoriesObserver(), 3), this.stateHolder);

        final class VolatilityObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // Fills the label that ChartTypeObserver shows with the pie chart;
                // TermVolatilityObserver fills the one shown with the history chart.
                WalletVolatilityAndNetAssetRatio volatilityAndRatio = (WalletVolatilityAndNetAssetRatio) o1;
                WalletVolatility volatility = volatilityAndRatio.volatility;
                WalletConfig$NetAssetsRatio netAssetsRatio = volatilityAndRatio.netAssetsRatio;
                // When getContext() returns null nothing is updated, because the colour lookups need a
                // Context.
                Context context = WalletFragment.this.getContext();
                if (context != null) {
                    WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                    if (walletDetailBinding != null) {
                        TextView view = walletDetailBinding.volatilityLabel;
                        // A change of exactly zero counts as an increase here, while
                        // TermVolatilityObserver uses a strict greater-than, so zero is shown red
                        // there.
                        int colorRes = volatility.jpy.compareTo(AmountFactory.ofInt(0)) >= 0 ? R.color.colorIncrease
                                : R.color.colorDecrease;
                        view.setTextColor(ContextCompat.getColor(context, colorRes));
                        // The background follows the same sign test as the text color: green for
                        // zero or more, red below zero.
                        walletDetailBinding.volatilityLabel.setBackgroundColor(ContextCompat.getColor(context,
                                volatility.jpy.compareTo(AmountFactory.ofInt(0)) >= 0 ? R.color.volatilityViewGreen
                                : R.color.volatilityViewRed));
                        // The ratio setting picks the text: ordinal 0 shows the JPY change, 1 the
                        // percentage, 2 both as "<comparison> <jpy> (<percent>)". Any other
                        // ordinal keeps the previous text while the colors above are still
                        // updated.
                        int ordinal = netAssetsRatio.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    walletDetailBinding.volatilityLabel.setText(WalletFragment.this.getString(R.string.wallet_comparison)
                                            + " " + volatility.formatJpy() + " (" + volatility.formatPercentage() + ")");
                                }
                            } else {
                                walletDetailBinding.volatilityLabel.setText(WalletFragment.this.getString(R.string.wallet_comparison)
                                        + " " + volatility.formatPercentage());
                            }
                        } else {
                            walletDetailBinding.volatilityLabel.setText(WalletFragment.this.getString(R.string.wallet_comparison) + " "
                                    + volatility.formatJpy());
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public VolatilityObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.volatility.observeOn(AndroidSchedulers.mainThread()), null, null, new VolatilityObserver(), 3), this.stateHolder);

        final class TermVolatilityObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                WalletTermVolatilityAndNetAssetRatio volatilityAndRatio = (WalletTermVolatilityAndNetAssetRatio) o1;
                // Same shape as VolatilityObserver, but the text starts with the term's label
                // instead of the comparison string.
                WalletTermVolatility termVolatility = volatilityAndRatio.termVolatility;
                WalletConfig$NetAssetsRatio netAssetsRatio = volatilityAndRatio.netAssetsRatio;
                WalletFragment walletFragment = WalletFragment.this;
                WalletDetailBinding walletDetailBinding = (WalletDetailBinding) walletFragment.binding;
                if (walletDetailBinding != null) {
                    // binding is checked before the context here, the reverse of
                    // VolatilityObserver; either one being null skips the whole update.
                    Context context = walletFragment.getContext();
                    if (context != null) {
                        TextView termVolatilityLabel = walletDetailBinding.termVolatilityLabel;
                        // Only a strictly positive change picks green; zero or a fall picks red
                        // for both background and text.
                        int colorRes = termVolatility.jpy.compareTo(AmountFactory.ofInt(0)) > 0 ? R.color.volatilityViewGreen
                                : R.color.volatilityViewRed;
                        termVolatilityLabel.setBackgroundColor(ContextCompat.getColor(context, colorRes));
                        walletDetailBinding.termVolatilityLabel.setTextColor(ContextCompat.getColor(context,
                                termVolatility.jpy.compareTo(AmountFactory.ofInt(0)) > 0 ? R.color.colorIncrease
                                : R.color.colorDecrease));
                        // Ordinal 0 gives "<term> <jpy>", 1 gives "<term> <percent>", 2 gives
                        // "<term> <jpy> (<percent>)"; any other ordinal leaves the text unchanged.
                        int ordinal = netAssetsRatio.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    walletDetailBinding.termVolatilityLabel.setText(termVolatility.term.getLabel() + " " + termVolatility.formatJpy() + " (" + termVolatility.formatPercentage() + ")");
                                }
                            } else {
                                walletDetailBinding.termVolatilityLabel.setText(termVolatility.term.getLabel() + " " + termVolatility.formatPercentage());
                            }
                        } else {
                            walletDetailBinding.termVolatilityLabel.setText(termVolatility.term.getLabel() + " " + termVolatility.formatJpy());
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public TermVolatilityObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.termVolatility.observeOn(AndroidSchedulers.mainThread()), null, null, new TermVolatilityObserver(), 3), this.stateHolder);

        final class FilterTypeObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // NOT_EMPTY shows the filter-on title and the bottom button with the top one gone;
                // NONE does the reverse. After either case one filter button is visible and the
                // other gone; any other type changes nothing.
                WalletConfig$CurrencyFilterType type = (WalletConfig$CurrencyFilterType) o1;
                ImageButton button = null;
                if (type == WalletConfig$CurrencyFilterType.NOT_EMPTY) {
                    WalletFragment walletFragment = WalletFragment.this;
                    // binding is reread before each of the three views, and each view is set only
                    // when that read is non-null.
                    WalletDetailBinding walletDetailBinding = (WalletDetailBinding) walletFragment.binding;
                    TextView view;
                    if (walletDetailBinding == null) {
                        view = null;
                    } else {
                        view = walletDetailBinding.currencyFilterTextView;
                    }
                    if (view != null) {
                        view.setText(walletFragment.getString(R.string.wallet_currency_filter_on_button_title));
                    }
                    WalletDetailBinding walletDetailBinding2 = (WalletDetailBinding) WalletFragment.this.binding;
                    ImageButton topButton;
                    if (walletDetailBinding2 == null) {
                        topButton = null;
                    } else {
                        topButton = walletDetailBinding2.currencyFilterTopButton;
                    }
                    if (topButton != null) {
                        topButton.setVisibility(View.GONE);
                    }
                    WalletDetailBinding walletDetailBinding3 = (WalletDetailBinding) WalletFragment.this.binding;
                    if (walletDetailBinding3 != null) {
                        button = walletDetailBinding3.currencyFilterBottomButton;
                    }
                    if (button != null) {
                        button.setVisibility(View.VISIBLE);
                    }
                } else if (type == WalletConfig$CurrencyFilterType.NONE) {
                    WalletFragment walletFragment = WalletFragment.this;
                    WalletDetailBinding walletDetailBinding = (WalletDetailBinding) walletFragment.binding;
                    TextView view;
                    if (walletDetailBinding == null) {
                        view = null;
                    } else {
                        view = walletDetailBinding.currencyFilterTextView;
                    }
                    if (view != null) {
                        view.setText(walletFragment.getString(R.string.wallet_currency_filter_off_button_title));
                    }
                    WalletDetailBinding walletDetailBinding2 = (WalletDetailBinding) WalletFragment.this.binding;
                    ImageButton topButton;
                    if (walletDetailBinding2 == null) {
                        topButton = null;
                    } else {
                        topButton = walletDetailBinding2.currencyFilterTopButton;
                    }
                    if (topButton != null) {
                        topButton.setVisibility(View.VISIBLE);
                    }
                    WalletDetailBinding walletDetailBinding3 = (WalletDetailBinding) WalletFragment.this.binding;
                    if (walletDetailBinding3 != null) {
                        button = walletDetailBinding3.currencyFilterBottomButton;
                    }
                    if (button != null) {
                        button.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }

            public FilterTypeObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.filterType.observeOn(AndroidSchedulers.mainThread()), null, null, new FilterTypeObserver(), 3), this.stateHolder);

        final class DepositWaitingStatusObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                DepositWaitingStatus status = (DepositWaitingStatus) o1;
                WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                if (walletDetailBinding != null) {
                    // None hides the deposit banner. Any other status shows it and sets the title
                    // and icon only when the status supplies them, so a missing resource keeps
                    // what an earlier status set.
                    if (status instanceof DepositWaitingStatus.None) {
                        walletDetailBinding.depositLayout.setVisibility(View.GONE);
                    } else {
                        walletDetailBinding.depositLayout.setVisibility(View.VISIBLE);
                        Number titleRes = status.getTitleRes();
                        if (titleRes != null) {
                            // getString needs the fragment to be attached to a context.
                            androidx.fragment.app.Fragment fragment = WalletFragment.this;
                            int intValue = titleRes.intValue();
                            walletDetailBinding.depositTitleTextView.setText(fragment.getString(intValue));
                        }
                        Number iconRes = status.getIconRes();
                        if (iconRes != null) {
                            int intValue = iconRes.intValue();
                            walletDetailBinding.depositIcon.setImageResource(intValue);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public DepositWaitingStatusObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.depositWaitingStatus.observeOn(AndroidSchedulers.mainThread()), null, null, new DepositWaitingStatusObserver(), 3), this.stateHolder);

        final class TutorialObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Pair pair = (Pair) o1;
                // The first value says whether the wallet tutorial is done, the second whether the
                // wallet holds JPY.
                boolean hasCompletedTutorial = (Boolean) pair.getFirst();
                boolean hasJpy = (Boolean) pair.getSecond();
                WalletFragment walletFragment = WalletFragment.this;
                WalletDetailBinding walletDetailBinding = (WalletDetailBinding) walletFragment.binding;
                LinearLayout layout = null;
                TextView view;
                if (walletDetailBinding == null) {
                    view = null;
                } else {
                    view = walletDetailBinding.tutorialTextView;
                }
                if (view != null) {
                    // The text differs for a wallet with and without JPY; the banner stays visible
                    // until the tutorial is done, when it is set to GONE.
                    view.setText(walletFragment.getString(hasJpy ? R.string.tutorial_wallet_jpy
                            : R.string.tutorial_wallet_jpy_empty));
                }
                WalletDetailBinding walletDetailBinding2 = (WalletDetailBinding) WalletFragment.this.binding;
                if (walletDetailBinding2 != null) {
                    layout = walletDetailBinding2.tutorialLayout;
                }
                if (layout != null) {
                    layout.setVisibility(hasCompletedTutorial ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
            }

            public TutorialObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.hasCompletedWalletTutorial.observeOn(AndroidSchedulers.mainThread()), null, null, new TutorialObserver(), 3), this.stateHolder);

        final class ErrorViewObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // true shows the retry layout and false hides it; the retry button inside it is
                // wired in onViewBound.
                Boolean result = (Boolean) o1;
                WalletDetailBinding walletDetailBinding = (WalletDetailBinding) WalletFragment.this.binding;
                LinearLayout layout = null;
                if (walletDetailBinding != null) {
                    RetryBinding errorLayout = walletDetailBinding.errorLayout;
                    if (errorLayout != null) {
                        // The included layout's root is cast to LinearLayout, so that layout's
                        // root must stay a LinearLayout.
                        layout = (LinearLayout) errorLayout.root;
                    }
                }
                if (layout != null) {
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    // A null item fails the check just above with the name result before any
                    // visibility changes.
                    layout.setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            public ErrorViewObserver() {
                super(1);
            }
        }
        DisposableKt.addTo(SubscribeByKt.subscribeBy(transform.showErrorView.observeOn(AndroidSchedulers.mainThread()), null, null, new ErrorViewObserver(), 3), this.stateHolder);
    }

    @Override
    public void onViewBound() {
        WalletDetailBinding walletDetailBinding = (WalletDetailBinding) this.binding;
        if (walletDetailBinding == null) {
            return;
        }
        // Each listener class is used on several views with different int arguments. The pair of
        // class and int, not the class alone, decides which stream a view feeds (see each class's
        // cases: the chart type, the volatility type, the filter, JPY, deposit, tooltip, retry).
        walletDetailBinding.walletTypeButton.setOnClickListener(new WalletSenaryClickListener(this, 2));
        // The five term buttons each use a different listener class with argument 1, so which term
        // a button selects is decided inside that class and not by the view.
        walletDetailBinding.oneWeekButton.setOnClickListener(new WalletSenaryClickListener(this, 1));
        walletDetailBinding.oneMonthButton.setOnClickListener(new WalletSeptenaryClickListener(this, 1));
        walletDetailBinding.threeMonthButton.setOnClickListener(new WalletPrimaryClickListener(this, 1));
        walletDetailBinding.halfYearButton.setOnClickListener(new WalletSecondaryClickListener(this, 1));
        walletDetailBinding.oneYearButton.setOnClickListener(new WalletTertiaryClickListener(this, 1));
        // Both volatility labels share one listener, so a tap on either label goes to the same
        // handler.
        walletDetailBinding.volatilityLabel.setOnClickListener(new WalletPrimaryClickListener(this, 0));
        walletDetailBinding.termVolatilityLabel.setOnClickListener(new WalletPrimaryClickListener(this, 0));
        // The filter title and both filter buttons share one handler, so toggling works whichever
        // of the top and bottom buttons FilterTypeObserver is showing.
        walletDetailBinding.currencyFilterTextView.setOnClickListener(new WalletSecondaryClickListener(this, 0));
        walletDetailBinding.currencyFilterTopButton.setOnClickListener(new WalletSecondaryClickListener(this, 0));
        walletDetailBinding.currencyFilterBottomButton.setOnClickListener(new WalletSecondaryClickListener(this, 0));
        walletDetailBinding.jpyLayout.setOnClickListener(new WalletTertiaryClickListener(this, 0));
        walletDetailBinding.depositLayout.setOnClickListener(new WalletQuaternaryClickListener(this, 0));
        walletDetailBinding.depositWithdrawButton.setOnClickListener(new WalletQuinaryClickListener(this, 0));
        // The tutorial banner uses the same class as the chart-type and week buttons, told apart
        // by argument 0.
        walletDetailBinding.tutorialLayout.setOnClickListener(new WalletSenaryClickListener(this, 0));
        // Row taps forward the tapped currency's code into didSelectRowStream; each run of
        // onViewBound replaces the listener on the shared adapter.
        getCurrencyAdapter().currencySelectedListener = new CurrencyListAdapter.OnCurrencySelectedListener() {
            @Override
            public void onCurrencySelected(CurrencyCode currencyCode) {
                Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
                WalletFragment.this.didSelectRowStream.accept(currencyCode);
            }
        };
        // The same lazily created adapter is attached, so a recreated view shows the last
        // delivered currencies at once without waiting for a new emission.
        walletDetailBinding.currencyListView.setAdapter(getCurrencyAdapter());
        // A LinearLayoutManager built from a context alone lays the rows out vertically.
        walletDetailBinding.currencyListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The labels start blank so nothing stale shows before the first wallet and volatility
        // emissions arrive.
        walletDetailBinding.netAssetsLabel.setText("");
        walletDetailBinding.volatilityLabel.setText("");
        walletDetailBinding.jpyPriceTextView.setText("");
        // Connects chart selection to graphPanListener, which swaps the headline labels for the
        // selected point's value and date.
        walletDetailBinding.walletHistoryGraphView.setLineChartPanListener(this.graphPanListener);
        ((Button) walletDetailBinding.errorLayout.secondaryView).setOnClickListener(new WalletQuinaryClickListener(this, 1));
        // The deposit banner stays hidden until DepositWaitingStatusObserver receives a status
        // other than None.
        walletDetailBinding.depositLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the one adapter held by currencyAdapterLazy, creating it on the first call.
     */
    public final CurrencyListAdapter getCurrencyAdapter() {
        return (CurrencyListAdapter) this.currencyAdapterLazy.getValue();
    }
}
