/*
 * Holds one price alert: id, currency, market, target price, a direction flag and the creation and
 * trigger times. It does not override equals or hashCode, so two alerts compare by identity.
 */
package jp.torreza.android.entity.domain.pricealert;

import app.decimal.Decimal;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PriceAlertItem {

    public final String id;

    public final String currency;

    public final String market;

    public final Decimal targetPrice;

    public final boolean isAbove;

    public final Date createdAt;

    public final Date triggeredAt;

    public PriceAlertItem(String id, String currency, String market, Decimal targetPrice, boolean isAbove, Date createdAt, Date triggeredAt) {
        // Only id is checked; every other argument is stored as passed, null included.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.currency = currency;
        this.market = market;
        this.targetPrice = targetPrice;
        this.isAbove = isAbove;
        this.createdAt = createdAt;
        this.triggeredAt = triggeredAt;
    }
}
