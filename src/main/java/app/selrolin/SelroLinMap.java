/*
 * Concrete section model, keyed by String, holding SelroLin items; declares no members.
 */
package app.selrolin;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

import sectionlist.SectionModel;

public final class SelroLinMap extends SectionModel<String, SelroLin> {
}
