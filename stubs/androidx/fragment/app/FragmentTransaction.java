// Stand-in for androidx.fragment.app.FragmentTransaction (androidx fragment, not served here): a list
// of operations (add, replace, remove, hide, show, detach, attach, primary navigation) that its
// FragmentManager carries out together, optionally kept on the back stack to be undone by a pop.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    static final int OP_NULL = 0;
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;
    static final int OP_SET_PRIMARY_NAV = 8;
    static final int OP_UNSET_PRIMARY_NAV = 9;

    public static final class Op {
        int mCmd;
        Fragment mFragment;
        /** Filled in when a replace runs: the fragments it took out, put back by a pop. */
        final ArrayList<Fragment> mRemoved = new ArrayList<>();
        Fragment mOldPrimary;

        public Op(int cmd, Fragment fragment) {
            mCmd = cmd;
            mFragment = fragment;
        }
    }

    final ArrayList<Op> mOps = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;

    public void addOp(Op op) {
        mOps.add(op);
    }

    private void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            fragment.mContainerId = containerViewId;
        }
        addOp(new Op(cmd, fragment));
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        addOp(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        addOp(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        addOp(new Op(OP_SHOW, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        addOp(new Op(OP_DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        addOp(new Op(OP_ATTACH, fragment));
        return this;
    }

    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) {
        addOp(new Op(OP_SET_PRIMARY_NAV, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNow();

    public abstract void commitNowAllowingStateLoss();
}
