// Part of the stand-in for the exchange's server (see StubServer): the plain records its in-memory
// state is made of. Times are epoch seconds; amounts are BigDecimal.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Model {
    private Model() {
    }

    static final class Account {
        final long id;
        final String type; // "consumer" or "lending"
        final Map<String, BigDecimal> balances = new LinkedHashMap<>();

        Account(long id, String type) {
            this.id = id;
            this.type = type;
        }

        BigDecimal get(String currency) {
            return balances.getOrDefault(currency, BigDecimal.ZERO);
        }
    }

    static final class Identity {
        final Map<String, String> basic = new LinkedHashMap<>();
        final List<String> tradingPurposeIds = new ArrayList<>();
        final Map<String, String> edd = new LinkedHashMap<>();
        final List<String> plannedCurrencies = new ArrayList<>();
        final List<Map<String, Object>> files = new ArrayList<>();
        String identityType;
        String verificationStatus = "before_submiting";
        boolean beforeCddSubmitting = true;
        final List<String> denyItems = new ArrayList<>();
        String denyReason;
        Boolean requiredEdd;
    }

    static final class User {
        final long id;
        final String email;
        String passwordHash;
        boolean emailConfirmed;
        String smsNumber;
        String pendingPhone;
        String twoFactorSecret;
        String pendingTwoFactorSecret;
        String nickname;
        Integer agreedGuidelineId;
        final Set<Integer> agreedDocuments = new LinkedHashSet<>();
        final Identity identity = new Identity();
        boolean corporate;
        boolean riskAssessmentDue; // the periodic risk assessment is asked of the user
        boolean awaitingLetter; // identified, the address-check letter not yet received
        final List<Integer> restrictKinds = new ArrayList<>();
        final Account consumer;
        final Account lending;
        long currentAccountId;
        final Map<String, String> addresses = new LinkedHashMap<>();
        final List<Map<String, Object>> virtualBankAccounts = new ArrayList<>();
        final List<BankAccount> bankAccounts = new ArrayList<>();
        final List<Remittee> remittees = new ArrayList<>();
        final List<PriceTarget> priceTargets = new ArrayList<>();
        final List<Op> operations = new ArrayList<>();
        final List<Lending> lendings = new ArrayList<>();
        final Set<String> deviceTokens = new LinkedHashSet<>();
        Integer storeReviewId;
        String storeReviewStatus; // null while none is due, then "required", "reviewed", "canceled"

        User(long id, String email, Account consumer, Account lending) {
            this.id = id;
            this.email = email;
            this.consumer = consumer;
            this.lending = lending;
            this.currentAccountId = consumer.id;
        }

        Account account(long accountId) {
            if (consumer.id == accountId) {
                return consumer;
            }
            if (lending.id == accountId) {
                return lending;
            }
            return null;
        }

        boolean identityCompleted() {
            return "completed".equals(identity.verificationStatus);
        }

        boolean smsVerified() {
            return smsNumber != null;
        }

        String agreementStatus(List<Map<String, Object>> documents) {
            for (Map<String, Object> d : documents) {
                if (Boolean.TRUE.equals(d.get("need_consent")) && !agreedDocuments.contains(((Number) d.get("id")).intValue())) {
                    return "disagree_with_terms";
                }
            }
            return "agree_with_terms";
        }
    }

    /** A session. The state says which sign-in step it waits for; only ACTIVE reaches the account. */
    static final class Session {
        enum State { PENDING_EMAIL, PENDING_SMS, PENDING_TWO_FACTOR, ACTIVE }

        final String token;
        final long userId;
        State state;

        Session(String token, long userId, State state) {
            this.token = token;
            this.userId = userId;
            this.state = state;
        }
    }

    /** One line of the account history; refId is the id of the record its detail screen loads. */
    static final class Op {
        final long id;
        final long time;
        final String type;
        final String currency;
        final BigDecimal amount;
        final String text;
        final long refId;

        Op(long id, long time, String type, String currency, BigDecimal amount, String text, long refId) {
            this.id = id;
            this.time = time;
            this.type = type;
            this.currency = currency;
            this.amount = amount;
            this.text = text;
            this.refId = refId;
        }
    }

    static final class Order {
        long id;
        long userId;
        String side; // "buy" or "sell"
        String crypto;
        String quote;
        BigDecimal amount;
        BigDecimal total;
        BigDecimal rate;
        String status;
        long createdAt;
    }

    /** A JPY or crypto deposit, through a bank transfer, a convenience store, a quick deposit or the chain. */
    static final class Deposit {
        long id;
        long userId;
        String channel; // "bank", "convenience", "melvalia", "crypto"
        String currency;
        BigDecimal amount;
        int fee;
        String status;
        long createdAt;
        long expiredAt;
        String storeType;
        String code;
        String address;
        String txid;
        String bankType;
        int confirmations;
    }

    static final class Send {
        long id;
        long userId;
        String currency;
        String address;
        BigDecimal amount;
        BigDecimal fee;
        String status;
        String txid;
        String cancelReason;
        long createdAt;
    }

    static final class Withdraw {
        long id;
        long userId;
        BankAccount bank;
        int amount;
        int fee;
        String status;
        long createdAt;
    }

    static final class Transfer {
        long id;
        long userId;
        String fromType;
        String toType;
        String currency;
        BigDecimal amount;
        String status;
        long createdAt;
    }

    static final class BankAccount {
        int id;
        int bankId;
        int branchId;
        String bankName;
        String branchName;
        String accountType;
        String number;
        String holder;
        String createdAt;
        String updatedAt;
        String lastWithdrawAt;
    }

    static final class Remittee {
        int id;
        String label;
        String address;
        String currency;
        String network;
        String lastSentAt;
        String updatedAt;
    }

    static final class PriceTarget {
        long id;
        String pair;
        BigDecimal price;
        boolean above; // the alert fires when the rate reaches the price from this side
        boolean issued;
        Long issuedAt;
        long createdAt;
    }

    /** A lending: pending until matched, then lent until its term ends, then history. */
    static final class Lending {
        long id;
        long applyId;
        String currency;
        BigDecimal amount;
        BigDecimal rate; // annual, percent
        int days;
        boolean auto;
        String state; // "pending", "matched", "done"
        long createdAt;
        long matchedAt;
        long endAt;
        BigDecimal repaid;
    }

    static final class ChatMessage {
        int id;
        String category;
        long userId;
        String name;
        String content;
        long createdAt;
        int reports;
        boolean deleted;
    }

    /** An affiliate reward or a card payment, kept for their detail screens. */
    static final class Extra {
        long id;
        long userId;
        String kind;
        final Map<String, Object> fields = new LinkedHashMap<>();
    }
}
