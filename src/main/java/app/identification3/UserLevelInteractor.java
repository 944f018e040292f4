/*
 * Declares Single reads of a level and of the level list for a UserStatus.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.user.UserStatus;
import io.reactivex.rxjava3.core.Single;

public interface UserLevelInteractor {

    Single<Integer> getLevel();

    Single<List<Integer>> getLevels(
            UserStatus status
    );

}
