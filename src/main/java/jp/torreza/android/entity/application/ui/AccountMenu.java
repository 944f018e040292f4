/*
 * Defines the account screen's menu rows as enum constants and picks the ordered row list to show
 * for a user. The fixed lists are built once as static fields. Companion.getMenus chooses one of
 * them from the staging flag, the account type, the trade type ordinal, identity status and
 * agreement status, then strips entries through filterOutedByNA. Each constant is a single shared
 * instance, so its mutable badgeCount is shared by every list and every caller that holds that
 * constant.
 */
package jp.torreza.android.entity.application.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;

import kotlin.collections.EmptyList;

/**
 * Constants may appear several times in one list; EMPTY_HEADER in particular repeats to open each
 * section, so the lists here are sequences of rows, not sets.
 */
public enum AccountMenu {
    EMPTY_HEADER(0),
    ACCOUNT_INFO(6),
    ACCOUNT_TRANSFER(1),

    TORREZA_NFT(1),
    TORREZA_OTC(1),
    TORREZA_TSUMITATE_LP(1),
    TORREZA_TSUMITATE(1),
    TORREZA_DENKI(1),
    TORREZA_GAS(1),
    TORREZA_IEO_LP(1),
    TORREZA_IEO(1),

    INVITE_CAMPAIGN(7),

    ADD_IDENTIFICATION(1),

    NEWS(1),
    FAQ(1),
    ENQUETE(1),
    OSS_LICENSE(1),
    SETTING(1),
    TWO_FACTOR_AUTH_SETTING(8),
    UPDATE_IDENTITY_INFORMATION(1),
    AGREEMENT_DOCUMENT(1),
    EDIT_STAGING(1),

    APP_INFO(4);

    /**
     * Starts null for every constant and is public and mutable; because enum constants are
     * singletons, setting it on ACCOUNT_INFO changes what every list containing ACCOUNT_INFO
     * reports.
     */
    public Integer badgeCount;
    /**
     * Fixed per constant; many constants share the value 1, so rowType alone cannot tell them
     * apart, while EMPTY_HEADER is the only constant with 0.
     */
    public final int rowType;

    AccountMenu(int rowType) {
        this.rowType = rowType;
        this.badgeCount = null;
    }

    /**
     * Returned as is when identity or userStatus is missing and the staging flag is false; it has
     * no account or setting section and uses TORREZA_TSUMITATE_LP and TORREZA_IEO_LP rather than
     * TORREZA_TSUMITATE and TORREZA_IEO.
     */
    public static final List<AccountMenu> defaultMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            AccountMenu.TORREZA_TSUMITATE_LP,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_IEO_LP,

            // 공지
            AccountMenu.EMPTY_HEADER,
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.OSS_LICENSE,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    /**
     * Same rows as defaultMenus plus a header and EDIT_STAGING before APP_INFO; it replaces
     * defaultMenus on the early-return path when getMenus gets true as its third argument.
     */
    public static final List<AccountMenu> stagingMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            AccountMenu.TORREZA_TSUMITATE_LP,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_IEO_LP,

            // 공지
            AccountMenu.EMPTY_HEADER,
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.OSS_LICENSE,

            // 테스트 환경 설정
            AccountMenu.EMPTY_HEADER,
            AccountMenu.EDIT_STAGING,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    /**
     * Used whenever currentAccountType is LENDING, before the trade type is examined; only the
     * two-factor exclusion is applied to it, so its ACCOUNT_TRANSFER row is never removed.
     */
    public static final List<AccountMenu> lendingMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,
            AccountMenu.ACCOUNT_TRANSFER,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    // CDD 완료 + 동의
    public static final List<AccountMenu> cddCompletedAgreedMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,
            AccountMenu.ACCOUNT_TRANSFER,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.TORREZA_OTC,
            AccountMenu.TORREZA_TSUMITATE,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_NFT,
            AccountMenu.TORREZA_IEO,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.INVITE_CAMPAIGN,


            // 공지
            AccountMenu.EMPTY_HEADER,
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.ENQUETE,
            AccountMenu.OSS_LICENSE,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.UPDATE_IDENTITY_INFORMATION,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    // CDD 완료 + 미동의
    public static final List<AccountMenu> cddCompletedMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,
            AccountMenu.ACCOUNT_TRANSFER,
            AccountMenu.EMPTY_HEADER,
            AccountMenu.AGREEMENT_DOCUMENT,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.TORREZA_OTC,
            AccountMenu.TORREZA_TSUMITATE,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_NFT,
            AccountMenu.TORREZA_IEO,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.INVITE_CAMPAIGN,

            // 공지
            AccountMenu.EMPTY_HEADER,
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.ENQUETE,
            AccountMenu.OSS_LICENSE,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.UPDATE_IDENTITY_INFORMATION,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    // CDD 미완료 + 동의
    public static final List<AccountMenu> cddPendingAgreedMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,
            AccountMenu.ACCOUNT_TRANSFER,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.TORREZA_OTC,
            AccountMenu.TORREZA_TSUMITATE,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_NFT,
            AccountMenu.TORREZA_IEO,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.INVITE_CAMPAIGN,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.ADD_IDENTIFICATION,

            // 공지
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.ENQUETE,
            AccountMenu.OSS_LICENSE,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.UPDATE_IDENTITY_INFORMATION,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    // CDD 미완료 + 미동의
    public static final List<AccountMenu> cddPendingMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,
            AccountMenu.ACCOUNT_TRANSFER,
            AccountMenu.EMPTY_HEADER,
            AccountMenu.AGREEMENT_DOCUMENT,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.TORREZA_OTC,
            AccountMenu.TORREZA_TSUMITATE,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_NFT,
            AccountMenu.TORREZA_IEO,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.INVITE_CAMPAIGN,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.ADD_IDENTIFICATION,

            // 공지
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.ENQUETE,
            AccountMenu.OSS_LICENSE,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.UPDATE_IDENTITY_INFORMATION,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    /**
     * Chosen for trade type ordinal 1 with agreement AGREE; it has no ACCOUNT_TRANSFER row, so the
     * transfer exclusion has nothing to remove here.
     */
    public static final List<AccountMenu> agreedMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.TORREZA_OTC,
            AccountMenu.TORREZA_TSUMITATE,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_NFT,
            AccountMenu.TORREZA_IEO,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.INVITE_CAMPAIGN,

            // 공지
            AccountMenu.EMPTY_HEADER,
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.ENQUETE,
            AccountMenu.OSS_LICENSE,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.UPDATE_IDENTITY_INFORMATION,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    /**
     * Chosen for trade type ordinal 1 when agreement is anything but AGREE; it differs from
     * agreedMenus only by the header and AGREEMENT_DOCUMENT row after ACCOUNT_INFO, the same
     * difference that separates each unagreed CDD list from its agreed twin.
     */
    public static final List<AccountMenu> unagreedMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,
            AccountMenu.EMPTY_HEADER,
            AccountMenu.AGREEMENT_DOCUMENT,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.TORREZA_OTC,
            AccountMenu.TORREZA_TSUMITATE,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_NFT,
            AccountMenu.TORREZA_IEO,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.INVITE_CAMPAIGN,

            // 공지
            AccountMenu.EMPTY_HEADER,
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.ENQUETE,
            AccountMenu.OSS_LICENSE,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.UPDATE_IDENTITY_INFORMATION,

            // 맨 아래
            AccountMenu.APP_INFO
    });

    /**
     * Chosen for trade type ordinal 2 regardless of agreement or identity status; it uses the two
     * _LP rows, has no INVITE_CAMPAIGN or UPDATE_IDENTITY_INFORMATION, and puts a header before
     * APP_INFO.
     */
    public static final List<AccountMenu> restrictedMenus = CollectionsKt.listOf(new AccountMenu[]{
            AccountMenu.EMPTY_HEADER,

            // ACCOUNT
            AccountMenu.ACCOUNT_INFO,

            // SETTING
            AccountMenu.EMPTY_HEADER,
            AccountMenu.SETTING,
            AccountMenu.TWO_FACTOR_AUTH_SETTING,

            AccountMenu.EMPTY_HEADER,
            AccountMenu.TORREZA_TSUMITATE_LP,
            AccountMenu.TORREZA_DENKI,
            AccountMenu.TORREZA_GAS,
            AccountMenu.TORREZA_IEO_LP,

            // 공지
            AccountMenu.EMPTY_HEADER,
            AccountMenu.NEWS,
            AccountMenu.FAQ,
            AccountMenu.ENQUETE,
            AccountMenu.OSS_LICENSE,

            // 맨 아래
            AccountMenu.EMPTY_HEADER,
            AccountMenu.APP_INFO
    });

    public static final class Companion {
        /**
         * Applies the default for the third parameter: when the mask n has bit value 4 set, z is
         * ignored and false is passed. For example, n = 4 with z = true still selects defaultMenus
         * rather than stagingMenus as the base, while n = 0 passes z through.
         */
        public static List getMenus$default(Companion accountMenu$Companion, UserStatus u, Identity identity, boolean z, int n) {
            return accountMenu$Companion.getMenus(u, identity, (n & 4) != 0 ? false : z);
        }

        /**
         * The staging flag only matters on the early-return path; once identity and userStatus are
         * both present, baseMenus is discarded and the result comes from the lending, CDD,
         * agreed/unagreed or restricted lists.
         */
        public final List<AccountMenu> getMenus(UserStatus userStatus, Identity identity, boolean orDefault) {
            List<AccountMenu> baseMenus = orDefault ? stagingMenus : defaultMenus;
            // These early returns hand back the shared static list itself, unfiltered, whereas
            // every later path returns a fresh ArrayList built by filterOutedByNA.
            if (identity == null) return baseMenus;
            if (userStatus == null) return baseMenus;

            // ACCOUNT_TRANSFER is removed unless LENDING is among the user's account types; all
            // three exclusion lists are computed up front, though the lending path below uses only
            // the two-factor one.
            List<AccountMenu> transferExclusions = userStatus.accountTypes.contains(AccountType.LENDING) ?
                    EmptyList.INSTANCE : CollectionsKt.listOf(AccountMenu.ACCOUNT_TRANSFER);
            // UPDATE_IDENTITY_INFORMATION is kept only when periodicRiskRemainDays is non-null.
            List<AccountMenu> identityUpdateExclusions = userStatus.periodicRiskRemainDays == null ?
                    CollectionsKt.listOf(AccountMenu.UPDATE_IDENTITY_INFORMATION) : EmptyList.INSTANCE;
            // While isTwoFactorAuthSet is true the TWO_FACTOR_AUTH_SETTING row is removed; it
            // stays only while that flag is false.
            List<AccountMenu> twoFactorExclusions = userStatus.isTwoFactorAuthSet ?
                    CollectionsKt.listOf(AccountMenu.TWO_FACTOR_AUTH_SETTING) : EmptyList.INSTANCE;
            List<AccountMenu> list;
            // Checked before the trade type switch, so a lending current account never reaches the
            // CDD, agreed or restricted lists and ignores agreement and identity status.
            if (userStatus.currentAccountType == AccountType.LENDING) {
                // Lending accounts use their own reduced menu
                return filterOutedByNA(lendingMenus, twoFactorExclusions);
            }

            // Branches on the ordinal, so the list chosen depends on the declaration order of the
            // trade type enum; reordering its constants would send users to different lists.
            switch (userStatus.tradeType.ordinal()) {
                case 0:
                    // For ordinal 0, an identity status past the before-CDD-submitting state picks
                    // the completed pair, otherwise the pending pair, which adds a header and an
                    // ADD_IDENTIFICATION row. Within each pair, AGREE picks the agreed list and
                    // any other status picks the one with AGREEMENT_DOCUMENT.
                    list = !identity.getIdentityStatus().isBeforeCddSubmitting() ? (userStatus.agreementStatus == AgreementStatus.AGREE ? cddCompletedAgreedMenus : cddCompletedMenus) : (userStatus.agreementStatus == AgreementStatus.AGREE ? cddPendingAgreedMenus : cddPendingMenus);
                    break;
                case 1: {
                    list = userStatus.agreementStatus == AgreementStatus.AGREE ? agreedMenus : unagreedMenus;
                    break;
                }
                case 2: {
                    list = restrictedMenus;
                    break;
                }
                default: {
                    // Any ordinal other than 0, 1 or 2 throws instead of falling back to a list,
                    // so a fourth trade type constant would make getMenus throw
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            }

            // The three filters run in sequence, each removing every occurrence of its entries,
            // but section headers stay. For example, cddCompletedAgreedMenus for a non-lending
            // user with null periodicRiskRemainDays and two-factor set loses ACCOUNT_TRANSFER,
            // TWO_FACTOR_AUTH_SETTING and UPDATE_IDENTITY_INFORMATION, leaving the header before
            // that last row directly followed by APP_INFO.
            return filterOutedByNA(filterOutedByNA(filterOutedByNA(list, transferExclusions), identityUpdateExclusions), twoFactorExclusions);
        }

        // Keeps the entries of base that are not in toBeFiltered
        private List<AccountMenu> filterOutedByNA(List<AccountMenu> base, List<AccountMenu> toBeFiltered) {
            // A new list is built on each call, so changing the result leaves the static lists
            // untouched. The order of base is preserved, repeated entries such as EMPTY_HEADER
            // survive unless excluded, and an empty toBeFiltered gives a plain copy.
            ArrayList<AccountMenu> result = new ArrayList<>();
            for (AccountMenu menu : base) {
                if (!toBeFiltered.contains(menu)) {
                    result.add(menu);
                }
            }
            return result;
        }
    }

    public static final Companion companion = new Companion();
}
