/*
 * Maps each remote-config flag constant to the string key it is looked up under.
 */
package jp.torreza.android.entity.application.appstorereview;

public enum RemoteConfigKey {
    IS_SEND_FINAL_ORDER("isSendFinalOrder"),
    IS_SHOW_BUY_REVIEW("isShowBuyReview");

    public final String key;

    /**
     * Returns a new array on each call, holding both constants in declaration order.
     */
    public static RemoteConfigKey[] allKeys() {
        return new RemoteConfigKey[]{IS_SEND_FINAL_ORDER, IS_SHOW_BUY_REVIEW};
    }

    private RemoteConfigKey(String key) {
        this.key = key;
    }
}
