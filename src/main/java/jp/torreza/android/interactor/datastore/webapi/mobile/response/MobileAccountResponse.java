/*
 * Models an account: an integer id, a type string, a balance map from strings to Decimal values,
 * and a net-asset object under the JSON key net_assets. The constructor and copy both reject null
 * for the three reference fields, so a built instance never holds null. equals and hashCode both
 * use all four fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.Decimal;

import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileAccountResponse {
    public final int id;
    public final String type;
    /**
     * Map equality, used by equals, ignores entry order but requires equal keys mapped to equal
     * values.
     */
    public final Map<String, Decimal> balance;
    public final MobileNetAssetResponse netAssets;

    public MobileAccountResponse(int id, String type, Map<String, Decimal> balance, @Json(name = "net_assets") MobileNetAssetResponse netAssets) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(netAssets, "netAssets");
        this.id = id;
        this.type = type;
        this.balance = balance;
        this.netAssets = netAssets;
    }

    public final MobileAccountResponse copy(int id, String type, Map<String, Decimal> balance, @Json(name = "net_assets") MobileNetAssetResponse netAssets) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(netAssets, "netAssets");
        return new MobileAccountResponse(id, type, balance, netAssets);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAccountResponse)) {
            return false;
        }
        MobileAccountResponse other = (MobileAccountResponse) obj;
        // The primitive id is compared with != first, and the reference fields use null-tolerant
        // Intrinsics.areEqual.
        if (id != other.id || !Intrinsics.areEqual(type, other.type) || !Intrinsics.areEqual(balance, other.balance) || !Intrinsics.areEqual(netAssets, other.netAssets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id and type through HashUtils.combineHash, adds balance's hash and multiplies
        // by 31, then adds netAssets' hash. No null branches are needed because the constructor
        // rejects null for every reference field.
        return netAssets.hashCode() + ((balance.hashCode() + HashUtils.combineHash(type, this.id * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAccountResponse(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", balance=");
        builder.append(balance);
        builder.append(", netAssets=");
        builder.append(netAssets);
        builder.append(')');
        return builder.toString();
    }
}
