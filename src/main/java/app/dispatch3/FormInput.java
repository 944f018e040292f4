package app.dispatch3;

import com.jakewharton.rxrelay3.BehaviorRelay;

/**
 * A sign-in style form as ResponseMapper's NonEmptyFieldsCheck (kind 1) reads it: the user name
 * text, and the password field as a relay whose latest value is the text typed so far.
 */
public interface FormInput {

    /** The user name typed so far, or null before anything was typed. */
    String getUsername();

    /** The password input; getValue() gives its latest text, or null before any input. */
    BehaviorRelay<String> getPassword();
}
