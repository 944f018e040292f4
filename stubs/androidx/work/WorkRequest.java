/* Stand-in for androidx.work.WorkRequest (androidx work, not served here): only the members this project calls. */
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    private final UUID mId;
    private final Class<? extends ListenableWorker> mWorkerClass;
    private final Set<String> mTags;

    protected WorkRequest(UUID id, Class<? extends ListenableWorker> workerClass, Set<String> tags) {
        mId = id;
        mWorkerClass = workerClass;
        mTags = tags;
    }

    public UUID getId() {
        return mId;
    }

    public String getStringId() {
        return mId.toString();
    }

    public Class<? extends ListenableWorker> getWorkerClass() {
        return mWorkerClass;
    }

    public Set<String> getTags() {
        return Collections.unmodifiableSet(mTags);
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public final Class<? extends ListenableWorker> workerClass;
        public final Set<String> tags = new LinkedHashSet<>();
        UUID id = UUID.randomUUID();

        protected Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        @SuppressWarnings("unchecked")
        public final B addTag(String tag) {
            tags.add(tag);
            return (B) this;
        }

        public final W build() {
            W built = buildInternal();
            id = UUID.randomUUID();
            return built;
        }

        protected abstract W buildInternal();
    }
}
