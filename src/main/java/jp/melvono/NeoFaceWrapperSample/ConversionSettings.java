package jp.melvono.NeoFaceWrapperSample;

/**
 * The YUV to ARGB conversion setting that ImageConvertTask reads for each camera image. Only the
 * standard conversion (0: full-range BT.601) exists.
 */
public final class ConversionSettings {
    public static int mode = 0;

    private ConversionSettings() {
    }
}
