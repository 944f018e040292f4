package app.addressinput;

import app.usecase.TextInputUseCase;

/**
 * An address input form: each entered text is checked through its use case.
 */
public final class AddressInputPresenter {
    public final TextInputUseCase useCase;

    public AddressInputPresenter(TextInputUseCase useCase) {
        this.useCase = useCase;
    }
}
