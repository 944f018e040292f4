package app.dispatch3;

import io.reactivex.rxjava3.functions.Function;
import okhttp3.ResponseBody;
import okio.ByteString;

/** Reads a downloaded file's whole body (the e-KYC SDK data files) into bytes. */
public final class DownloadMapper implements Function<ResponseBody, ByteString> {
    public static final DownloadMapper INSTANCE = new DownloadMapper();

    @Override
    public ByteString apply(ResponseBody body) throws Exception {
        try {
            return body.byteString();
        } finally {
            body.close();
        }
    }
}
