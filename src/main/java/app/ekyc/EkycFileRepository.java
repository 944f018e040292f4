package app.ekyc;

import java.io.IOException;

import app.timeout.Bytes;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Single;

/**
 * Stores, checks and removes the three downloaded DCT data files.
 */
public interface EkycFileRepository {

  public Single<Unit> save(Bytes dctData1, Bytes dctData2, Bytes dctData2_2) throws IOException;

  public Single<Boolean> isDownloaded();

  public Single<Unit> clear();
}
