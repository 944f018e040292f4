// Stand-in for Play services tasks (not served here): called with a task's failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
