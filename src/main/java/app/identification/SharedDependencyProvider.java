package app.identification;

/** The app's provider of shared dependencies, handed on through shared.SharedDependencies. */
public final class SharedDependencyProvider {
    public static final SharedDependencyProvider INSTANCE = new SharedDependencyProvider();

    private SharedDependencyProvider() {
    }
}
