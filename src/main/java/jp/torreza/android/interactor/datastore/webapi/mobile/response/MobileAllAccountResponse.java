/*
 * Models an account with a numeric id, an account-type string, a map from string keys to Decimal
 * balances, and an optional list of sub-accounts read from "subaccounts". Because subAccounts
 * holds MobileAllAccountResponse values, equals, hashCode and toString recurse through the whole
 * tree of nested accounts. accountType and balances are required, while subAccounts may be null.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import app.decimal.Decimal;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileAllAccountResponse {
    public final String accountType;
    public final Map<String, Decimal> balances;
    public final long id;
    /**
     * Null when absent. Null is distinct from an empty list, and equals treats the two as unequal.
     */
    public final List<MobileAllAccountResponse> subAccounts;

    /**
     * id is a primitive long and so always has a value; only accountType and balances are
     * null-checked.
     */
    public MobileAllAccountResponse(@Json(name = "id") long id, @Json(name = "account_type") String accountType, @Json(name = "balances") Map<String, Decimal> balances, @Json(name = "subaccounts") List<MobileAllAccountResponse> subAccounts) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(balances, "balances");
        this.id = id;
        this.accountType = accountType;
        this.balances = balances;
        this.subAccounts = subAccounts;
    }

    public final MobileAllAccountResponse copy(@Json(name = "id") long id, @Json(name = "account_type") String accountType, @Json(name = "balances") Map<String, Decimal> balances, @Json(name = "subaccounts") List<MobileAllAccountResponse> subAccounts) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(balances, "balances");
        return new MobileAllAccountResponse(id, accountType, balances, subAccounts);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAllAccountResponse)) {
            return false;
        }
        MobileAllAccountResponse response = (MobileAllAccountResponse) o;
        // id is compared first with ==. The list comparison calls equals on each nested account,
        // so its cost grows with the size of the tree.
        return this.id == response.id && Intrinsics.areEqual(this.accountType, response.accountType) && Intrinsics.areEqual(this.balances, response.balances) && Intrinsics.areEqual(this.subAccounts, response.subAccounts);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long idValue = this.id;
        // id is folded to an int as id ^ (id >>> 32), like Long.hashCode; for example, id 5 gives
        // 5. accountType is mixed in via HashUtils.combineHash, then balances' hash is added and
        // the sum is multiplied by 31.
        int hashCode = (this.balances.hashCode() + HashUtils.combineHash(this.accountType, ((int) (idValue ^ (idValue >>> 32))) * 31, 31)) * 31;
        List<MobileAllAccountResponse> list = this.subAccounts;
        // A null subAccounts contributes 0, while an empty list contributes 1, so the two hash
        // differently.
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAllAccountResponse(id=");
        builder.append(this.id);
        builder.append(", accountType=");
        builder.append(this.accountType);
        builder.append(", balances=");
        builder.append(this.balances);
        builder.append(", subAccounts=");
        return StringAppender.appendAndClose(builder, this.subAccounts, ')');
    }
}
