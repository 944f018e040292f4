package app.ekyc.service;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import com.zenlabex.android.dkyc.screens.util.ScreenId;
import com.zenlabex.android.ivsmapper.dkyc.DkycFidoApi;
import com.zenlabex.android.kycasm.Utils.EvidenceUtils;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.kycasm.error.FIDOConcurrentAccessException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import jp.torreza.android.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.codec.StringDecoder;
import app.ekyc.error.EkycErrorType;
import app.ekyc.error.EkycException;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * EkycService on the document identification SDK: a capture runs DkycFidoApi.identifyWithScreenId
 * with the request id as the SDK's user id and the document's SDK type among the screen
 * parameters (under the key the SDK's screens read it by); the SDK's success JSON ends the capture
 * with the request id, its error JSON fails it. Built by Koin with the application context
 * (app/di/ContextBoundFactory).
 */
public final class EkycRepositoryImpl implements EkycService {
    public final Context context;

    public EkycRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public Single<UUID> captureDocument(View view, String documentType, UUID requestId) {
        return capture(view, ScreenId.ivsFunction2.getScreenId(), documentType, requestId);
    }

    @Override
    public Single<UUID> captureDocumentImage(View view, String documentType, UUID requestId) {
        return capture(view, ScreenId.ivsFunction1.getScreenId(), documentType, requestId);
    }

    private Single<UUID> capture(View view, String screenId, String documentType, UUID requestId) {
        return Single.create(emitter -> {
            HashMap<String, Object> params = new HashMap<>();
            // The key the SDK's screens read the document type by (IvsFunctionA4Activity).
            params.put(StringDecoder.decode("", '\u001e', '\0'), documentType);
            try {
                DkycFidoApi.getSharedInstance().identifyWithScreenId(view.getContext(), screenId, requestId.toString(), params,
                        result -> emitter.onSuccess(requestId),
                        result -> emitter.onError(new EkycException(failureMessage(result), EkycErrorType.UNKNOWN)));
            } catch (FIDOConcurrentAccessException e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * What the user is told of a capture the SDK ended with an error (its result JSON): the SDK's
     * own message, or the app's message for an unknown error when it gave none.
     */
    public String failureMessage(String result) {
        try {
            JSONObject json = new JSONObject(result);
            String message = json.isNull("msg") ? "" : json.optString("msg");
            if (!message.isEmpty()) {
                return message;
            }
        } catch (JSONException | NullPointerException e) {
            // No result to read: the app's message below.
        }
        return this.context.getString(R.string.error_unknown);
    }

    @Override
    public String getDocumentId(UUID requestId) {
        return requestId.toString();
    }

    @Override
    public String getDocumentUrl(UUID requestId) {
        // The SDK keeps a request's evidence under a path named after the request's id.
        DkycParams.getInstance().setUuid(requestId.toString());
        String path = EvidenceUtils.getSaveEvidencePath(this.context);
        List<File> files = evidence(path);
        File shown = video(files);
        if (shown == null) {
            shown = newestImage(files);
        }
        return shown != null ? shown.getPath() : path;
    }

    @Override
    public List<String> filesFor(UUID requestId) {
        DkycParams.getInstance().setUuid(requestId.toString());
        List<String> paths = new ArrayList<>();
        for (File file : evidence(EvidenceUtils.getSaveEvidencePath(this.context))) {
            paths.add(file.getPath());
        }
        return paths;
    }

    /**
     * The files saved under the evidence path: in the folder of that name, or named with it as
     * their beginning (the SDK appends each file's name to the path), in name order.
     */
    private static List<File> evidence(String path) {
        File base = new File(path);
        List<File> files = new ArrayList<>();
        collect(base, files);
        File[] siblings = base.getParentFile() == null ? null : base.getParentFile().listFiles();
        if (siblings != null) {
            for (File file : siblings) {
                if (!file.equals(base) && file.getName().startsWith(base.getName())) {
                    if (file.isDirectory()) {
                        collect(file, files);
                    } else {
                        files.add(file);
                    }
                }
            }
        }
        Collections.sort(files);
        return files;
    }

    private static void collect(File folder, List<File> into) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, into);
            } else {
                into.add(file);
            }
        }
    }

    @Override
    public Single<Unit> clear() {
        return Single.create(emitter -> DkycApi.getSharedInstance().removeDocumentFiles(this.context,
                result -> emitter.onSuccess(Unit.INSTANCE),
                result -> emitter.onError(new EkycException(result, EkycErrorType.UNKNOWN))));
    }

    /** The video the SDK recorded among the files (an MP4 file: its first box is the file type box), or null. */
    private static File video(List<File> files) {
        for (File candidate : files) {
            byte[] head = new byte[8];
            try (FileInputStream in = new FileInputStream(candidate)) {
                if (in.read(head) == head.length && new String(head, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) {
                    return candidate;
                }
            } catch (IOException e) {
                // Unreadable: not the video.
            }
        }
        return null;
    }

    /** The newest of the files that is an image (a file BitmapFactory can read the size of). */
    private static File newestImage(List<File> files) {
        File newest = null;
        for (File candidate : files) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(candidate.getPath(), bounds);
            if (bounds.outWidth <= 0) {
                continue;
            }
            if (newest == null || candidate.lastModified() >= newest.lastModified()) {
                newest = candidate;
            }
        }
        return newest;
    }
}
