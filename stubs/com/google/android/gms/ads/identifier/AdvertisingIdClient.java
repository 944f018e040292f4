// Stand-in for the Play services advertising id (not served here), written from the app's calls:
// one generated id per process, in the usual UUID form.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {
    private static Info info;

    public static synchronized Info getAdvertisingIdInfo(Context context) {
        if (info == null) {
            info = new Info(UUID.randomUUID().toString());
        }
        return info;
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
