package app.fenvotia;

import java.util.List;

/**
 * A FIDO trusted facet list as an AppID URL serves it: its entries, one per list version.
 */
public class TrustedFacets {
    public List<TrustedFacetEntry> trustedFacets;
}
