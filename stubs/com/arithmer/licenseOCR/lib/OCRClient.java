// Stand-in for the Arithmer licence OCR library (com.arithmer.licenseOCR.lib), which is not served here.
// Only the members the document SDK calls, written from those callers. The judgements are computed from
// the image given (brightness, contrast and edge measures of the bitmap); the stand-in reads no text, so
// ocrDocument reports a failure status and no result.
package com.arithmer.licenseOCR.lib;

import android.graphics.Bitmap;
import android.util.Pair;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * judgeDocument, judgeSurface and frontBackJudgement each score their bitmap through Stats, which
 * samples at most 64 by 64 luminance points. judgeDocument also keeps the bitmap it was given.
 * ocrDocument only checks whether such a bitmap was kept, so before any judgement it fails with
 * "no image" and afterwards with "unreadable". The five public static methods all lock the class.
 */
public final class OCRClient {

    /** Status of a call that worked. */
    public static final int STATUS_OK = 0;
    /** Status of a judgement whose image did not pass. */
    public static final int STATUS_NG = -1;

    public static final String SURFACE_GLARE = "glare";
    public static final String SURFACE_SHARPNESS = "sharpness";

    public enum Templates { LicenseFront, LicenseBack, MyNumberFront, ResidenceFront, ResidenceBack }

    public enum Side { Front, Back, Front_DiagonallyRight, Front_DiagonallyLeft, Back_DiagonallyRight, Back_DiagonallyLeft }

    private static Templates sTemplate = Templates.LicenseFront;
    private static Bitmap sLastJudged;

    private OCRClient() {
    }

    public static synchronized void setTemplate(Templates template) {
        sTemplate = template;
    }

    /** Judges whether the image shows a card: a document-like contrast and edge density give the score. */
    public static synchronized JudgeInfo judgeDocument(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        Stats s = Stats.of(bitmap);
        float score = (float) Math.min(1.0, s.edge * 4.0 + s.contrast * 0.5);
        sLastJudged = bitmap;
        if (s.mean < 0.08) {
            return new JudgeInfo(STATUS_NG, "too dark", score);
        }
        if (s.mean > 0.95) {
            return new JudgeInfo(STATUS_NG, "too bright", score);
        }
        if (score < 0.3f) {
            return new JudgeInfo(STATUS_NG, "no document", score);
        }
        return new JudgeInfo(STATUS_OK, null, score);
    }

    /** Glare (share of blown-out pixels) and sharpness (edge measure) of the image. */
    public static synchronized Map<String, Double> judgeSurface(Bitmap bitmap) {
        Stats s = Stats.of(bitmap);
        Map<String, Double> map = new HashMap<>();
        map.put(SURFACE_GLARE, s.saturated > 0.02 ? 1.0 : 0.0);
        map.put(SURFACE_SHARPNESS, Math.min(1.0, s.edge * 4.0));
        return map;
    }

    /**
     * Scores each side for every image: the left/right balance of edges tells a diagonal view, the
     * top/bottom balance of ink tells front from back.
     */
    public static synchronized List<Pair<Map<Side, Double>, Integer>> frontBackJudgement(List<Bitmap> images) {
        List<Pair<Map<Side, Double>, Integer>> list = new ArrayList<>();
        for (Bitmap bitmap : images) {
            Stats s = Stats.of(bitmap);
            Map<Side, Double> scores = new EnumMap<>(Side.class);
            double skew = s.edgeRight - s.edgeLeft;
            double diag = Math.min(1.0, Math.abs(skew) * 8.0);
            double front = clamp(0.5 + (s.inkTop - s.inkBottom) * 2.0);
            scores.put(Side.Front, front * (1.0 - diag));
            scores.put(Side.Back, (1.0 - front) * (1.0 - diag));
            scores.put(Side.Front_DiagonallyRight, skew > 0 ? front * diag : 0.0);
            scores.put(Side.Front_DiagonallyLeft, skew < 0 ? front * diag : 0.0);
            scores.put(Side.Back_DiagonallyRight, skew > 0 ? (1.0 - front) * diag : 0.0);
            scores.put(Side.Back_DiagonallyLeft, skew < 0 ? (1.0 - front) * diag : 0.0);
            Side best = Side.Front;
            for (Map.Entry<Side, Double> e : scores.entrySet()) {
                if (e.getValue() > scores.get(best)) best = e.getKey();
            }
            list.add(new Pair<>(scores, best.ordinal()));
        }
        return list;
    }

    /** Reads the text of the last judged card with the current template: none is read here. */
    public static synchronized OCRInfo ocrDocument(int requestId, int option, boolean withImage) {
        if (sLastJudged == null) {
            return new OCRInfo(STATUS_NG, "no image", null);
        }
        return new OCRInfo(STATUS_NG, "unreadable", null);
    }

    private static double clamp(double v) {
        return Math.max(0.0, Math.min(1.0, v));
    }

    /** Luminance measures of a bitmap, sampled on a grid of at most 64 x 64 points. */
    private static final class Stats {
        double mean, contrast, edge, edgeLeft, edgeRight, inkTop, inkBottom, saturated;

        static Stats of(Bitmap bitmap) {
            Stats s = new Stats();
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int nx = Math.min(64, w), ny = Math.min(64, h);
            double[][] y = new double[ny][nx];
            double sum = 0, sq = 0;
            int sat = 0;
            for (int j = 0; j < ny; j++) {
                for (int i = 0; i < nx; i++) {
                    int c = bitmap.getPixel(i * w / nx, j * h / ny);
                    double l = (0.299 * ((c >> 16) & 0xff) + 0.587 * ((c >> 8) & 0xff) + 0.114 * (c & 0xff)) / 255.0;
                    y[j][i] = l;
                    sum += l;
                    sq += l * l;
                    if (l > 0.98) sat++;
                }
            }
            int n = nx * ny;
            s.mean = sum / n;
            s.contrast = Math.sqrt(Math.max(0, sq / n - s.mean * s.mean)) * 2.0;
            s.saturated = (double) sat / n;
            double left = 0, right = 0, top = 0, bottom = 0;
            for (int j = 0; j < ny; j++) {
                for (int i = 0; i < nx; i++) {
                    double g = 0;
                    if (i + 1 < nx) g += Math.abs(y[j][i + 1] - y[j][i]);
                    if (j + 1 < ny) g += Math.abs(y[j + 1][i] - y[j][i]);
                    if (i < nx / 2) left += g; else right += g;
                    double ink = 1.0 - y[j][i];
                    if (j < ny / 2) top += ink; else bottom += ink;
                }
            }
            s.edge = (left + right) / n;
            s.edgeLeft = left / n;
            s.edgeRight = right / n;
            s.inkTop = top / n;
            s.inkBottom = bottom / n;
            return s;
        }
    }

    public static class JudgeInfo {
        private final int status;
        private final String reason;
        private final float score;

        public JudgeInfo(int status, String reason, float score) {
            this.status = status;
            this.reason = reason;
            this.score = score;
        }

        public int getStatus() { return status; }
        public String getReason() { return reason; }
        public Float getScore() { return score; }
    }

    public static class OCRInfo {
        private final int status;
        private final String reason;
        private final Object result;

        public OCRInfo(int status, String reason, Object result) {
            this.status = status;
            this.reason = reason;
            this.result = result;
        }

        public int getStatus() { return status; }
        public String getReason() { return reason; }
        public Object getResult() { return result; }
    }

    /** One recognised field. */
    public static class Field {
        private final String text;
        public Field(String text) { this.text = text; }
        public String getText() { return text; }
    }

    public static class Person extends Field {
        public Person(String text) { super(text); }
    }

    public static class Address {
        private final String prefecture, city, county, otherAddress;
        public Address(String prefecture, String city, String county, String otherAddress) {
            this.prefecture = prefecture;
            this.city = city;
            this.county = county;
            this.otherAddress = otherAddress;
        }
        public String getPrefecture() { return prefecture; }
        public String getCity() { return city; }
        public String getCounty() { return county; }
        public String getOther_address() { return otherAddress; }
    }

    public static class LicenseFrontResult {
        public int type;
        public Address address;
        public Person person;
        public Field birthday, issueDate, issueNumber, licenseNumber, expireDate;
        public int getType() { return type; }
        public Address getAddress() { return address; }
        public Person getPerson() { return person; }
        public Field getBirthday() { return birthday; }
        public Field getIssueDate() { return issueDate; }
        public Field getIssueNumber() { return issueNumber; }
        public Field getLicenseNumber() { return licenseNumber; }
        public Field getExpireDate() { return expireDate; }
    }

    public static class LicenseBackResult {
        public int type;
        public Address address;
        public int getType() { return type; }
        public Address getAddress() { return address; }
    }

    public static class MyNumberFrontResult {
        public int type;
        public Person person;
        public Address address;
        public Field birthday, expireDate, sex, line1, line2, line3, line4;
        public int getType() { return type; }
        public Person getPerson() { return person; }
        public Address getAddress() { return address; }
        public Field getBirthday() { return birthday; }
        public Field getExpireDate() { return expireDate; }
        public Field getSex() { return sex; }
        public Field getLine1() { return line1; }
        public Field getLine2() { return line2; }
        public Field getLine3() { return line3; }
        public Field getLine4() { return line4; }
    }

    public static class ResidenceFrontResult {
        public int type;
        public Field residenceID, birthday, sex, nationality, visaStatus, restriction, periodOfStay, expiration,
                permittedType, permittedDay, issueDate, expireDate;
        public Person person;
        public Address address;
        public int getType() { return type; }
        public Field getResidenceID() { return residenceID; }
        public Person getPerson() { return person; }
        public Field getBirthday() { return birthday; }
        public Field getSex() { return sex; }
        public Field getNationality() { return nationality; }
        public Address getAddress() { return address; }
        public Field getVisaStatus() { return visaStatus; }
        public Field getRestriction() { return restriction; }
        public Field getPeriodOfStay() { return periodOfStay; }
        public Field getExpiration() { return expiration; }
        public Field getPermittedType() { return permittedType; }
        public Field getPermittedDay() { return permittedDay; }
        public Field getIssueDate() { return issueDate; }
        public Field getExpireDate() { return expireDate; }
    }

    public static class ResidenceLine {
        public Field date, address, seal;
        public Field getDate() { return date; }
        public Field getAddress() { return address; }
        public Field getSeal() { return seal; }
    }

    public static class ResidenceBackResult {
        public int type;
        public ResidenceLine line1, line2, line3, line4, line5, line6, line7;
        public Field allowColumn, extension;
        public int getType() { return type; }
        public ResidenceLine getLine1() { return line1; }
        public ResidenceLine getLine2() { return line2; }
        public ResidenceLine getLine3() { return line3; }
        public ResidenceLine getLine4() { return line4; }
        public ResidenceLine getLine5() { return line5; }
        public ResidenceLine getLine6() { return line6; }
        public ResidenceLine getLine7() { return line7; }
        public Field getAllowColumn() { return allowColumn; }
        public Field getExtension() { return extension; }
    }
}
