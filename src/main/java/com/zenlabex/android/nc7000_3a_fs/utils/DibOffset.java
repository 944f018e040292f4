package com.zenlabex.android.nc7000_3a_fs.utils;

/**
 * Offsets in a device-independent bitmap, whose rows are stored bottom-up.
 */
public final class DibOffset {
    private DibOffset() {
    }

    /**
     * @param height    number of rows
     * @param row       1-based row number counted from the top
     * @param rowStride bytes per stored row (pixels and padding)
     * @param offset    offset of the pixel data
     * @return offset of the first byte of that row
     */
    public static int computeOffset(int height, int row, int rowStride, int offset) {
        return offset + (height - row) * rowStride;
    }
}
