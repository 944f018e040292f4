package app.identification3;

import java.util.List;

import app.repository.CurrencyConfigRepository2;
import app.callbacks2.MapperDispatcher;
import jp.torreza.android.entity.domain.exchange.chat.ChatItem;
import zd.m_2;

public final class ConfigChatRepository implements ChatRepository {
    public final CurrencyConfigRepository2 configRepository;

    public ConfigChatRepository(CurrencyConfigRepository2 configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public m_2<List<ChatItem>> getChatItems() {
        // Chat items are derived from the currency configs through chatItemListMapper, applied
        // with f.
        m_2 map = this.configRepository.getCurrencyConfigs().f(MapperDispatcher.chatItemListMapper);
        return map;
    }
}
