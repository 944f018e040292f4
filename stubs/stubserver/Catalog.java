// Part of the stand-in for the exchange's server (see StubServer): the small fixed tables it serves
// from memory — currencies, banks and branches, postal codes, the option lists of the
// identification forms, agreement documents and lending terms. Nothing here is fetched from
// anywhere; page addresses point back at this server.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    private Catalog() {
    }

    /** A currency: code, name, base JPY price the rate rule swings around, and its send fee. */
    static final class Currency {
        final String code;
        final String name;
        final BigDecimal basePrice;
        final BigDecimal sendFee;
        final boolean lendable;

        Currency(String code, String name, String basePrice, String sendFee, boolean lendable) {
            this.code = code;
            this.name = name;
            this.basePrice = new BigDecimal(basePrice);
            this.sendFee = new BigDecimal(sendFee);
            this.lendable = lendable;
        }
    }

    static final List<Currency> CURRENCIES = List.of(
            new Currency("btc", "Bitcoin", "9000000", "0.0005", true),
            new Currency("eth", "Ethereum", "400000", "0.005", true),
            new Currency("etc", "Ethereum Classic", "3500", "0.01", true),
            new Currency("lsk", "Lisk", "150", "0.1", false),
            new Currency("xrp", "XRP", "90", "0.15", true),
            new Currency("xem", "NEM", "5", "0.5", false),
            new Currency("ltc", "Litecoin", "11000", "0.001", true),
            new Currency("bch", "Bitcoin Cash", "60000", "0.001", true),
            new Currency("mona", "MonaCoin", "60", "0.001", false),
            new Currency("xlm", "Stellar Lumens", "17", "0.01", true),
            new Currency("qtum", "Qtum", "400", "0.01", false),
            new Currency("bat", "Basic Attention Token", "30", "20", false),
            new Currency("iost", "IOST", "1.2", "1", false),
            new Currency("enj", "Enjin Coin", "45", "20", false),
            new Currency("omg", "OMG Network", "100", "5", false),
            new Currency("plt", "Palette Token", "10", "10", false),
            new Currency("xym", "Symbol", "3", "2", false));

    static Currency currency(String code) {
        if (code == null) {
            return null;
        }
        String c = code.toLowerCase(Locale.ROOT);
        for (Currency cur : CURRENCIES) {
            if (cur.code.equals(c)) {
                return cur;
            }
        }
        return null;
    }

    static boolean known(String code) {
        return "jpy".equalsIgnoreCase(code) || currency(code) != null;
    }

    // ---- banks and branches for the withdrawal account search ----

    static final String[][] BANKS = {
            {"1", "Mizuho Bank", "mizuho"},
            {"2", "MUFG Bank", "mitsubishi ufj"},
            {"3", "Sumitomo Mitsui Banking", "sumitomo mitsui smbc"},
            {"4", "Resona Bank", "resona"},
            {"5", "Japan Post Bank", "yucho post"},
            {"6", "Rakuten Bank", "rakuten"},
            {"7", "SBI Sumishin Net Bank", "sbi sumishin"},
            {"8", "GMO Aozora Net Bank", "gmo aozora"},
    };

    static final String[] BRANCH_NAMES = {"Head Office", "Tokyo", "Shinjuku", "Shibuya", "Osaka", "Nagoya", "Fukuoka", "Sapporo"};

    static List<Map<String, Object>> banks(String query) {
        List<Map<String, Object>> out = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (String[] b : BANKS) {
            if (q.isEmpty() || b[1].toLowerCase(Locale.ROOT).contains(q) || b[2].contains(q)) {
                out.add(Http.obj("id", Integer.parseInt(b[0]), "name", b[1]));
            }
        }
        return out;
    }

    static String bankName(int bankId) {
        for (String[] b : BANKS) {
            if (Integer.parseInt(b[0]) == bankId) {
                return b[1];
            }
        }
        return null;
    }

    /** Branch ids are bankId * 100 + index; branch codes are three digits. */
    static List<Map<String, Object>> branches(int bankId, String query) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (bankName(bankId) == null) {
            return out;
        }
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < BRANCH_NAMES.length; i++) {
            // Branch codes are made up from a formula, not taken from any bank's real list. For
            // bank 3, branch index 2 gets 100 + 22 + 3 = 125, so its code is "125" and its id is
            // 302. The same branch name appears under every bank.
            String code = String.format(Locale.ROOT, "%03d", 100 + i * 11 + bankId);
            if (q.isEmpty() || BRANCH_NAMES[i].toLowerCase(Locale.ROOT).contains(q) || code.startsWith(q)) {
                out.add(Http.obj("id", bankId * 100 + i, "name", BRANCH_NAMES[i], "branch_code", code));
            }
        }
        return out;
    }

    static String branchName(int bankId, int branchId) {
        int i = branchId - bankId * 100;
        return i >= 0 && i < BRANCH_NAMES.length ? BRANCH_NAMES[i] : null;
    }

    // ---- postal codes ----

    static final Map<String, String> ZIPCODES = new LinkedHashMap<>();

    static {
        // Only these eight codes are known. Any other postal code gives the fetch route's 404,
        // where a real lookup would cover the whole country.
        ZIPCODES.put("1000001", "Tokyo Chiyoda-ku Chiyoda");
        ZIPCODES.put("1000005", "Tokyo Chiyoda-ku Marunouchi");
        ZIPCODES.put("1500002", "Tokyo Shibuya-ku Shibuya");
        ZIPCODES.put("1600022", "Tokyo Shinjuku-ku Shinjuku");
        ZIPCODES.put("5300001", "Osaka Osaka-shi Kita-ku Umeda");
        ZIPCODES.put("4600008", "Aichi Nagoya-shi Naka-ku Sakae");
        ZIPCODES.put("8100001", "Fukuoka Fukuoka-shi Chuo-ku Tenjin");
        ZIPCODES.put("0600001", "Hokkaido Sapporo-shi Chuo-ku Kita 1-jonishi");
    }

    // ---- option lists of the identification forms (basic and additional information) ----

    static List<Map<String, Object>> idNames(String... names) {
        return idNamesFrom(1, names);
    }

    static List<Map<String, Object>> idNamesFrom(int first, String... names) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            out.add(Http.obj("id", first + i, "name", names[i]));
        }
        return out;
    }

    static Map<String, Object> cddOptions() {
        List<Map<String, Object>> jobs = new ArrayList<>();
        String[][] jobRows = {
                {"Company employee", "employee", "true"},
                {"Company officer", "officer", "true"},
                {"Self-employed", "self_employed", "true"},
                {"Public servant", "public_servant", "false"},
                {"Student", "student", "false"},
                {"Homemaker", "homemaker", "false"},
                {"Unemployed", "unemployed", "false"},
        };
        for (int i = 0; i < jobRows.length; i++) {
            jobs.add(Http.obj("id", i + 1, "industry_required", Boolean.parseBoolean(jobRows[i][2]),
                    "job_type", jobRows[i][1], "name", jobRows[i][0]));
        }
        List<Map<String, Object>> purposes = new ArrayList<>();
        String[][] purposeRows = {
                {"Long-term investment", "investment"},
                {"Short-term trading", "investment"},
                {"Payments and remittance", "settlement"},
                {"Other", "other"},
        };
        for (int i = 0; i < purposeRows.length; i++) {
            purposes.add(Http.obj("id", i + 1, "name", purposeRows[i][0], "trading_purpose_type", purposeRows[i][1]));
        }
        return Http.obj(
                // Country ids as the app reads them: Japan is 153 (BasicInfo.isCountryJapan), listed by name.
                "countries", List.of(Http.obj("id", 45, "name", "China"), Http.obj("id", 153, "name", "Japan"),
                        Http.obj("id", 117, "name", "Korea"), Http.obj("id", 230, "name", "United Kingdom"),
                        Http.obj("id", 231, "name", "United States")),
                "financial_assets_conditions", idNames("Under 1 million JPY", "1 to 5 million JPY",
                        "5 to 10 million JPY", "10 to 50 million JPY", "Over 50 million JPY"),
                "fund_natures", idNames("Salary and savings", "Business income", "Inheritance or gift",
                        "Investment income", "Other"),
                "industries", idNames("Manufacturing", "Finance and insurance", "Information and communication",
                        "Retail", "Construction", "Other"),
                "jobs_list", jobs,
                "experiences", idNames("None", "Under 1 year", "1 to 3 years", "Over 3 years"),
                "trading_motivations", idNames("Web search", "Advertisement", "Friend", "News", "Other"),
                "trading_purpose_list", purposes);
    }

    /**
     * The rule that decides whether the additional (EDD) information is needed: unemployed,
     * "other" funds, or a settlement/other trading purpose.
     */
    static boolean requiresEdd(Map<String, String> basic, List<String> purposeIds) {
        if ("7".equals(basic.get("job_id")) || "5".equals(basic.get("fund_nature_id"))) {
            return true;
        }
        return purposeIds.contains("3") || purposeIds.contains("4");
    }

    static Map<String, Object> eddOptions() {
        List<Map<String, Object>> currencies = new ArrayList<>();
        for (Currency c : CURRENCIES) {
            currencies.add(Http.obj("code", c.code, "name", c.name));
        }
        return Http.obj("currencies", currencies,
                // The app sends a frequency's place in this list (from 0) as its id.
                "trading_frequencies", idNamesFrom(0, "Daily", "Weekly", "Monthly", "A few times a year"));
    }

    // ---- agreement documents and the chat guideline ----

    static List<Map<String, Object>> documents(String base, long createdAt) {
        String[][] rows = {
                {"terms_of_service", "Terms of service"},
                {"privacy_policy", "Privacy policy"},
                {"risk_explanation", "Explanation of the risks of crypto assets"},
        };
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            int id = i + 1;
            out.add(Http.obj("id", id, "file_type", rows[i][0], "japanese_title", rows[i][1], "english_title", rows[i][1],
                    "japanese_file_url", base + "docs/" + id + "?lang=ja", "english_file_url", base + "docs/" + id + "?lang=en",
                    "need_consent", true, "created_at", createdAt));
        }
        return out;
    }

    static final int GUIDELINE_ID = 1;

    static Map<String, Object> guideline(String base, long createdAt) {
        return Http.obj("id", GUIDELINE_ID, "file_type", "chat_guideline", "japanese_title", "Chat guideline",
                "english_title", "Chat guideline", "japanese_file_url", base + "docs/guideline?lang=ja",
                "english_file_url", base + "docs/guideline?lang=en", "need_consent", true, "created_at", createdAt,
                "validated_at", createdAt, "invalidated_at", null);
    }

    // ---- lending terms: days and annual rate in percent ----

    static final int[] LEND_DAYS = {14, 30, 90, 365};
    static final String[] LEND_RATES = {"1", "2", "3", "5"};

    static BigDecimal lendRate(int days) {
        for (int i = 0; i < LEND_DAYS.length; i++) {
            if (LEND_DAYS[i] == days) {
                return new BigDecimal(LEND_RATES[i]);
            }
        }
        return null;
    }

    // ---- deposit banks (DepositBankType codes) ----

    static final Map<String, String> DEPOSIT_BANKS = new LinkedHashMap<>();

    static {
        DEPOSIT_BANKS.put("sbi", "SBI Sumishin Net Bank");
        DEPOSIT_BANKS.put("gmo_aozora", "GMO Aozora Net Bank");
        DEPOSIT_BANKS.put("rakuten", "Rakuten Bank");
    }

    static final List<String> STORE_TYPES = List.of("famima", "lawson", "ministop", "seico_mart");

    /** Convenience store fee by amount: 220 JPY up to 30,000, then 330, then 440. */
    static int storeFee(long amount) {
        return amount <= 30000 ? 220 : amount <= 100000 ? 330 : 440;
    }

    /** Bank withdrawal fee: 110 JPY to the exchange's own partner banks, 440 otherwise. */
    static int withdrawFee(int bankId) {
        // The fee is fixed by bank id alone: banks 6 and 8 pay 110 JPY, and every other bank pays
        // 440 JPY, whatever the amount.
        return bankId == 6 || bankId == 8 ? 110 : 440;
    }
}
