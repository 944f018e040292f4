package filters;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.text.StringsKt;

/**
 * The nickname dialog's post button (NicknameViewModelImpl): only a nickname that is not blank is
 * sent; a blank one takes the input-error path instead.
 */
public final class PostNicknameFilter implements Predicate<String> {
    public static final PostNicknameFilter INSTANCE = new PostNicknameFilter();

    private PostNicknameFilter() {
    }

    @Override
    public boolean test(String nickname) {
        return !StringsKt.isBlank(nickname);
    }
}
