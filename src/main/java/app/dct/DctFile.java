/*
 * Keeps a named DCT data file from the app's assets installed under files/fsdct, together with a
 * .bin file holding its hash. ensureInstalled reads the installed copy's seven-character header
 * and, if it matches, compares the hash from loadHash with the expected hash in content. A missing
 * file, a wrong header, a hash mismatch or a hash read error leads it to create the directory,
 * copy the asset over and write the hash file.
 */
package app.dct;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.TinyDataFile;
import com.zenlabex.android.nc7000_3a_fs.utils.FileHashCalculator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * DCTファイルに対応したクラスです。
 */
public class DctFile {
    /** ファイル名 */
    public String fileName = null;
    /** 期待するハッシュ */
    public byte[] content = null;

    /**
     * コンストラクタ
     *
     * @param fileName  ファイル名
     * @param content   期待するハッシュ
     */
    public DctFile(String fileName, byte[] content) {
        this.fileName = fileName;
        // content may be null; ensureInstalled then hashes the asset itself and stores that hash,
        // while a null content never equals a non-null stored hash.
        this.content = content;
    }


    /**
     * DCT データのインストールを保証します。
     *
     * DCT ファイル (dat) の内容を files/fsdct に保存し、対応する bin ファイルを作成します。
     * すでに同じハッシュの DCT ファイルがインストールされている場合、何も行いません。
     *
     * @param context   コンテキスト
     * @return  成功した場合は true
     */
    public boolean ensureInstalled(Context context) {
        // Only the length of this ID (seven characters) is used to size the header read; the
        // comparison below uses the same characters as a literal.
        char FACE_DATA_ENCRYPTED_ID[] = {'L', '0', '2', '0', '0', '0', '0'};        /* ファイル先頭の識別 ID */

        // Starts as true so that every path that does not prove a header and hash match ends in a
        // reinstall.
        boolean shouldUpdate = true;

        String dctFile = context.getFilesDir() + "/fsdct/" + this.fileName;
        if (new File(dctFile).exists()) {
            String id = "";
            try {
                String filePath = context.getFilesDir() + "/fsdct/" + this.fileName;
                File file = new File(filePath);
                FileInputStream fin = null;
                try {
                    byte[] faceData = new byte[FACE_DATA_ENCRYPTED_ID.length]; //識別IDを先頭から読み出す
                    fin = new FileInputStream(file);
                    // id is set only when all seven bytes arrive in one read; a shorter file
                    // leaves id empty, so the file is reinstalled.
                    if (fin.read(faceData, 0, faceData.length) == FACE_DATA_ENCRYPTED_ID.length) {
                        id = new String(faceData, StandardCharsets.UTF_8);
                    }
                } catch (IOException e) {
                } finally {
                    if (fin != null) {
                        try {
                            fin.close();
                        } catch (IOException e) {}
                    }
                }
                // A matching header alone is not enough; the stored hash must also equal content
                // before the copy is skipped.
                if (id.equals("L020000")) {

                    byte[] hash = loadHash(context);
                    if (Arrays.equals(hash, this.content)) {
                        // 保存済みのハッシュと期待するハッシュが一致しました。
                        shouldUpdate = false;
                    }
                }
            } catch (IOException e) {
                // An IOException from loadHash counts as a mismatch, so the asset is copied again.
                shouldUpdate = true;
            }
        }

        if (!shouldUpdate) {
            return true;
        }

        // 作業用ディレクトリを作成します。
        File dirFsdct = new File(context.getFilesDir(), "fsdct");
        // mkdir creates only the fsdct directory itself; if that fails the method returns false
        // before anything is copied.
        if (!dirFsdct.exists()) {
            if (!dirFsdct.mkdir()) {
                return false;
            }
        }

        boolean copied = false;

        // dat ファイルをコピーします。
        String datFile = context.getFilesDir() + "/fsdct/" + this.fileName;
        try {
            try (InputStream input = context.getAssets().open(this.fileName)) {
                // FileOutputStream truncates an existing file, so the old dat content is fully
                // replaced; try-with-resources closes both streams even when a read or write
                // throws.
                try (FileOutputStream output = new FileOutputStream(datFile)) {
                    byte[] buf = new byte[1024];
                    int len;
                    // The loop stops at end of stream, where read returns -1.
                    while ((len = input.read(buf)) > 0) {
                        output.write(buf, 0, len);
                    }
                }
            }
            // Reached only when both streams closed without an exception; a copy that fails midway
            // returns false and may leave a partial dat file that the next call checks again.
            copied = true;
        } catch (IOException e) {
            // ignore
        }

        if (copied) {
            byte[] hash = this.content;

            // Hash(bin) ファイルを作成します。
            TinyDataFile hashFile = new TinyDataFile(datFile.replace(".dat", ".bin"));
            try {
                if (hash == null) {
                    hash = FileHashCalculator.calcFileHashInAssets(context, this.fileName);
                }
                // An IOException while hashing or writing is swallowed and true is still returned;
                // if no bin file results, the next loadHash hashes the installed dat file instead.
                hashFile.writeData(hash);
            } catch (IOException e) {
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * ハッシュファイル(bin)からハッシュを読み取ります。
     * 該当するファイルが存在しない場合、DAT ファイルのハッシュを算出して結果を返します。
     * @param context コンテキスト
     * @return ハッシュ
     * @throws IOException ハッシュ算出時に IO エラーが発生した場合
     */
    public byte[] loadHash(Context context) throws IOException {
        // Builds the bin path the same way as ensureInstalled; an existing bin file's bytes are
        // returned as stored, otherwise the installed dat file is hashed, and any IOException
        // reaches the caller.
        String datFile = context.getFilesDir() + "/fsdct/" + this.fileName;
        TinyDataFile hashFile = new TinyDataFile(datFile.replace(".dat", ".bin"));
        if (hashFile.isExist()) {
            return hashFile.readData();
        } else {
            return FileHashCalculator.calcFileHashInFiles(context.getFilesDir() + "/fsdct/" + this.fileName);
        }
    }
}
