/*
 * Adapter click callback for the lending asset list. It rejects a null item with an exception
 * before anything is emitted, then pushes the tapped LendingAsset into the owning
 * LendingAssetFragment's onAssetClickStream relay and returns Unit.
 */
package jp.torreza.android.ui.lending.asset;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetClickHandler extends Lambda implements Function1 {
    public final LendingAssetFragment this$0;

    public AssetClickHandler(LendingAssetFragment lendingAssetFragment) {
        super(1);
        this.this$0 = lendingAssetFragment;
    }

    @Override
    public Object invoke(Object o1) {
        LendingAsset lendingAsset2 = (LendingAsset) o1;
        Intrinsics.checkParameterIsNotNull(lendingAsset2, "it");
        this.this$0.onAssetClickStream.accept(lendingAsset2);
        return Unit.INSTANCE;
    }
}
