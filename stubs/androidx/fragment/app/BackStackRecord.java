// Stand-in for androidx.fragment.app.BackStackRecord (androidx fragment, not served here): the
// FragmentTransaction a FragmentManager hands out, and the back stack entry it keeps for it.
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    final FragmentManager mManager;
    boolean mCommitted;
    int mIndex = -1;

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public int getId() {
        return mIndex;
    }

    private void checkCommit() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    @Override
    public int commit() {
        checkCommit();
        mManager.enqueue(this);
        return mIndex;
    }

    @Override
    public int commitAllowingStateLoss() {
        return commit();
    }

    @Override
    public void commitNow() {
        checkCommit();
        mManager.executePendingTransactions();
        mManager.execute(this);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        commitNow();
    }
}
