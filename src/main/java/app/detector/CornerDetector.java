package app.detector;

import ab.j_2;
import ab.p_2;

import androidx.biometric.b0_2;

import gb.b_2;

/**
 * Detecteaza colturile unei zone cu puncte negre dintr-o imagine binara.
 */
public final class CornerDetector {

    public final b_2 image;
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
     * @throws j_2 daca zona initiala de cautare iese din imagine
     */
    public CornerDetector(b_2 image, int initSize, int x, int y) throws j_2 {
        this.image = image;
        this.width = image.b;
        this.height = image.a;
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
            throw j_2.c;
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
                if (image.c(x, player)) {
                    return true;
                }
            }
        } else {
            for (int y = a; y <= b; y++) {
                if (image.c(player, y)) {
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
     * @throws j_2 daca zona iese din imagine sau un colt nu este gasit
     */
    public p_2[] findCorners() throws j_2 {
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
            throw j_2.c;
        }

        p_2 bl = null;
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
            throw j_2.c;
        }

        p_2 tl = null;
        increment = 1;
        while (tl == null && increment < maxSize) {
            tl = findBlackPoint(left, top + increment, left + increment, top);
            increment++;
        }
        if (tl == null) {
            throw j_2.c;
        }

        increment = 1;
        p_2 tr = null;
        while (tr == null && increment < maxSize) {
            tr = findBlackPoint(right, top + increment, right - increment, top);
            increment++;
        }
        if (tr == null) {
            throw j_2.c;
        }

        increment = 1;
        p_2 br = null;
        while (br == null && increment < maxSize) {
            br = findBlackPoint(right, bottom - increment, right - increment, bottom);
            increment++;
        }
        if (br == null) {
            throw j_2.c;
        }

        float br_x = br.a;
        float br_y = br.b;
        float bl_x = bl.a;
        float bl_y = bl.b;
        float tr_x = tr.a;
        float tr_y = tr.b;
        float tl_x = tl.a;
        float tl_y = tl.b;
        // The one-pixel nudges differ by whether br lies left of height/2. With height 100 and
        // br_x 40, the first branch moves tl to (tl_x-1, tl_y+1).
        if (br_x < (height / 2.0f)) {
            p_2[] result = new p_2[]{
                new p_2(tl_x - 1, tl_y + 1),
                new p_2(bl_x + 1, bl_y + 1),
                new p_2(tr_x - 1, tr_y - 1),
                new p_2(br_x + 1, br_y - 1)
            };
            return result;

        } else {
            p_2[] result = new p_2[]{
                new p_2(tl_x + 1, tl_y + 1),
                new p_2(bl_x + 1, bl_y - 1),
                new p_2(tr_x - 1, tr_y + 1),
                new p_2(br_x - 1, br_y - 1)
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
    public final p_2 findBlackPoint(float ax, float ay, float bx, float by) {
        // Samples dist points from A toward B, B excluded. If dist is 0, the loop never runs and
        // the result is null.
        int dist = b0_2.v(b0_2.f(ax, ay, bx, by));
        float xinc = (bx - ax) / dist;
        float yinc = (by - ay) / dist;
        for (int i = 0; i < dist; i++) {
            int x = b0_2.v(ax + i * xinc);
            int y = b0_2.v(ay + i * yinc);
            if (image.c(x, y)) {
                return new p_2(x, y);
            }
        }
        return null;
    }
}
