/* Stand-in for androidx.work.WorkerParameters (androidx work, not served here): only the members this project calls. */
package androidx.work;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
    private final UUID mId;
    private final Set<String> mTags;
    private final int mRunAttemptCount;

    public WorkerParameters(UUID id, Collection<String> tags, int runAttemptCount) {
        mId = id;
        mTags = new HashSet<>(tags);
        mRunAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return mId;
    }

    public Set<String> getTags() {
        return mTags;
    }

    public int getRunAttemptCount() {
        return mRunAttemptCount;
    }
}
