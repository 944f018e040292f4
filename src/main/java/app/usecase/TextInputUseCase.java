package app.usecase;

import io.reactivex.rxjava3.core.Single;

/**
 * Checks a text entered in a form field (for example an address) and answers with the result.
 * Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
 */
public interface TextInputUseCase {
    Single<?> check(String text);
}
