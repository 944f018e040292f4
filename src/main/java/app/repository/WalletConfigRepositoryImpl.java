/*
 * Reads and writes wallet display settings that are kept as int codes in WalletPrefs and turns
 * them into enum values. The methods differ in timing. The chart type read and write run inside
 * SingleCreate, so they happen on each subscription. The filter type, net assets ratio and history
 * term methods touch the store at call time and wrap the result with SingleJust or Single.just.
 * Codes that match no constant fall back to NOT_EMPTY for the filter type and to PERCENTAGE for
 * the ratio; for the other settings, fromCode decides.
 */
package app.repository;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$CurrencyFilterType;
import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import app.prefs.WalletPrefs;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class WalletConfigRepositoryImpl implements WalletConfigSource {

    @NotNull
    public final WalletPrefs walletConfigDataStore;

    public WalletConfigRepositoryImpl(@NotNull WalletPrefs walletConfigDataStore) {
        Intrinsics.checkNotNullParameter(walletConfigDataStore, "walletConfigDataStore");
        this.walletConfigDataStore = walletConfigDataStore;
    }

    @Override
    @NotNull
    public Single<WalletConfig$ChartType> getChartType() {
        // Reads the stored code anew on every subscription, so this Single reflects whatever code
        // is stored at the moment it is subscribed.
        return new SingleCreate<>(emitter -> ((SingleEmitter) emitter).onSuccess(WalletConfig$ChartType.Companion.fromCode(this.walletConfigDataStore.getWalletChartType())));
    }

    @Override
    @NotNull
    public Single<WalletConfig$CurrencyFilterType> getCurrencyFilterType() {
        // The stored code is read and resolved when this method is called; SingleJust gets the already
        // resolved value.
        WalletConfig$CurrencyFilterType value = null;
        final WalletConfig$CurrencyFilterType.Companion companion = WalletConfig$CurrencyFilterType.Companion;
        final int currencyFilterType = this.walletConfigDataStore.getCurrencyFilterType();
        Objects.requireNonNull(companion);
        final WalletConfig$CurrencyFilterType[] values = WalletConfig$CurrencyFilterType.values();
        // The first constant whose code matches is chosen; if none matches, value stays null.
        for (int length = values.length, i = 0; i < length; ++i) {
            final WalletConfig$CurrencyFilterType filterType = values[i];
            if (filterType.code == currencyFilterType) {
                value = filterType;
                break;
            }
        }
        WalletConfig$CurrencyFilterType notEmpty = value;
        if (notEmpty == null) {
            // A code that matches no constant falls back to NOT_EMPTY.
            notEmpty = WalletConfig$CurrencyFilterType.NOT_EMPTY;
        }
        return new SingleJust<>(notEmpty);
    }

    @Override
    @NotNull
    public Single<WalletConfig$NetAssetsRatio> getNetAssetsRatio() {
        WalletConfig$NetAssetsRatio value = null;
        final WalletConfig$NetAssetsRatio.Companion companion = WalletConfig$NetAssetsRatio.Companion;
        final int netAssetsRatio = this.walletConfigDataStore.getNetAssetsRatio();
        Objects.requireNonNull(companion);
        final WalletConfig$NetAssetsRatio[] values = WalletConfig$NetAssetsRatio.values();
        for (int length = values.length, i = 0; i < length; ++i) {
            final WalletConfig$NetAssetsRatio ratio = values[i];
            if (ratio.code == netAssetsRatio) {
                value = ratio;
                break;
            }
        }
        WalletConfig$NetAssetsRatio percentage = value;
        if (percentage == null) {
            // Same fallback rule as the filter type, here to PERCENTAGE.
            percentage = WalletConfig$NetAssetsRatio.PERCENTAGE;
        }
        return new SingleJust<>(percentage);
    }

    @Override
    @NotNull
    public Single<WalletHistoryTerm> getDefaultHistoryTerm() {
        // Single.just holds the value read now; the store is not read again on subscription.
        return Single.just(WalletHistoryTerm.Companion.fromCode(this.walletConfigDataStore.getTransitionLineUnit()));
    }

    @Override
    @NotNull
    public Single<WalletHistoryTerm> getHistoryTerm(final int transitionLineUnitValue) {
        // Writes the given value to the store before returning its term, so each call changes what
        // getDefaultHistoryTerm reads later.
        this.walletConfigDataStore.setTransitionLineUnit(transitionLineUnitValue);
        return Single.just(WalletHistoryTerm.Companion.fromCode(transitionLineUnitValue));
    }

    @Override
    @NotNull
    public Single<WalletConfig$ChartType> setChartType(final int type) {
        // Deferred: WalletChartTypeSubscriber kind 0 does the write and the emission only when
        // this Single is subscribed, and again on each further subscription.
        return new SingleCreate<>(new WalletChartTypeSubscriber(this, type));
    }

    @Override
    @NotNull
    public Single<WalletConfig$CurrencyFilterType> setCurrencyFilterType(final int intValue) {
        // Writes at call time and then reuses the getter, so the emitted value goes through the
        // same fallback. An unknown code is stored, but NOT_EMPTY is emitted.
        this.walletConfigDataStore.setCurrencyFilterType(intValue);
        return this.getCurrencyFilterType();
    }

    @Override
    @NotNull
    public Single<WalletConfig$NetAssetsRatio> setNetAssetsRatio(final int intValue) {
        // Same pattern as setCurrencyFilterType: an unknown code is stored, but PERCENTAGE is
        // emitted.
        this.walletConfigDataStore.setNetAssetsRatio(intValue);
        return this.getNetAssetsRatio();
    }
}
