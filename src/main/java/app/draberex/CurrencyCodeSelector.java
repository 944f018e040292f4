/*
 * Picks the currency code string out of one rate response, through one shared function instance
 * that can be passed wherever a Kotlin one-argument lambda is expected.
 */
package app.draberex;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyCodeSelector extends Lambda<String> implements Function1<MobileRateResponse, String> {
    public static final CurrencyCodeSelector INSTANCE = new CurrencyCodeSelector();

    public CurrencyCodeSelector() {
        super(1);
    }

    @Override
    public final String invoke(MobileRateResponse mobileRateResponse) {
        Intrinsics.checkNotNullParameter(mobileRateResponse, "it");
        // Returned as stored, because only the response itself is null-checked.
        return mobileRateResponse.code;
    }
}
