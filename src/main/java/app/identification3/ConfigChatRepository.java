/*
 * Builds chat items from currency configs: the injected CurrencyConfigRepository2 loads them and
 * MapperDispatcher's chatItemListMapper converts the emitted value, with no caching or other state
 * kept here.
 */
package app.identification3;

import java.util.List;

import app.repository.CurrencyConfigRepository2;
import app.callbacks2.MapperDispatcher;
import jp.torreza.android.entity.domain.exchange.chat.ChatItem;
import io.reactivex.rxjava3.core.Single;

public final class ConfigChatRepository implements ChatRepository {
    public final CurrencyConfigRepository2 configRepository;

    public ConfigChatRepository(CurrencyConfigRepository2 configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public Single<List<ChatItem>> getChatItems() {
        // An error from the config load passes through map unchanged, so subscribers see the
        // original failure.
        Single map = this.configRepository.getCurrencyConfigs().map(MapperDispatcher.chatItemListMapper);
        return map;
    }
}
