package app.userinfo;

import com.jakewharton.rxrelay3.BehaviorRelay;

/**
 * A user info confirmation: the entered input and the loaded user info (empty until loaded). Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
 */
public final class UserInfoConfirmPresenter {
    public final BehaviorRelay<Object> userInfo = BehaviorRelay.create();
    private Object input;

    public Object getInput() {
        return input;
    }

    public void setInput(Object input) {
        this.input = input;
    }
}
