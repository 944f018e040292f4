/*
 * Lists three DCT data files, each paired with its expected hash from a static field of
 * NeoFaceWrapper.
 */
package app.dct;

import java.util.ArrayList;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

/**
 * DCTファイルリスト
 */
public class DctFileList extends ArrayList<DctFile> {
    /**
     * コンストラクタ
     *
     * @param nf NeoFaceオブジェクト
     */
    public DctFileList(NeoFaceWrapper nf) {
        // The nf argument is not read; the expected hashes come from the static dataBlobA,
        // dataBlobB and dataBlobC.
        add(new DctFile("IntegrateDct.dat", NeoFaceWrapper.dataBlobA));
        add(new DctFile("IntegrateDct2.dat", NeoFaceWrapper.dataBlobB));
        add(new DctFile("IntegrateDct2_2.dat", NeoFaceWrapper.dataBlobC));
    }
}
