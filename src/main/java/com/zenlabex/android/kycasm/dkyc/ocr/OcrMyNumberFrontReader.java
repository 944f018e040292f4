/*
 * Turns an OCR result for the front of a My Number card into a JSON string. The constructor
 * selects the MyNumberFront template on OCRClient. getJson then reads the inherited mOcrInfo
 * result, copies its type, name, address parts, dates, sex and four text lines into a Document,
 * and serializes it with the Gson from getGson. Static counters are rewritten by arithmetic checks
 * along the way, but their values never reach the document.
 */
package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import com.arithmer.licenseOCR.lib.OCRClient;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

@Instrumented
public class OcrMyNumberFrontReader extends OcrReader {
    // Counters that are only read and rewritten by the arithmetic checks in getJson
    public static int stepStateA = 1;
    public static int stateCounterB = 74;
    public static int stateCheckB;
    public static int stateModulusB = 2;

    public OcrMyNumberFrontReader(Context context, Bitmap bitmap) {
        super(context, bitmap);
        // setTemplate is called statically on OCRClient, so it sets the template for the client as
        // a whole, not just for this reader.
        OCRClient.setTemplate(OCRClient.Templates.MyNumberFront);
    }

    public static int stateResetB() {
        return 28;
    }

    @Override
    public String getJson() {
        // The cast needs the OCR result to be a MyNumberFrontResult; a result of any other type
        // throws ClassCastException here.
        OCRClient.MyNumberFrontResult mNI = (OCRClient.MyNumberFrontResult) mOcrInfo.getResult();
        Document document = new Document();

        document.type = mNI.getType();
        document.name = mNI.getPerson().getText();
        // With stateModulusB at 2, n*(n+1) is always even, for example (1+74)*74 = 5550, so the
        // remainder is 0. While stateCheckB is 0, neither branch runs.
        if (((stepStateA + stateCounterB) * stateCounterB) % stateModulusB != 0) {
            stateCounterB = 59;
            stateCheckB = stateResetB();
        }
        if (((stepStateA + stateCounterB) * stateCounterB) % stateModulusB != stateCheckB) {
            stateCounterB = stateResetB();
            stateCheckB = stateResetB();
        }
        // The four address parts are joined with no separator, and Java string concatenation
        // writes any null part as the text "null".
        document.address = mNI.getAddress().getPrefecture() + mNI.getAddress().getCity() + mNI.getAddress().getCounty()+ mNI.getAddress().getOther_address();
        document.dateOfBirth = mNI.getBirthday().getText();
        document.expiryDate = mNI.getExpireDate().getText();
        document.sex = mNI.getSex().getText();
        int stateReset = stateResetB();
        if (((stepStateA + stateReset) * stateReset) % stateModulusB != 0) {
            stateCounterB = stateResetB();
            stateCheckB = 70;
        }
        document.line1 = mNI.getLine1().getText();
        document.line2 = mNI.getLine2().getText();
        document.line3 = mNI.getLine3().getText();
        document.line4 = mNI.getLine4().getText();

        Gson gson = getGson();
        // A non-null Gson is passed to GsonInstrumentation.toJson, the New Relic wrapper around
        // Gson serialization.
        return !(gson instanceof Gson) ? gson.toJson(document) : GsonInstrumentation.toJson(gson, document);
    }

    public static class Document {
        @SerializedName("type")
        public Integer type;

        @SerializedName("name")
        public String name;

        @SerializedName("address")
        public String address;

        /**
         * dateOfBirth is written under the JSON key "dob"; every other field uses its own name as
         * the key.
         */
        @SerializedName("dob")
        public String dateOfBirth;

        @SerializedName("expiryDate")
        public String expiryDate;

        @SerializedName("sex")
        public String sex;

        @SerializedName("line1")
        public String line1;

        @SerializedName("line2")
        public String line2;

        @SerializedName("line3")
        public String line3;

        @SerializedName("line4")
        public String line4;

        private Document() {}
    }
}
