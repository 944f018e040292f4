/*
 * Locates a face or a document in a bitmap by sampling at most a 64 by 64 grid of pixels. findFace
 * boxes the skin-coloured samples and places eye points inside that box. findDocument boxes the
 * samples where luma changes sharply, and brightness averages luma over the same grid. Grid
 * indices are scaled back to pixels, so every result is in bitmap coordinates.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Finds a face or a document in a preview frame from its pixels: a face as the bounding box of the
 * skin-coloured pixels, a document as the box of the strong edges. Coordinates are those of the
 * bitmap given.
 */
final class FrameAnalyzer {

    private static final int GRID = 64;

    private FrameAnalyzer() {
    }

    /** The face found, or null when too few skin-coloured pixels are in the frame. */
    static DkycCameraSurfaceListener.DkycFaceInfo findFace(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int nx = Math.min(GRID, w), ny = Math.min(GRID, h);
        int minX = nx, minY = ny, maxX = -1, maxY = -1, count = 0;
        for (int j = 0; j < ny; j++) {
            for (int i = 0; i < nx; i++) {
                // Sample (i, j) reads pixel (i * w / nx, j * h / ny), so with w = 640 and nx = 64
                // it reads every tenth column; a bitmap under 64 pixels wide is read once per
                // column.
                int c = bitmap.getPixel(i * w / nx, j * h / ny);
                if (isSkin((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff)) {
                    count++;
                    minX = Math.min(minX, i);
                    maxX = Math.max(maxX, i);
                    minY = Math.min(minY, j);
                    maxY = Math.max(maxY, j);
                }
            }
        }
        // At least one sample in 40 must be skin, which on a full 64 by 64 grid is 4096 / 40 = 102
        // samples.
        if (count < nx * ny / 40) {
            return null;
        }
        // Converts the grid box back to pixels with an exclusive far edge: for w = 640, nx = 64,
        // minX = 10 and maxX = 20, left is 100 and right is 21 * 640 / 64 = 210.
        Rect rect = new Rect(minX * w / nx, minY * h / ny, (maxX + 1) * w / nx, (maxY + 1) * h / ny);
        DkycCameraSurfaceListener.DkycFaceInfo info = new DkycCameraSurfaceListener.DkycFaceInfo(rect);
        // The eye points are fixed fractions of the box, not detected features: both sit at two
        // fifths of the height, one at 30% and one at 70% of the width.
        int eyeY = rect.top + rect.height() * 2 / 5;
        info.left_pos = new Point(rect.left + rect.width() * 3 / 10, eyeY);
        info.right_pos = new Point(rect.left + rect.width() * 7 / 10, eyeY);
        float fill = (float) count / ((maxX - minX + 1) * (maxY - minY + 1));
        info.score = Math.min(1f, fill);
        info.left_closing_score = eyeDarkness(bitmap, info.left_pos, rect);
        info.right_closing_score = eyeDarkness(bitmap, info.right_pos, rect);
        return info;
    }

    /** The document found, or null when the frame has no region of strong edges. */
    static DkycCameraSurfaceListener.DkycFaceInfo findDocument(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int nx = Math.min(GRID, w), ny = Math.min(GRID, h);
        double[][] y = new double[ny][nx];
        for (int j = 0; j < ny; j++) {
            for (int i = 0; i < nx; i++) {
                int c = bitmap.getPixel(i * w / nx, j * h / ny);
                y[j][i] = (0.299 * ((c >> 16) & 0xff) + 0.587 * ((c >> 8) & 0xff) + 0.114 * (c & 0xff)) / 255.0;
            }
        }
        int minX = nx, minY = ny, maxX = -1, maxY = -1, count = 0;
        for (int j = 0; j + 1 < ny; j++) {
            for (int i = 0; i + 1 < nx; i++) {
                double g = Math.abs(y[j][i + 1] - y[j][i]) + Math.abs(y[j + 1][i] - y[j][i]);
                // A sample counts as an edge when its summed luma step to the right and lower
                // neighbours exceeds 0.15, about 38 of 255 levels.
                if (g > 0.15) {
                    count++;
                    minX = Math.min(minX, i);
                    maxX = Math.max(maxX, i);
                    minY = Math.min(minY, j);
                    maxY = Math.max(maxY, j);
                }
            }
        }
        // Rejects a frame with fewer than 1 edge sample in 50 (81 of 4096). It also rejects one
        // whose edge box spans under a quarter of the width or a sixth of the height, which is 16
        // and 10 samples on a full grid.
        if (count < nx * ny / 50 || maxX - minX < nx / 4 || maxY - minY < ny / 6) {
            return null;
        }
        Rect rect = new Rect(minX * w / nx, minY * h / ny, (maxX + 1) * w / nx, (maxY + 1) * h / ny);
        DkycCameraSurfaceListener.DkycFaceInfo info = new DkycCameraSurfaceListener.DkycFaceInfo(rect);
        // The score grows with edge density and reaches 1 once one sample in eight is an edge, 512
        // of 4096.
        info.score = Math.min(1f, (float) count * 8f / (nx * ny));
        return info;
    }

    /** Mean brightness of the frame, 0 to 1. */
    static float brightness(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int nx = Math.min(GRID, w), ny = Math.min(GRID, h);
        double sum = 0;
        for (int j = 0; j < ny; j++) {
            for (int i = 0; i < nx; i++) {
                int c = bitmap.getPixel(i * w / nx, j * h / ny);
                sum += (0.299 * ((c >> 16) & 0xff) + 0.587 * ((c >> 8) & 0xff) + 0.114 * (c & 0xff)) / 255.0;
            }
        }
        return (float) (sum / (nx * ny));
    }

    private static boolean isSkin(int r, int g, int b) {
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        // A fixed RGB rule in which red must exceed 95, exceed green and blue, and differ from
        // green by more than 15. For example (200, 150, 120) passes and (120, 120, 120) fails.
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    /** How dark the eye area is against the face: near 1 when closed (skin), lower when open. */
    private static float eyeDarkness(Bitmap bitmap, Point eye, Rect face) {
        int radius = Math.max(1, face.width() / 12);
        int skin = 0, total = 0;
        // The step is a third of the radius, at least 1. For radius 10 the step is 3, visiting
        // -10, -7, -4, -1, 2, 5 and 8 on each axis.
        for (int dy = -radius; dy <= radius; dy += Math.max(1, radius / 3)) {
            for (int dx = -radius; dx <= radius; dx += Math.max(1, radius / 3)) {
                int x = eye.x + dx, y = eye.y + dy;
                if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) continue;
                int c = bitmap.getPixel(x, y);
                total++;
                if (isSkin((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff)) skin++;
            }
        }
        return total == 0 ? 0f : (float) skin / total;
    }
}
