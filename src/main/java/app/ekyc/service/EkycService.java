package app.ekyc.service;

import android.view.View;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * The app's way into the document identification SDK (kycasm, through DkycFidoApi): each capture
 * opens the SDK's camera screen for a document of the given SDK type under a request id, and
 * succeeds with that id once the screen has saved its evidence. Its implementation is
 * EkycRepositoryImpl beside it.
 */
public interface EkycService {

    /** A video of the document (its thickness step), on the SDK's document-video screen. */
    Single<UUID> captureDocument(View view, String documentType, UUID requestId);

    /** The face with the document's front side (the liveness step), on the SDK's face screen. */
    Single<UUID> captureDocumentImage(View view, String documentType, UUID requestId);

    /** The id the server knows the captured evidence under. */
    String getDocumentId(UUID requestId);

    /** The path of the video the SDK recorded for the request, else of its newest image (its evidence path when it saved neither). */
    String getDocumentUrl(UUID requestId);

    /** The paths of the files the SDK saved for a request (what the identification upload sends), in name order. */
    List<String> filesFor(UUID requestId);

    /** Deletes every file the SDK saved. */
    Single<Unit> clear();
}
