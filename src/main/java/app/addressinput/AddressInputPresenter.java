package app.addressinput;

import app.usecase.TextInputUseCase;

/**
 * An address input form: each entered text is checked through its use case. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
 */
public final class AddressInputPresenter {
    public final TextInputUseCase useCase;

    public AddressInputPresenter(TextInputUseCase useCase) {
        this.useCase = useCase;
    }
}
