/*
 * Navigation action to the help screen that carries one UserIdentificationInfo under the key
 * "info". ViewRouter.showUserInfo builds it and passes it to the NavController, which reads the
 * action id and the argument Bundle. equals and hashCode depend only on info, because the action
 * id is the same for every instance.
 */
package identification3;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationEkycHelpFragment implements NavDirections {
    public final int destinationId;

    public final UserIdentificationInfo info;

    public ToIdentificationEkycHelpFragment(UserIdentificationInfo userIdentificationInfo) {
        this.info = userIdentificationInfo;
        this.destinationId = R.id.toIdentificationEkycHelpFragment;
    }

    @Override
    public int getActionId() {
        return this.destinationId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the declared class, so it is the same on every call. Parcelable is
        // tried before Serializable, and a type that is neither throws each time.
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putParcelable("info", this.info);
        } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIdentificationEkycHelpFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((ToIdentificationEkycHelpFragment) obj).info);
    }

    @Override
    public int hashCode() {
        // Requires a non-null info, whereas equals accepts null through areEqual.
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ToIdentificationEkycHelpFragment(info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }
}
