/*
 * Holds five small callbacks. Each constructor sets the kind a and stores three captured values in
 * b, c and d. apply either updates and prunes the event store's SQLite tables or builds a
 * ChartInfo from the captured currency, term and chart type. subscribe either saves credentials or
 * shows the account type picker. d passes the captured values on with a provider. Only the method
 * that matches the constructor used should be called, because each branch casts b, c and d to that
 * constructor's types.
 */
package q4;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentManager;

import app.callback.AccountTypeSelectAction;
import app.repository.AppSettingsRepositoryImpl;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.ui.account.view.ChangeAccountFragment;

import app.dispatch3.a1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class m_2 implements SQLiteEventStore.Function, ea.a_2.a_3, SingleOnSubscribe, Function {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    /**
     * b, c and d hold values whose types depend on a, and each branch casts them back.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    @Override
    public Object apply(Object input) {
        switch (this.a) {
            case 0:
                {
                    // Kind 0 runs updateSql, then querySql with its cursor handed to a p4.h_2
                    // built from the store, and last deletes every event row with 16 or more
                    // attempts. Because the delete comes last, the query still sees those rows.
                    SQLiteEventStore store = (SQLiteEventStore) this.b;
                    String updateSql = (String) this.c;
                    String querySql = (String) this.d;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    Objects.requireNonNull(store);
                    database.compileStatement(updateSql).execute();
                    SQLiteEventStore.tryWithCursor(SQLiteInstrumentation.rawQuery(database, querySql, null), new p4.h_2(store));
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    // Returns null, so callers get only the side effects on the database.
                    return null;
                }
            default:
                {
                    // Reached by kind 3, and by any other kind except 0.
                    CurrencyCode selectedCurrencyCode = (CurrencyCode) this.b;
                    ChartTerm term = (ChartTerm) this.c;
                    ChartType chartType = (ChartType) this.d;
                    List list = (List) input;
                    Intrinsics.checkNotNullParameter(selectedCurrencyCode, "$selectedCurrencyCode");
                    Intrinsics.checkNotNullParameter(term, "$term");
                    // Only the currency code's string value goes into ChartInfo.
                    String value = selectedCurrencyCode.getValue();
                    Intrinsics.checkNotNullExpressionValue(chartType, "chartType");
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // The fourth argument is always EmptyList.INSTANCE; only the input list varies between
                    // calls.
                    return new ChartInfo(value, term, chartType, emptyList, list);
                }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.a) {
            case 2:
                {
                    // Kind 2 saves the username and then the password on the repository's data
                    // store, and signals success with Unit only after both calls return. If a
                    // setter throws, onSuccess is never reached.
                    AppSettingsRepositoryImpl repository = (AppSettingsRepositoryImpl) this.b;
                    String username = (String) this.c;
                    String password = (String) this.d;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(username, "$username");
                    Intrinsics.checkNotNullParameter(password, "$password");
                    repository.dataStore.setUsername(username);
                    repository.dataStore.setPassword(password);
                    Unit unit = Unit.INSTANCE;
                    emitter.onSuccess(unit);
                    return;
                }
            default:
                {
                    // Reached by kind 4, and by any other kind except 2.
                    List accountTypes = (List) this.b;
                    AccountType currentType = (AccountType) this.c;
                    FragmentManager fm = (FragmentManager) this.d;
                    Intrinsics.checkNotNullParameter(accountTypes, "$accountTypes");
                    Intrinsics.checkNotNullParameter(currentType, "$currentType");
                    Intrinsics.checkNotNullParameter(fm, "$fm");
                    // This branch does not signal the emitter itself. It hands the emitter to
                    // AccountTypeSelectAction and shows the fragment under the tag "message".
                    new ChangeAccountFragment(accountTypes, currentType, new AccountTypeSelectAction(emitter)).show(fm, "message");
                    return;
                }
        }
    }

    public m_2(List accountTypes, AccountType currentType, FragmentManager fm) {
        a = 4;
        this.b = accountTypes;
        this.c = currentType;
        this.d = fm;
    }

    public m_2(CurrencyCode selectedCurrencyCode, ChartTerm term, ChartType chartType) {
        a = 3;
        this.b = selectedCurrencyCode;
        this.c = term;
        this.d = chartType;
    }

    public m_2(AppSettingsRepositoryImpl repository, String username, String password) {
        a = 2;
        this.b = repository;
        this.c = username;
        this.d = password;
    }

    public m_2(SQLiteEventStore store, String updateSql, String querySql) {
        a = 0;
        this.b = store;
        this.c = updateSql;
        this.d = querySql;
    }

    /**
     * Kind 1 is the only kind that d uses. This constructor stores the values that d passes on.
     */
    public m_2(a1_2.b_2 proxy, String sessionId, a9.a_2.b_2 sessionData) {
        a = 1;
        this.b = proxy;
        this.c = sessionId;
        this.d = sessionData;
    }

    /**
     * a is not checked here, so d relies on the kind 1 constructor having put those types in b, c
     * and d.
     */
    @Override
    public void d(ea.b_2 provider) {
        a1_2.b_2.b((a1_2.b_2) b, (String) c, (a9.a_2.b_2) d, provider);
    }
}
