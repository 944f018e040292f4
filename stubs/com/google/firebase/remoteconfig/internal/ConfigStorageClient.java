/* Stand-in for Firebase Remote Config (not served here): only the members this project calls. */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Keeps one config container as JSON in an app file. */
public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized Void write(ConfigContainer container) throws IOException {
        FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
        try {
            out.write(container.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        return null;
    }

    /** The stored container, or null when there is none. */
    public synchronized ConfigContainer read() throws IOException {
        FileInputStream in;
        try {
            in = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return ConfigContainer.copyOf(new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            return null;
        } finally {
            in.close();
        }
    }

    public synchronized Void clear() {
        context.deleteFile(fileName);
        return null;
    }
}
