/*
 * Comparator for sorting account operations by timestamp.
 */
package app.history;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

// Orders operations from the newest timestamp to the oldest.
public final class TimestampComparator<T> implements Comparator<AccountOperation> {
	@Override
	public final int compare(AccountOperation accountOperation, AccountOperation accountOperation2) {
		AccountOperation accountOperation3 = accountOperation2;
		// The arguments are swapped so that a later timestamp sorts first. compareValues treats
		// null as smallest, so an operation with no timestamp sorts last.
		return ComparisonsKt.compareValues(accountOperation3.getTimestamp(), accountOperation.getTimestamp());
	}
}
