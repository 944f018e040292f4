package app.userinfo;

import com.jakewharton.rxrelay3.BehaviorRelay;

/**
 * A user info confirmation: the entered input and the loaded user info (empty until loaded).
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
