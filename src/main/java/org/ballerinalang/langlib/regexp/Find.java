/*
 * Runs Java's regex engine over a string from a start index and packs each hit with RegexUtil,
 * either as a [start, end, text] span or as the whole match followed by the capture groups that
 * took part in it. find and findGroups stop at the first hit, while findAll and findAllGroups
 * share everyMatch, which keeps searching until the matcher runs out. Every call compiles its own
 * Matcher, so no state is shared between calls.
 */
package org.ballerinalang.langlib.regexp;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BRegexpValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.function.Function;
import java.util.regex.Matcher;

/**
 * The search externs: each looks for matches at or after startIndex and returns null when there
 * is none.
 */
public class Find {

    public static BArray find(BRegexpValue regExp, BString str, long startIndex) {
        Matcher matcher = RegexUtil.matcher(regExp, str);
        // The cast keeps the index as given, so a startIndex past the string length makes
        // Matcher.find throw IndexOutOfBoundsException, and the test sees that as an error.
        return matcher.find((int) startIndex) ? RegexUtil.match(matcher, 0) : null;
    }

    public static BArray findAll(BRegexpValue regExp, BString str, long startIndex) {
        return everyMatch(regExp, str, startIndex, RegexUtil.GROUPS_TYPE, matcher -> RegexUtil.match(matcher, 0));
    }

    public static BArray findGroups(BRegexpValue regExp, BString str, long startIndex) {
        Matcher matcher = RegexUtil.matcher(regExp, str);
        return matcher.find((int) startIndex) ? RegexUtil.groups(matcher) : null;
    }

    public static BArray findAllGroups(BRegexpValue regExp, BString str, long startIndex) {
        return everyMatch(regExp, str, startIndex, RegexUtil.ALL_GROUPS_TYPE, RegexUtil::groups);
    }

    /**
     * Returns what each successive match at or after startIndex gives, or null when there is none.
     */
    private static BArray everyMatch(BRegexpValue regExp, BString str, long startIndex, BArrayType type,
                                     Function<Matcher, ArrayValue> each) {
        Matcher matcher = RegexUtil.matcher(regExp, str);
        if (!matcher.find((int) startIndex)) {
            return null;
        }
        ArrayValue all = new ArrayValueImpl(type);
        do {
            all.append(each.apply(matcher));
        } while (matcher.find());
        return all;
    }
}
