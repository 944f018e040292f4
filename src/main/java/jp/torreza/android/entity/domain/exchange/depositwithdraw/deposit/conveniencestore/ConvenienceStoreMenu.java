/*
 * Lists the four convenience store choices as bare constants with no raw value, label or fallback.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore;

public enum ConvenienceStoreMenu {
    FAMIMA,
    LAWSON,
    MINISTOP,
    SEICO_MART;

    ConvenienceStoreMenu() {
    }
}
