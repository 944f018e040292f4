package ekyc;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * A filter and mapper pair for IdentificationPresenter. f lets items through only while
 * identification info is set, and a depends on that check having passed.
 */
public final class UserInfoCombiner implements ce.i_2, ce.h_2 {

    public final IdentificationPresenter owner;

    @Override
    public boolean f(Object obj) {
        IdentificationPresenter this0 = this.owner;
        yk.h_2.e(this0, "this$0");
        return this0.getIdentificationInfo() != null;
    }

    @Override
    public Object a(Object obj) {
        IdentificationPresenter this0 = this.owner;
        mk.h_2 pair = (mk.h_2) obj;
        yk.h_2.e(this0, "this$0");

        Object first = pair.a;
        Object second = pair.b;

        UserIdentificationInfo identificationInfo = this0.getIdentificationInfo();
        // The identification info is added as the third element, after the pair's two values.
        yk.h_2.c(identificationInfo);
        return new mk.l_2<>(first, second, identificationInfo);
    }

    public UserInfoCombiner(IdentificationPresenter presenter, int kind) {
        this.owner = presenter;
    }
}
