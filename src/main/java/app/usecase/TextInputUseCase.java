package app.usecase;

import io.reactivex.rxjava3.core.Single;

/**
 * Checks a text entered in a form field (for example an address) and answers with the result.
 */
public interface TextInputUseCase {
    Single<?> check(String text);
}
