package org.ballerinalang.langlib.regexp;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BRegexpValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.regex.Matcher;

/**
 * The search externs: each looks for matches at or after startIndex and returns null when there
 * is none.
 */
public class Find {

    public static BArray find(BRegexpValue regExp, BString str, long startIndex) {
        Matcher matcher = RegexUtil.matcher(regExp, str);
        return matcher.find((int) startIndex) ? RegexUtil.match(matcher, 0) : null;
    }

    public static BArray findAll(BRegexpValue regExp, BString str, long startIndex) {
        Matcher matcher = RegexUtil.matcher(regExp, str);
        if (!matcher.find((int) startIndex)) {
            return null;
        }
        ArrayValue matches = new ArrayValueImpl(RegexUtil.GROUPS_TYPE);
        do {
            matches.append(RegexUtil.match(matcher, 0));
        } while (matcher.find());
        return matches;
    }

    public static BArray findGroups(BRegexpValue regExp, BString str, long startIndex) {
        Matcher matcher = RegexUtil.matcher(regExp, str);
        return matcher.find((int) startIndex) ? RegexUtil.groups(matcher) : null;
    }

    public static BArray findAllGroups(BRegexpValue regExp, BString str, long startIndex) {
        Matcher matcher = RegexUtil.matcher(regExp, str);
        if (!matcher.find((int) startIndex)) {
            return null;
        }
        ArrayValue allGroups = new ArrayValueImpl(RegexUtil.ALL_GROUPS_TYPE);
        do {
            allGroups.append(RegexUtil.groups(matcher));
        } while (matcher.find());
        return allGroups;
    }
}
