package org.ballerinalang.langlib.regexp;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BRegexpValue;
import io.ballerina.runtime.api.values.BString;

import java.util.regex.Matcher;

/**
 * The anchored externs: a match that starts at startIndex and runs to the end of the string, or
 * null when there is none.
 */
public class Matches {

    public static BArray matchAt(BRegexpValue regExp, BString str, int startIndex) {
        Matcher matcher = matchFrom(regExp, str, startIndex);
        return matcher.matches() ? RegexUtil.match(matcher, 0) : null;
    }

    public static BArray matchGroupsAt(BRegexpValue regExp, BString str, int startIndex) {
        Matcher matcher = matchFrom(regExp, str, startIndex);
        return matcher.matches() ? RegexUtil.groups(matcher) : null;
    }

    public static boolean isFullMatch(BRegexpValue regExp, BString str) {
        return RegexUtil.matcher(regExp, str).matches();
    }

    private static Matcher matchFrom(BRegexpValue regExp, BString str, int startIndex) {
        // The text outside the region stays visible, so ^, \b and lookbehind read the whole string, as in find.
        return RegexUtil.matcher(regExp, str).region(startIndex, str.getValue().length())
                .useTransparentBounds(true).useAnchoringBounds(false);
    }
}
