/*
 * A concrete MatchCriteria with no additions, which isPreferredMatch uses to build a one-off
 * criterion.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import app.fenvotia.MatchCriteria;

final class SimpleMatchCriteria extends app.fenvotia.MatchCriteria {
    public SimpleMatchCriteria(){
        super();
    }
}
