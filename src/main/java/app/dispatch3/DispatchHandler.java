package app.dispatch3;

/**
 * The name under which PushConfigRepositoryImpl.resetSettings finds the subscription of this
 * install to the "all" messaging topic: the same object as ResponseMapper.PassThrough9 (kind 9,
 * whose subscribe is that topic subscription).
 */
public final class DispatchHandler {
    public static final ResponseMapper PassThrough9 = ResponseMapper.PassThrough9;

    private DispatchHandler() {
    }
}
