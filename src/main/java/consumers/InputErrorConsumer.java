package consumers;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.R;
import jp.torreza.android.TorrezaApplication;

/**
 * Puts an input error for the text field into a relay. Kind 1, the nickname dialog
 * (NicknameViewModelImpl): a blank nickname was posted; the dialog shows the text under its field.
 */
public final class InputErrorConsumer implements Consumer<Object> {
    public final PublishRelay relay;
    public final int kind;

    public InputErrorConsumer(PublishRelay relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public void accept(Object input) {
        // The text is looked up on every event, so it follows the current locale.
        this.relay.accept(TorrezaApplication.getInstance().getString(R.string.nickname_input_error));
    }
}
