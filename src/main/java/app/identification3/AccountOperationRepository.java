package app.identification3;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;

/**
 * The transaction history detail's repository (AccountOperationDetailMapper): the detail of one
 * account operation, and the confirmation (cancel) of an operation with its detail, true when it
 * was sent.
 */
public interface AccountOperationRepository {
    Single<AccountOperationDetail> getAccountOperationDetail(AccountOperation operation);

    Single<Boolean> confirmAccountOperation(AccountOperation operation, AccountOperationDetail operationDetail);
}
