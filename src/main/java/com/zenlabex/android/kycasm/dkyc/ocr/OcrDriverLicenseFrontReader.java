/*
 * Builds a JSON string from the OCR result for the front of a driver license: type, name, address,
 * date of birth, issue and expiry dates, license number and issue number. The constructor selects
 * the LicenseFront template on OCRClient; getJson casts the inherited result to the front-side
 * type, copies each field's text into a Document and serializes it with the reader's Gson. The
 * public static counter and state are shared by all instances and feed only the check values, not
 * the output.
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
public class OcrDriverLicenseFrontReader extends OcrReader {

    /**
     * Field names differ from JSON keys where noted, e.g. dateOfBirth is written as "dob".
     */
    @SuppressWarnings("CanBeFinal")
    public static class Document {

        @SerializedName("type")
		public Integer type;

        @SerializedName("name")
		public String name;

        @SerializedName("address")
		public String address;

		@SerializedName("dob")
		public String dateOfBirth;

        @SerializedName("expiryDate")
		public String expiryDate;

        @SerializedName("licenseNumber")
		public String licenseNumber;

		@SerializedName("issueDate")
		public String issueDate;

		@SerializedName("issueNumber")
		public String issueNumber;

		private Document() {}

	}

    public OcrDriverLicenseFrontReader(Context context, Bitmap bitmap) {
        super(context, bitmap);
        OCRClient.setTemplate(OCRClient.Templates.LicenseFront);
    }

    @SuppressWarnings({"ConstantConditions", "unused"})
    @Override
    public String getJson() {
        // The cast relies on the LicenseFront template set in the constructor; any other result
        // class throws ClassCastException.
        OCRClient.LicenseFrontResult license = (OCRClient.LicenseFrontResult) mOcrInfo.getResult();
        Document document = new Document();

        document.type = license.getType();
        // Prefecture, city, county and other address are joined in that order with no separator.
        document.address =
				license.getAddress().getPrefecture() +
						license.getAddress().getCity() +
						license.getAddress().getCounty() +
						license.getAddress().getOther_address();

        // Dates and numbers are copied as the raw OCR text, with no parsing or validation.
        document.dateOfBirth = license.getBirthday().getText();
        document.issueDate = license.getIssueDate().getText();
        document.issueNumber = license.getIssueNumber().getText();
        document.licenseNumber = license.getLicenseNumber().getText();
        document.expiryDate = license.getExpireDate().getText();

		OCRClient.Person person = license.getPerson();

		// Updates the static check values only; the result is not affected.
		if ((OcrDriverLicenseFrontReader.counter + OcrDriverLicenseFrontReader.baseValue()) * OcrDriverLicenseFrontReader.counter % OcrDriverLicenseFrontReader.modulus != OcrDriverLicenseFrontReader.state) {
			// Reached only when the check differs from state; at start (12 + 1) * 12 = 156 and 156
			// % 2 = 0, equal to state 0, so this is skipped.
			OcrDriverLicenseFrontReader.counter = 4;
			OcrDriverLicenseFrontReader.state = nextCounterValue();
		}

        document.name = person.getText();
		Gson gson = this.getGson();
		// A non-null Gson always passes the instanceof test, so the New Relic GsonInstrumentation
		// wrapper does the serialization.
		return (!(gson instanceof Gson) ? gson.toJson(document) : GsonInstrumentation.toJson(gson, document));
	}

	public static int baseValue() {
		return 1;
	}

	public static int nextCounterValue() {
		return 6;
	}

	public static int unitStep = 1;

	public static int modulus = 2;

	public static int state = 0;

	public static int counter = 12;
}
