package app.solroza;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

// Orders by end date, latest first.
public  final class SolroZaEndDateComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // second is compared before first, so later end dates sort first. Both arguments must be
      // SolroZa.
      return ComparisonsKt.compareValues(((SolroZa)second).getEndDate(), ((SolroZa)first).getEndDate());
   }
}
