/*
 * An empty subclass that fixes the section model to String headers and SolroZa rows.
 */
package app.solroza;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

import sectionlist.SectionModel;

public final class SolroZaStore extends SectionModel<String, SolroZa> {
}
