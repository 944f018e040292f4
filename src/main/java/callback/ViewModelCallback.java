package callback;

import app.nickname.NicknameViewModelImpl;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The nickname dialog's pause (NicknameViewModelImpl): the dialog builds its streams anew on each
 * resume, so a pause drops the subscriptions the view model made for the last resume.
 */
public final class ViewModelCallback implements Consumer<Object> {
    public final NicknameViewModelImpl viewModel;

    public ViewModelCallback(NicknameViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object unit) {
        this.viewModel.disposables.clear();
    }
}
