package support;

/**
 * The one shared marker instance held by {@link Shared#INSTANCE}. Its callers only create it and
 * compare it by identity, so it carries no state.
 */
public final class SharedObject {
}
