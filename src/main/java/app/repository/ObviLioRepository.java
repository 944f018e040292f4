package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Unit;

/**
 * Adds, lists, renames by id and deletes saved transfer addresses.
 */
public interface ObviLioRepository {
    zd.m_2<Unit> addObviLio(String name, String address, String tag);

    zd.m_2<Unit> deleteObviLio(int address);

    zd.m_2<List<CurrencyObviLio>> getTransferAddresses();

    zd.m_2<Unit> updateObviLio(int id, String name);
}
