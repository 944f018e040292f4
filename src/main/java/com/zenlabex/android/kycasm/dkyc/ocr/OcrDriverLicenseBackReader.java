/*
 * Turns the OCR result for the back of a driver license into a JSON string holding the license
 * type and one joined address. The constructor selects the LicenseBack template on OCRClient, and
 * getJson reads the inherited result, casts it to the back-side result type, copies the fields
 * into a Document and serializes it with the reader's Gson. The public static seed and state
 * fields are shared by every instance and touch only the check values, not the JSON.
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
public class OcrDriverLicenseBackReader extends OcrReader {

    /**
     * Only code in this file creates it, and only the type and address fields are written, under
     * the keys "type" and "address".
     */
    public static class Document {

        @SerializedName("type")
        public Integer type;

        @SerializedName("address")
        public String address;

        private Document() {}
    }

    public OcrDriverLicenseBackReader(Context context, Bitmap bitmap) {
        super(context, bitmap);
        OCRClient.setTemplate(OCRClient.Templates.LicenseBack);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public String getJson() {
        // The cast relies on the LicenseBack template chosen in the constructor; a result of
        // another class throws ClassCastException.
        OCRClient.LicenseBackResult license = (OCRClient.LicenseBackResult) mOcrInfo.getResult();
        Document document = new Document();

		// Updates the static check values only; the result is not affected.
		if (nextScrambleValue() * (nextScrambleValue() + OcrDriverLicenseBackReader.unitStep) % OcrDriverLicenseBackReader.modulus != OcrDriverLicenseBackReader.state) {
			// Reached only when 38 * 39 % 2 differs from state; 1482 % 2 is 0, so with state still
			// 0 this is skipped.
			OcrDriverLicenseBackReader.scrambleSeed = 95;
			OcrDriverLicenseBackReader.state = 49;
		}

		int type = license.getType();
		// With the starting seed, 73 * 74 = 5402 and 5402 % 2 = 0, which matches state 0, so
		// neither reset runs.
		int scrambleCheck = (OcrDriverLicenseBackReader.scrambleSeed * (OcrDriverLicenseBackReader.scrambleSeed + OcrDriverLicenseBackReader.unitStep)) % OcrDriverLicenseBackReader.modulus;
		if (scrambleCheck != OcrDriverLicenseBackReader.state) {
			if (scrambleCheck != 0) {
				OcrDriverLicenseBackReader.scrambleSeed = 31;
				OcrDriverLicenseBackReader.state = nextScrambleValue();
			}
			OcrDriverLicenseBackReader.scrambleSeed = 55;
			OcrDriverLicenseBackReader.state = nextScrambleValue();
		}

		document.type = type;
        // The four address parts are joined in order with no separator.
        document.address = license.getAddress().getPrefecture() + license.getAddress().getCity() + license.getAddress().getCounty() + license.getAddress().getOther_address();

		Gson gson = this.getGson();
        // Any non-null Gson passes the instanceof test, so serialization goes through the New
        // Relic GsonInstrumentation wrapper.
        return (!(gson instanceof Gson) ? gson.toJson(document) : GsonInstrumentation.toJson(gson, document));
    }

	public static int scrambleSeed = 73;

	public static int nextScrambleValue() {
		return 38;
	}

	public static int unitStep = 1;

	public static int modulus = 2;

	public static int state = 0;
}
