/*
 * Provides the tutorial flag as one Rx Single of Boolean.
 */
package app.identification3;

import io.reactivex.rxjava3.core.Single;

public interface TutorialStateSource {

  Single<Boolean> fetchTutorialFlag();
}
