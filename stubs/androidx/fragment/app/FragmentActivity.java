// Stand-in for androidx.fragment.app.FragmentActivity (androidx fragment, not served here): an
// activity that hosts a FragmentManager, moves its fragments along with its own lifecycle, and lets
// the fragment back stack take back presses.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Request codes for fragments start at 0x100 and rise by one per request. Each code maps back to
 * its fragment and to the caller's own code until the result arrives, and any other code goes to
 * the activity.
 */
public class FragmentActivity extends ComponentActivity {
    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final SparseArray<Fragment> mRequests = new SparseArray<>();
    private final SparseArray<Integer> mRequestCodes = new SparseArray<>();
    private int mNextRequest = 0x100;
    private final OnBackPressedCallback mFragmentBack = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            mFragments.handleBackPressed();
        }
    };

    public FragmentActivity() {
        getOnBackPressedDispatcher().addCallback(mFragmentBack);
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    void updateFragmentBackCallback() {
        mFragmentBack.setEnabled(mFragments.canHandleBack());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state is not handed to the fragment manager here; androidx restores the saved
        // fragments from it.
        super.onCreate(savedInstanceState);
        mFragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.executePendingTransactions();
        mFragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.executePendingTransactions();
        mFragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivity(intent);
            return;
        }
        int code = mNextRequest++;
        mRequests.put(code, fragment);
        mRequestCodes.put(code, requestCode);
        startActivityForResult(intent, code);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int code = mNextRequest++;
        mRequests.put(code, fragment);
        mRequestCodes.put(code, requestCode);
        requestPermissions(permissions, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = mRequests.get(requestCode);
        if (fragment != null) {
            mRequests.remove(requestCode);
            fragment.onActivityResult(mRequestCodes.get(requestCode), resultCode, data);
            mRequestCodes.remove(requestCode);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = mRequests.get(requestCode);
        if (fragment != null) {
            mRequests.remove(requestCode);
            fragment.onRequestPermissionsResult(mRequestCodes.get(requestCode), permissions, grantResults);
            mRequestCodes.remove(requestCode);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
