package app.fenvotia;

import java.util.List;

/**
 * One entry of a trusted facet list (TrustedFacets): the list version and the facet ids it
 * trusts.
 */
public class TrustedFacetEntry {
    public Upv version;
    public List<String> ids;
}
