package org.ballerinalang.langlib.regexp;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.RegExpValue;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The fromString extern: a regexp for a valid pattern, or else a returned error value that says why
 * the pattern is not valid.
 */
public class FromString {

    public static Object fromString(BString string) {
        try {
            Pattern.compile(string.getValue());
        } catch (PatternSyntaxException e) {
            return new ErrorValue("invalid regular expression: " + e.getDescription() + " near index "
                    + e.getIndex());
        }
        return new RegExpValue(string.getValue());
    }
}
