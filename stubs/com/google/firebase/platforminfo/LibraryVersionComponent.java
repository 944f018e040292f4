/* Stand-in for Firebase platform info (not served here): the extractor type the app's merged
 * callback classes implement. */
package com.google.firebase.platforminfo;

/** Reports one library or platform version value worked out from a context. */
public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Works a version value (target SDK, device type ...) out of the given context. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
