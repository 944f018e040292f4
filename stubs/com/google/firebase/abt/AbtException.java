/* Stand-in for Firebase A/B Testing (not served here): only the members this project calls. */
package com.google.firebase.abt;

/** Thrown when the experiments can't be updated. */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
