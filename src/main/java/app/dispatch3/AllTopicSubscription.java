package app.dispatch3;

/**
 * The name under which PushConfigRepositoryImpl.resetSettings finds the subscription of this
 * install to the "all" messaging topic: the same object as ResponseMapper.SubscribeAllTopic (kind 9,
 * whose subscribe is that topic subscription).
 */
public final class AllTopicSubscription {
    public static final ResponseMapper SubscribeAllTopic = ResponseMapper.SubscribeAllTopic;

    private AllTopicSubscription() {
    }
}
