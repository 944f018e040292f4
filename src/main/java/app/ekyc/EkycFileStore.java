/*
 * Stores three downloaded DCT data blobs as files at the locations that the DownloadFile constants
 * give. All file work runs when the method is called, not when the returned Single is subscribed.
 */
package app.ekyc;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.sdk.DownloadFile;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class EkycFileStore implements EkycFileRepository {
  public final Context context;

  public EkycFileStore(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }

  @Override
  public Single<Unit> clear() {
    // Results of delete are ignored, so files that are missing or cannot be deleted still yield
    // Unit.
    new File(DownloadFile.EKYC_DCTDATA1.getFilePath(this.context)).delete();
    new File(DownloadFile.EKYC_DCTDATA2.getFilePath(this.context)).delete();
    new File(DownloadFile.EKYC_DCTDATA2_2.getFilePath(this.context)).delete();
    return Single.just(Unit.INSTANCE);
  }

  @Override
  public Single<Boolean> isDownloaded() {
    // Emits true only when all three files exist.
    boolean z = true;
    // All three files must exist for the data to count as downloaded.
    if (!(new File(DownloadFile.EKYC_DCTDATA1.getFilePath(this.context)).exists() && new File(DownloadFile.EKYC_DCTDATA2.getFilePath(this.context)).exists() && new File(DownloadFile.EKYC_DCTDATA2_2.getFilePath(this.context)).exists())) {
      z = false;
    }
    return Single.just(Boolean.valueOf(z));
  }

  @Override
  public Single<Unit> save(ByteString dctData1, ByteString dctData2, ByteString dctData2_2) throws IOException {
    // Files are written in this order; if a later write throws, earlier files stay written and the
    // IOException leaves this call instead of going through the Single.
    writeFile(dctData1, DownloadFile.EKYC_DCTDATA1);
    writeFile(dctData2, DownloadFile.EKYC_DCTDATA2);
    writeFile(dctData2_2, DownloadFile.EKYC_DCTDATA2_2);
    return Single.just(Unit.INSTANCE);
  }

  public final void writeFile(ByteString data, DownloadFile downloadFile) throws IOException {
    File file = new File(downloadFile.getDirectoryPath(this.context));
    // mkdir creates only the last directory level, and its result is ignored; an already existing
    // directory is fine.
    file.mkdir();
    // append is false, so an existing file is overwritten; the finally block closes the sink,
    // which flushes buffered bytes, even when write fails.
    BufferedSink sink = Okio.buffer(Okio.sink(new File(file, downloadFile.fileName), false));
    try {
      sink.write(data);
    } finally {
      sink.close();
    }
  }
}
