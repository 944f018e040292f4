package app.ekyc;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import app.timeout.Bytes;
import app.timeout.SinkBuffer;
import app.timeout.Sinks;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.sdk.DownloadFile;

import zip.JustObservable;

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
    // Delete results are ignored, so clearing files that are already missing still succeeds.
    new File(DownloadFile.EKYC_DCTDATA1.getFilePath(this.context)).delete();
    new File(DownloadFile.EKYC_DCTDATA2.getFilePath(this.context)).delete();
    new File(DownloadFile.EKYC_DCTDATA2_2.getFilePath(this.context)).delete();
    return new JustObservable<>(Unit.INSTANCE);
  }

  @Override
  public Single<Boolean> isDownloaded() {
    boolean z = true;
    // Only the first two files are checked, so a missing DCTDATA2_2 still counts as downloaded.
    if (!(new File(DownloadFile.EKYC_DCTDATA1.getFilePath(this.context)).exists() && new File(DownloadFile.EKYC_DCTDATA2.getFilePath(this.context)).exists())) {
      z = false;
    }
    return Single.just(Boolean.valueOf(z));
  }

  @Override
  public Single<Unit> save(Bytes dctData1, Bytes dctData2, Bytes dctData2_2) throws IOException {
    // Files are written when save is called, not on subscription. A failure partway leaves the
    // earlier files in place.
    writeFile(dctData1, DownloadFile.EKYC_DCTDATA1);
    writeFile(dctData2, DownloadFile.EKYC_DCTDATA2);
    writeFile(dctData2_2, DownloadFile.EKYC_DCTDATA2_2);
    return new JustObservable<>(Unit.INSTANCE);
  }

  public final void writeFile(Bytes data, DownloadFile downloadFile) throws IOException {
    File file = new File(downloadFile.getDirectoryPath(this.context));
    // The mkdir result is ignored because the directory may already exist.
    file.mkdir();
    SinkBuffer sink = (SinkBuffer) Sinks.buffer(Sinks.sink(new File(file, downloadFile.fileName), false, 1, null));
    sink.write(data);
    sink.close();
  }
}
