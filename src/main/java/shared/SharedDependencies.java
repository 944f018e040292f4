package shared;

import app.identification.SharedDependencyProvider;

/** Where the Application hands on its provider of shared dependencies, once it has started. */
public final class SharedDependencies {
    public static SharedDependencyProvider provider;

    private SharedDependencies() {
    }
}
