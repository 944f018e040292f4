package functions;

import java.util.List;

import app.identification3.WithdrawHistoryRepository;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

/**
 * Turns the rows the list holds into the next page's request: the page after the last (oldest)
 * row, named by its id, its direction and its detail type.
 */
public final class BottomScrollMapper implements Function<List<SelroLin>, WithdrawHistoryRepository.HistoryParams> {
    public static final BottomScrollMapper INSTANCE = new BottomScrollMapper();

    @Override
    public WithdrawHistoryRepository.HistoryParams apply(List<SelroLin> histories) {
        SelroLin last = histories.get(histories.size() - 1);
        return new WithdrawHistoryRepository.HistoryParams(last.detail.getId(), last.type.value,
                last.detail.getDetailType().value);
    }
}
