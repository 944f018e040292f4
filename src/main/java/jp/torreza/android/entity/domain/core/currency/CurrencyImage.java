/*
 * Maps each supported currency to two Android drawable resource ids, a full icon and a mini icon,
 * plus an image-name string. Lookup runs from that name back to a constant through
 * Companion.fromImageName, which scans the constants in declaration order and falls back to
 * UNKNOWN when nothing matches. The static fromImageName on the enum delegates to the shared
 * Companion instance, so both entry points return the same constant for the same name.
 */
package jp.torreza.android.entity.domain.core.currency;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Currency icon in drawable
 *
 * @property[iconResId]
 * normal icon resource id
 *
 * @property[miniIconResId]
 * mini icon resource id
 *
 * @property[imageName]
 * currency image name
 */
public enum CurrencyImage {

    /**
     * Each constant takes, in order, the full icon, the mini icon and the name matched by
     * fromImageName; names must stay unique, because a lookup stops at the first constant that
     * carries the name.
     */
    JPY(
            R.drawable.currency_jpy,
            R.drawable.icon_jpy_mini,
            "icon_jpy"),

    BAT(
            R.drawable.currency_bat,
            R.drawable.icon_bat_mini,
            "icon_bat"),

    BCH(
            R.drawable.currency_bch,
            R.drawable.icon_bch_mini,
            "icon_bch"),

    BTC(
            R.drawable.currency_btc,
            R.drawable.icon_btc_mini,
            "icon_btc"),

    ETC(
            R.drawable.currency_etc,
            R.drawable.icon_etc_mini,
            "icon_etc"),

    ETH(
            R.drawable.currency_eth,
            R.drawable.icon_eth_mini,
            "icon_eth"),

    FCT(
            R.drawable.currency_fct,
            R.drawable.icon_fct_mini,
            "icon_fct"),

    LSK(
            R.drawable.currency_lsk,
            R.drawable.icon_lsk_mini,
            "icon_lsk"),

    LTC(
            R.drawable.currency_ltc,
            R.drawable.icon_ltc_mini,
            "icon_ltc"),

    MONA(
            R.drawable.currency_mona,
            R.drawable.icon_mona_mini,
            "icon_mona"),

    QTUM(
            R.drawable.currency_qtum,
            R.drawable.icon_qtum_mini,
            "icon_qtum"),

    XEM(
            R.drawable.currency_xem,
            R.drawable.icon_xem_mini,
            "icon_xem"),

    XLM(
            R.drawable.currency_xlm,
            R.drawable.icon_xlm_mini,
            "icon_xlm"),

    XRP(
            R.drawable.currency_xrp,
            R.drawable.icon_xrp_mini,
            "icon_xrp"),

    IOST(
            R.drawable.currency_iost,
            R.drawable.icon_iost_mini,
            "icon_iost"),

    ENJ(
            R.drawable.currency_enj,
            R.drawable.icon_enj_mini,
            "icon_enj"),

    PLT(
            R.drawable.currency_plt,
            R.drawable.icon_plt_mini,
            "icon_plt"),

    XYM(
            R.drawable.currency_xym,
            R.drawable.icon_xym_mini,
            "icon_xym"),

    ADA(
            R.drawable.currency_ada,
            R.drawable.icon_btc_mini,
            "icon_ada"),

    IOTA(
            R.drawable.currency_iota,
            R.drawable.icon_btc_mini,
            "icon_iota"),

    BNB(
            R.drawable.currency_bnb,
            R.drawable.icon_btc_mini,
            "icon_bnb"),

    NEO(
            R.drawable.currency_neo,
            R.drawable.icon_btc_mini,
            "icon_neo"),

    VET(
            R.drawable.currency_vet,
            R.drawable.icon_btc_mini,
            "icon_vet"),

    DOGE(
            R.drawable.currency_doge,
            R.drawable.icon_btc_mini,
            "icon_doge"),

    LEO(
            R.drawable.currency_leo,
            R.drawable.icon_btc_mini,
            "icon_leo"),

    OMG(
            R.drawable.currency_omg,
            R.drawable.icon_omg_mini,
            "icon_omg"),

    DGB(
            R.drawable.currency_dgb,
            R.drawable.icon_btc_mini,
            "icon_dgb"),

    NANO(
            R.drawable.currency_nano,
            R.drawable.icon_btc_mini,
            "icon_nano"),

    XVG(
            R.drawable.currency_xvg,
            R.drawable.icon_btc_mini,
            "icon_xvg"),

    SC(
            R.drawable.currency_sc,
            R.drawable.icon_btc_mini,
            "icon_sc"),

    /**
     * Fallback returned by fromImageName for any name that no other constant carries.
     */
    UNKNOWN(
            R.drawable.currency_none,
            R.drawable.icon_none_mini,
            "");

    /**
     * Resource ids from the app's generated R class, passed straight to the constructor.
     */
    public final int iconResId;
    public final int miniIconResId;
    public final String imageName;

    CurrencyImage(int iconResId, int miniIconResId, String imageName) {
        this.iconResId = iconResId;
        this.miniIconResId = miniIconResId;
        this.imageName = imageName;
    }

    /**
     * Single shared instance through which the static fromImageName routes its lookup.
     */
    public static final Companion Companion = new Companion();

    /**
     * Companion.fromImageName for Kotlin callers: Kotlin reads CurrencyImage.Companion as the
     * nested class, not as this field.
     */
    public static CurrencyImage fromImageName(String imageName) {
        return Companion.fromImageName(imageName);
    }

    public static final class Companion {

        /**
         * Convert [imageName] to [CurrencyImage]
         *
         * @param[imageName]
         * image name
         */
        public final CurrencyImage fromImageName(String imageName) {
            // A null name throws here instead of falling through to UNKNOWN.
            Intrinsics.checkNotNullParameter(imageName, "imageName");
            CurrencyImage result = null;
            // values() returns a new array on each call, so every lookup allocates one and scans
            // the 31 constants linearly.
            for (CurrencyImage image : CurrencyImage.values()) {
                // Matching is exact and case-sensitive: "icon_btc" finds BTC, while "ICON_BTC" or
                // "btc" ends at UNKNOWN.
                if (Intrinsics.areEqual(image.imageName, imageName)) {
                    result = image;
                    // Stopping here keeps the first matching constant.
                    break;
                }
            }
            return result == null
                    ? CurrencyImage.UNKNOWN
                    : result;
        }
    }
}
