/*
 * Section model that groups account operations under string section keys.
 */
package app.history;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import sectionlist.SectionModel;

public final class HistorySectionAdapter extends SectionModel<String, AccountOperation> {
}
