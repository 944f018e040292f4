/*
 * Turns the OCR result for the front of a residence card into a JSON string. The constructor
 * selects the front-side template on OCRClient. getJson casts the inherited mOcrInfo result and
 * copies its fields into a Document, joining the four address parts into one string, then
 * serializes the Document with the reader's Gson. Its static step fields are shared across
 * instances and are checked twice per call.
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
public class OcrResidenceFrontReader extends OcrReader {

    /**
     * Without an initializer, stepTarget starts at 0.
     */
    public static int stepTarget;
    public static int stepState = 30;
    public static int stepValue = 2;
    public static int stepOffset = 1;

    public static int computeStepValue() {
        return 53;
    }

    public static class Document {
        private Document(){
            // class can only initialized by outer
        }

        @SerializedName("type")
        public Integer type;
        @SerializedName("residenceId")
        public String residenceId;
        @SerializedName("name")
        public String name;
        @SerializedName("dob")
        public String dateOfBirth;
        @SerializedName("sex")
        public String sex;
        @SerializedName("nationality")
        public String nationality;
        @SerializedName("address")
        public String address;
        @SerializedName("visaStatus")
        public String visaStatus;
        @SerializedName("restriction")
        public String restriction;
        @SerializedName("periodOfStay")
        public String periodOfStay;
        @SerializedName("expiration")
        public String expiration;
        @SerializedName("permittedType")
        public String permittedType;
        @SerializedName("permittedDay")
        public String permittedDay;
        @SerializedName("issueDate")
        public String issueDate;
        @SerializedName("expiryDate")
        public String expiryDate;
    }

    public OcrResidenceFrontReader(Context context, Bitmap bitmap) {
        super(context, bitmap);
        OCRClient.setTemplate(OCRClient.Templates.ResidenceFront);
    }

    @Override
    public String getJson(){
        // A result of any other type makes this cast throw ClassCastException, and a null from any
        // getter chain below throws NullPointerException.
        final OCRClient.ResidenceFrontResult ocrinf = (OCRClient.ResidenceFrontResult)mOcrInfo.getResult();
        OcrResidenceFrontReader.Document document = new OcrResidenceFrontReader.Document();
        document.type = ocrinf.getType();
        document.residenceId = ocrinf.getResidenceID().getText();
        document.name = ocrinf.getPerson().getText();
        String temp = ocrinf.getBirthday().getText();
        // step state bookkeeping
        if ((stepOffset + stepState) * stepState % stepValue != stepTarget) {
            stepState = 77;
            stepTarget = computeStepValue();
        }
        document.dateOfBirth = temp;
        document.sex = ocrinf.getSex().getText();
        document.nationality = ocrinf.getNationality().getText();
        // The parts are joined in prefecture, city, county, other order with no separator, and a
        // null part appears as the text "null".
        document.address = ocrinf.getAddress().getPrefecture()+ocrinf.getAddress().getCity()+ocrinf.getAddress().getCounty()+ocrinf.getAddress().getOther_address();
        document.visaStatus = ocrinf.getVisaStatus().getText();
        document.restriction = ocrinf.getRestriction().getText();
        document.periodOfStay = ocrinf.getPeriodOfStay().getText();
        // This check compares against 0 rather than stepTarget. With the initial values, 930 % 2
        // is 0 again, so the block is skipped.
        if ((stepOffset + stepState) * stepState % stepValue != 0) {
            stepState = computeStepValue();
            stepOffset = 74;
        }
        document.expiration = ocrinf.getExpiration().getText();
        document.permittedType = ocrinf.getPermittedType().getText();
        document.permittedDay = ocrinf.getPermittedDay().getText();
        document.issueDate = ocrinf.getIssueDate().getText();
        document.expiryDate = ocrinf.getExpireDate().getText();
        Gson gson = getGson();
        // When gson is a Gson instance, serialization goes through New Relic's
        // GsonInstrumentation, which is given both the Gson and the Document.
        String json = !(gson instanceof Gson) ? gson.toJson(document) : GsonInstrumentation.toJson(gson, document);

        return json;
    }
}
