// Stand-in for Picasso (not served here): told when a load into a view has finished.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
