/* Stand-in for Firebase A/B Testing (not served here): only the members this project calls. */
package com.google.firebase.abt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Keeps the active experiments in memory; nothing is reported anywhere. */
public class FirebaseABTesting {
    private List<Map<String, String>> experiments = Collections.emptyList();

    public synchronized void replaceAllExperiments(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (replacementExperiments == null) {
            throw new IllegalArgumentException("The replacementExperiments list is null.");
        }
        experiments = new ArrayList<>(replacementExperiments);
    }

    public synchronized List<Map<String, String>> getAllExperiments() {
        return Collections.unmodifiableList(experiments);
    }
}
