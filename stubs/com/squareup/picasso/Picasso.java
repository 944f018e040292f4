// Stand-in for Picasso (not served here: it comes as an AAR that needs unserved androidx parts),
// written from the app's calls. It loads local files, content URIs and http(s) URLs into an
// ImageView on a worker thread, scaled as the request asks.
package com.squareup.picasso;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    private static Picasso singleton;
    final ExecutorService worker = Executors.newSingleThreadExecutor();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized Picasso get() {
        if (singleton == null) {
            singleton = new Picasso();
        }
        return singleton;
    }

    public RequestCreator load(File file) {
        return new RequestCreator(this, file == null ? null : Uri.fromFile(file), 0);
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(this, uri, 0);
    }
}
