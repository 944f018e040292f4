/*
 * Turns the OCR result for the back of a residence card into a JSON string. The constructor
 * selects the back-side template on OCRClient. getJson casts the inherited mOcrInfo result, copies
 * its type, seven dated lines and two text fields into a Document, and serializes it with the
 * reader's Gson. The static step fields are shared by every instance and are read, and possibly
 * rewritten, during each getJson call.
 */
package com.zenlabex.android.kycasm.dkyc.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import util.IntMath;

import com.arithmer.licenseOCR.lib.OCRClient;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

@Instrumented
public class OcrResidenceBackReader extends OcrReader {

    /**
     * These fields are static and mutable, so a change made in getJson carries over to later calls
     * and to other readers.
     */
    public static int stepOffset = 1;
    public static int stepValue = 2;
    public static int stepState = 2;
    public static int stepTarget;

    public static int computeStepValue() {
        return 88;
    }

    /**
     * The SerializedName values fix the JSON keys, and the private constructor leaves creation to
     * the outer reader.
     */
    public static class Document {
        private Document() {
        }
        /**
         * Each field takes the getText of the matching date, address or seal field of one OCR
         * line.
         */
        public static class CardLine {
            @SerializedName("notificationDate")
			public String notificationDate;
            @SerializedName("address")
			public String address;
            @SerializedName("seal")
			public String seal;
            public CardLine(String notificationDate, String address, String seal) {
                this.notificationDate = notificationDate;
                this.address = address;
                this.seal = seal;
            }
        }
        @SerializedName("type")
        public Integer type;
        @SerializedName("line1")
        public CardLine line1;
        @SerializedName("line2")
        public CardLine line2;
        @SerializedName("line3")
        public CardLine line3;
        @SerializedName("line4")
        public CardLine line4;
        @SerializedName("line5")
        public CardLine line5;
        @SerializedName("line6")
        public CardLine line6;
        @SerializedName("line7")
        public CardLine line7;
        @SerializedName("allowColumn")
        public String allowColumn;
        @SerializedName("extension")
        public String extension;
    }

    public OcrResidenceBackReader(Context context, Bitmap bitmap) {
        super(context, bitmap);
        // The template is set through a static call on OCRClient, so it is not stored on this
        // reader.
        OCRClient.setTemplate(OCRClient.Templates.ResidenceBack);
    }

    @Override
    public String getJson(){
        // The cast throws ClassCastException if the inherited result is of another type. Each
        // getter chain below dereferences every step, so a null anywhere throws
        // NullPointerException.
        final OCRClient.ResidenceBackResult ocrinf = (OCRClient.ResidenceBackResult)mOcrInfo.getResult();
        OcrResidenceBackReader.Document document = new OcrResidenceBackReader.Document();
        document.type = ocrinf.getType();
        document.line1 = new OcrResidenceBackReader.Document.CardLine(ocrinf.getLine1().getDate().getText(),ocrinf.getLine1().getAddress().getText(),ocrinf.getLine1().getSeal().getText());
        document.line2 = new OcrResidenceBackReader.Document.CardLine(ocrinf.getLine2().getDate().getText(),ocrinf.getLine2().getAddress().getText(),ocrinf.getLine2().getSeal().getText());
        document.line3 = new OcrResidenceBackReader.Document.CardLine(ocrinf.getLine3().getDate().getText(),ocrinf.getLine3().getAddress().getText(),ocrinf.getLine3().getSeal().getText());
        // step state bookkeeping
        if ((stepOffset + stepState) * stepState % stepValue != stepTarget) {
            stepState = computeStepValue();
            stepTarget = 75;
        }
        document.line4 = new OcrResidenceBackReader.Document.CardLine(ocrinf.getLine4().getDate().getText(),ocrinf.getLine4().getAddress().getText(),ocrinf.getLine4().getSeal().getText());
        // The locals copy the static fields before the check, so writes inside the block do not
        // change the values being tested.
        int state = stepState;
        int offset = stepOffset;
        int modulus = stepValue;
        // With the initial values, (2 + 1) * 2 % 2 is 0, so the nested branch is not reached.
        if ((state + offset) * state % modulus != 0) {
            if (IntMath.evaluate(offset, state, state, modulus) != 0) {
                stepState = computeStepValue();
                stepTarget = 66;
            }
            stepState = computeStepValue();
            stepOffset = computeStepValue();
        }
        document.line5 = new OcrResidenceBackReader.Document.CardLine(ocrinf.getLine5().getDate().getText(),ocrinf.getLine5().getAddress().getText(),ocrinf.getLine5().getSeal().getText());
        document.line6 = new OcrResidenceBackReader.Document.CardLine(ocrinf.getLine6().getDate().getText(),ocrinf.getLine6().getAddress().getText(),ocrinf.getLine6().getSeal().getText());
        document.line7 = new OcrResidenceBackReader.Document.CardLine(ocrinf.getLine7().getDate().getText(),ocrinf.getLine7().getAddress().getText(),ocrinf.getLine7().getSeal().getText());
        document.allowColumn = ocrinf.getAllowColumn().getText();
        document.extension = ocrinf.getExtension().getText();
        Gson gson = getGson();
        // When gson is a Gson instance, the call goes through New Relic's
        // GsonInstrumentation.toJson, which is given both the Gson and the Document.
        String json = !(gson instanceof Gson) ? gson.toJson(document) : GsonInstrumentation.toJson(gson, document);

        return json;
    }
}
