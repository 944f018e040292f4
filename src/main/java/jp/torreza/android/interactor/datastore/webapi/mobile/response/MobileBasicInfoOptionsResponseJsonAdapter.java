package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import nk.u_2;

import yk.h_2;

/**
 * Reads and writes MobileBasicInfoOptionsResponse as a JSON object whose eight list fields are all
 * required and must not be null.
 */
public final class MobileBasicInfoOptionsResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<MobileCountryResponse>> countriesAdapter;
    public final JsonAdapter<List<MobileFinancialAssetsConditionResponse>> financialAssetsConditionsAdapter;
    public final JsonAdapter<List<MobileFundNatureResponse>> fundNaturesAdapter;
    public final JsonAdapter<List<MobileIndustryResponse>> industriesAdapter;
    public final JsonAdapter<List<MobileJobResponse>> jobsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<MobileTradingExperienceResponse>> tradingExperiencesAdapter;
    public final JsonAdapter<List<MobileTradingMotivationResponse>> tradingMotivationsAdapter;
    public final JsonAdapter<List<MobileTradingPurposeResponse>> tradingPurposesAdapter;

    public MobileBasicInfoOptionsResponseJsonAdapter(Moshi moshi) {
        h_2.e(moshi, "moshi");
        // Each JSON name's position here is its case number in b, from 0 for countries to 7 for
        // trading_purpose_list. Reordering this list without renumbering the cases would store
        // lists in the wrong fields.
        this.options = JsonReader.Options.of("countries", "financial_assets_conditions", "fund_natures", "industries", "jobs_list", "experiences", "trading_motivations", "trading_purpose_list");
        // The trailing string is the property name, and for several fields it differs from the
        // JSON name: jobs reads jobs_list, tradingExperiences reads experiences and
        // tradingPurposes reads trading_purpose_list.
        this.countriesAdapter = moshi.d(Types.e(List.class, MobileCountryResponse.class), u_2.a, "countries");
        this.financialAssetsConditionsAdapter = moshi.d(Types.e(List.class, MobileFinancialAssetsConditionResponse.class), u_2.a, "financialAssetsConditions");
        this.fundNaturesAdapter = moshi.d(Types.e(List.class, MobileFundNatureResponse.class), u_2.a, "fundNatures");
        this.industriesAdapter = moshi.d(Types.e(List.class, MobileIndustryResponse.class), u_2.a, "industries");
        this.jobsAdapter = moshi.d(Types.e(List.class, MobileJobResponse.class), u_2.a, "jobs");
        this.tradingExperiencesAdapter = moshi.d(Types.e(List.class, MobileTradingExperienceResponse.class), u_2.a, "tradingExperiences");
        this.tradingMotivationsAdapter = moshi.d(Types.e(List.class, MobileTradingMotivationResponse.class), u_2.a, "tradingMotivations");
        this.tradingPurposesAdapter = moshi.d(Types.e(List.class, MobileTradingPurposeResponse.class), u_2.a, "tradingPurposes");
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(MobileBasicInfoOptionsResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBasicInfoOptionsResponse)";
    }

    @Override
    public Object b(JsonReader reader) throws IOException {
        h_2.e(reader, "reader");
        reader.b();
        // All eight start as null so that the checks after the loop can spot a key that never
        // appeared.
        List<MobileCountryResponse> countries = null;
        List<MobileFinancialAssetsConditionResponse> financialAssetsConditions = null;
        List<MobileFundNatureResponse> fundNatures = null;
        List<MobileIndustryResponse> industries = null;
        List<MobileJobResponse> jobs = null;
        List<MobileTradingExperienceResponse> tradingExperiences = null;
        List<MobileTradingMotivationResponse> tradingMotivations = null;
        List<MobileTradingPurposeResponse> tradingPurposes = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.h()) {
            switch (reader.F(this.options)) {
                // Names that are not in options land here and leave every field unchanged.
                case -1:
                    reader.J();
                    reader.M();
                    break;
                case 0:
                    countries = this.countriesAdapter.b(reader);
                    // A key that is present with a null value fails at once, inside the loop. A
                    // key that is missing is only caught after the loop.
                    if (countries == null) {
                        throw Util.p("countries", "countries", reader);
                    }
                    break;
                case 1:
                    financialAssetsConditions = this.financialAssetsConditionsAdapter.b(reader);
                    if (financialAssetsConditions == null) {
                        throw Util.p("financialAssetsConditions", "financial_assets_conditions", reader);
                    }
                    break;
                case 2:
                    fundNatures = this.fundNaturesAdapter.b(reader);
                    if (fundNatures == null) {
                        throw Util.p("fundNatures", "fund_natures", reader);
                    }
                    break;
                case 3:
                    industries = this.industriesAdapter.b(reader);
                    if (industries == null) {
                        throw Util.p("industries", "industries", reader);
                    }
                    break;
                case 4:
                    jobs = this.jobsAdapter.b(reader);
                    if (jobs == null) {
                        throw Util.p("jobs", "jobs_list", reader);
                    }
                    break;
                case 5:
                    tradingExperiences = this.tradingExperiencesAdapter.b(reader);
                    if (tradingExperiences == null) {
                        throw Util.p("tradingExperiences", "experiences", reader);
                    }
                    break;
                case 6:
                    tradingMotivations = this.tradingMotivationsAdapter.b(reader);
                    if (tradingMotivations == null) {
                        throw Util.p("tradingMotivations", "trading_motivations", reader);
                    }
                    break;
                case 7:
                    tradingPurposes = this.tradingPurposesAdapter.b(reader);
                    if (tradingPurposes == null) {
                        throw Util.p("tradingPurposes", "trading_purpose_list", reader);
                    }
                    break;
            }
        }
        reader.d();
        // Missing fields are checked in declaration order, so only the first one is reported. For
        // example, a response lacking both jobs_list and experiences reports jobs.
        if (countries == null) {
            throw Util.i("countries", "countries", reader);
        } else if (financialAssetsConditions == null) {
            throw Util.i("financialAssetsConditions", "financial_assets_conditions", reader);
        } else if (fundNatures == null) {
            throw Util.i("fundNatures", "fund_natures", reader);
        } else if (industries == null) {
            throw Util.i("industries", "industries", reader);
        } else if (jobs == null) {
            throw Util.i("jobs", "jobs_list", reader);
        } else if (tradingExperiences == null) {
            throw Util.i("tradingExperiences", "experiences", reader);
        } else if (tradingMotivations == null) {
            throw Util.i("tradingMotivations", "trading_motivations", reader);
        } else if (tradingPurposes != null) {
            return new MobileBasicInfoOptionsResponse(countries, financialAssetsConditions, fundNatures, industries, jobs, tradingExperiences, tradingMotivations, tradingPurposes);
        } else {
            throw Util.i("tradingPurposes", "trading_purpose_list", reader);
        }
    }

    @Override
    public void e(JsonWriter writer, Object value) throws IOException {
        MobileBasicInfoOptionsResponse mobileBasicInfoOptionsResponse = (MobileBasicInfoOptionsResponse) value;
        h_2.e(writer, "writer");
        // A null value throws here rather than being written as JSON null.
        Objects.requireNonNull(mobileBasicInfoOptionsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written under the same JSON names that b reads, so the output can be read back
        // through b.
        writer.b();
        writer.i("countries");
        this.countriesAdapter.e(writer, mobileBasicInfoOptionsResponse.countries);
        writer.i("financial_assets_conditions");
        this.financialAssetsConditionsAdapter.e(writer, mobileBasicInfoOptionsResponse.financialAssetsConditions);
        writer.i("fund_natures");
        this.fundNaturesAdapter.e(writer, mobileBasicInfoOptionsResponse.fundNatures);
        writer.i("industries");
        this.industriesAdapter.e(writer, mobileBasicInfoOptionsResponse.industries);
        writer.i("jobs_list");
        this.jobsAdapter.e(writer, mobileBasicInfoOptionsResponse.jobs);
        writer.i("experiences");
        this.tradingExperiencesAdapter.e(writer, mobileBasicInfoOptionsResponse.tradingExperiences);
        writer.i("trading_motivations");
        this.tradingMotivationsAdapter.e(writer, mobileBasicInfoOptionsResponse.tradingMotivations);
        writer.i("trading_purpose_list");
        this.tradingPurposesAdapter.e(writer, mobileBasicInfoOptionsResponse.tradingPurposes);
        writer.g();
    }
}
