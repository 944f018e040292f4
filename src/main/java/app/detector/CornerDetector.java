package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.common.BitMatrix;

/**
 * Detecteaza colturile unei zone cu puncte negre dintr-o imagine binara.
 */
public final class CornerDetector {

    public final BitMatrix image;
    public final int width;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * Datele sursa:
     *
     * @param image imaginea in care se cauta
     * @param initSize dimensiunea initiala a zonei de cautare
     * @param x coordonata x a centrului initial de cautare
     * @param y coordonata y a centrului initial de cautare
     * @throws NotFoundException daca zona initiala de cautare iese din imagine
     */
    public CornerDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        this.width = image.getHeight();
        this.height = image.getWidth();
        // Integer division: initSize 10 or 11 both give halfsize 5, so x=50 yields left 45 and
        // right 55, a box of 11 pixels either way.
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;

        // Rejects a start box that crosses the bounds checked here, so every later hasBlackAlong
        // call starts inside them.
        if (top < 0 || left < 0 || bottom >= width || right >= height) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Determina daca pe dreapta sursa se afla cel putin un punct negru
     *
     * @param a prima valoare a coordonatei x (daca e vertical) sau y
     * @param b ultima valoare a coordonatei x (daca e vertical) sau y
     * @param player valoarea coordonatei, perpendiculara cu dreapta rezultata
     * @param vertical daca dreapta este verticala sau orizontala
     * @return daca a gasit cel putin un punct negru pe dreapta
     */
    public final boolean hasBlackAlong(int a, int b, int player, boolean vertical) {
        // Bounds are inclusive and the scan stops at the first black pixel; when a > b nothing is
        // read and the result is false.
        if (vertical) {
            for (int x = a; x <= b; x++) {
                if (image.get(x, player)) {
                    return true;
                }
            }
        } else {
            for (int y = a; y <= b; y++) {
                if (image.get(player, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gaseste colturile zonei: stanga sus, stanga jos, dreapta sus, dreapta jos.
     *
     * @return coordonatele colturilor
     * @throws NotFoundException daca zona iese din imagine sau un colt nu este gasit
     */
    public ResultPoint[] findCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean eyes = true;
        boolean sizeExceeded = false;
        boolean leftUp = false;
        boolean downRight = false;
        boolean upLeft = false;
        boolean rightDown = false;
        // Each pass pushes all four edges outward. The outer loop repeats while any edge moved,
        // because widening one side can put new black pixels on another side's line.
        while (eyes) {
            eyes = false;
            boolean pupils = true;
            // Until this side has met black once (leftUp), the edge keeps moving over white lines
            // to reach the region. After that, it stops at the first all-white line.
            while ((pupils || !leftUp) && (right < height)) {
                pupils = hasBlackAlong(top, bottom, right, false);
                if (pupils) {
                    right++;
                    leftUp = true;
                    eyes = true;
                } else if (!leftUp) {
                    right++;
                }
            }
            // If an edge reaches its limit, the search aborts and the method throws below.
            if (right >= height) {
                sizeExceeded = true;
                break;
            }

            pupils = true;
            while ((pupils || !downRight) && (bottom < width)) {
                pupils = hasBlackAlong(left, right, bottom, true);
                if (pupils) {
                    bottom++;
                    downRight = true;
                    eyes = true;
                } else if (!downRight) {
                    bottom++;
                }
            }
            if (bottom >= width) {
                sizeExceeded = true;
                break;
            }

            pupils = true;
            while ((pupils || !upLeft) && (left >= 0)) {
                pupils = hasBlackAlong(top, bottom, left, false);
                if (pupils) {
                    left--;
                    upLeft = true;
                    eyes = true;
                } else if (!upLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            pupils = true;
            while ((pupils || !rightDown) && (top >= 0)) {
                pupils = hasBlackAlong(left, right, top, true);
                if (pupils) {
                    top--;
                    rightDown = true;
                    eyes = true;
                } else if (!rightDown) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint bl = null;
        int increment = 1;
        // Corner probes grow up to the final box width; for example, left 40 and right 70 give 29
        // probes (increment 1 to 29).
        int maxSize = right - left;
        while (bl == null && increment < maxSize) {
            // Each probe is a diagonal cut across the corner, one pixel further in each time, so
            // the first hit is the black point closest to that corner.
            bl = findBlackPoint(left, bottom - increment, left + increment, bottom);
            increment++;
        }
        if (bl == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint tl = null;
        increment = 1;
        while (tl == null && increment < maxSize) {
            tl = findBlackPoint(left, top + increment, left + increment, top);
            increment++;
        }
        if (tl == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        increment = 1;
        ResultPoint tr = null;
        while (tr == null && increment < maxSize) {
            tr = findBlackPoint(right, top + increment, right - increment, top);
            increment++;
        }
        if (tr == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        increment = 1;
        ResultPoint br = null;
        while (br == null && increment < maxSize) {
            br = findBlackPoint(right, bottom - increment, right - increment, bottom);
            increment++;
        }
        if (br == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float br_x = br.getX();
        float br_y = br.getY();
        float bl_x = bl.getX();
        float bl_y = bl.getY();
        float tr_x = tr.getX();
        float tr_y = tr.getY();
        float tl_x = tl.getX();
        float tl_y = tl.getY();
        // The one-pixel nudges differ by whether br lies left of height/2. With height 100 and
        // br_x 40, the first branch moves tl to (tl_x-1, tl_y+1).
        if (br_x < (height / 2.0f)) {
            ResultPoint[] result = new ResultPoint[]{
                new ResultPoint(tl_x - 1, tl_y + 1),
                new ResultPoint(bl_x + 1, bl_y + 1),
                new ResultPoint(tr_x - 1, tr_y - 1),
                new ResultPoint(br_x + 1, br_y - 1)
            };
            return result;

        } else {
            ResultPoint[] result = new ResultPoint[]{
                new ResultPoint(tl_x + 1, tl_y + 1),
                new ResultPoint(bl_x + 1, bl_y - 1),
                new ResultPoint(tr_x - 1, tr_y + 1),
                new ResultPoint(br_x - 1, br_y - 1)
            };
            return result;
        }
    }

    /**
     * Gaseste un punct negru pe segmentul care pleaca din A spre B.</br>
     *
     * @param ax x(A)
     * @param ay y(A)
     * @param bx x(B)
     * @param by y(B)
     */
    public final ResultPoint findBlackPoint(float ax, float ay, float bx, float by) {
        // Samples dist points from A toward B, B excluded. If dist is 0, the loop never runs and
        // the result is null.
        int dist = MathUtils.round(MathUtils.distance(ax, ay, bx, by));
        float xinc = (bx - ax) / dist;
        float yinc = (by - ay) / dist;
        for (int i = 0; i < dist; i++) {
            int x = MathUtils.round(ax + i * xinc);
            int y = MathUtils.round(ay + i * yinc);
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }
}
