/*
 * Names the three data files kept under a shared fsdct directory inside the app's internal files
 * directory, each with a file name and an encoded string held as given. getFilePath builds on
 * getDirectoryPath, so the directory rule lives in one place.
 */
package jp.torreza.android.entity.domain.identification.kyc.verificationdocument.sdk;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public enum DownloadFile {
    EKYC_DCTDATA1("IntegrateDct.dat", "KTl4LUhKHlE96Fbo8xcpanZ1jAW9YJ62fTsm7jM2Cv6yt0"),
    EKYC_DCTDATA2("IntegrateDct2.dat", "UykXR0Qsynn3FXbYKUI4KT2gmA6dUsPHdUWOuCoVzqhqJS"),
    EKYC_DCTDATA2_2("IntegrateDct2_2.dat", "YBz2vhU2cs7PFSzKiJAl1oyoRrjw1eEBwh8wbNeLYE0uix");

    public final String encodedData;

    public final String fileName;

    private DownloadFile(String fileName, String encodedData) {
        this.fileName = fileName;
        this.encodedData = encodedData;
    }

    /**
     * ディレクトリパスを取得する
     *
     * @param context コンテキスト
     * @return ディレクトリパス
     */
    public final String getDirectoryPath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        switch (this) {
            case EKYC_DCTDATA1:
            case EKYC_DCTDATA2:
            case EKYC_DCTDATA2_2:
                // Every constant shares this directory, giving <filesDir>/fsdct on the device.
                return context.getFilesDir().getAbsolutePath() + File.separator + "fsdct";
        }

        // Reached only if a constant is added without a case in this switch.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * ファイルパスを取得する
     *
     * @param context コンテキスト
     * @return ファイルパス
     */
    public final String getFilePath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        switch (this) {
            case EKYC_DCTDATA1:
            case EKYC_DCTDATA2:
            case EKYC_DCTDATA2_2:
                // For example, EKYC_DCTDATA1 resolves to <filesDir>/fsdct/IntegrateDct.dat.
                return getDirectoryPath(context) + File.separator + fileName;
        }

        throw new NoWhenBranchMatchedException();
    }
}
