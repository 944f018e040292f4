/*
 * Declares saving, checking and clearing of three DCT data blobs, each result delivered as an
 * RxJava Single.
 */
package app.ekyc;

import java.io.IOException;

import okio.ByteString;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Single;

public interface EkycFileRepository {

  public Single<Unit> save(ByteString dctData1, ByteString dctData2, ByteString dctData2_2) throws IOException;

  public Single<Boolean> isDownloaded();

  public Single<Unit> clear();
}
