package org.ballerinalang.langlib.regexp;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BRegexpValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers of the regexp module, and the match arrays that the other externs return.
 */
public class RegexUtil {

    static final BArrayType MATCH_TYPE = new BArrayType(new BUnionType(PredefinedTypes.TYPE_INT,
            PredefinedTypes.TYPE_STRING));
    static final BArrayType GROUPS_TYPE = new BArrayType(MATCH_TYPE);
    static final BArrayType ALL_GROUPS_TYPE = new BArrayType(GROUPS_TYPE);
    static final BArrayType STRINGS_TYPE = new BArrayType(PredefinedTypes.TYPE_STRING);

    public static BString substring(BString string, long startIndex, long endIndex) {
        return new BString(string.getValue().substring((int) startIndex, (int) endIndex));
    }

    public static long length(BString string) {
        return string.getValue().length();
    }

    static Matcher matcher(BRegexpValue regExp, BString string) {
        return Pattern.compile(regExp.getPattern()).matcher(string.getValue());
    }

    /**
     * Returns [start, end, matched text] of a group of the matcher's current match.
     */
    static ArrayValue match(Matcher matcher, int group) {
        ArrayValue match = new ArrayValueImpl(MATCH_TYPE);
        match.append((long) matcher.start(group));
        match.append((long) matcher.end(group));
        match.append(new BString(matcher.group(group)));
        return match;
    }

    /**
     * Returns the whole match, then each capture group that took part in it, in order.
     */
    static ArrayValue groups(Matcher matcher) {
        ArrayValue groups = new ArrayValueImpl(GROUPS_TYPE);
        for (int group = 0; group <= matcher.groupCount(); group++) {
            if (matcher.start(group) != -1) {
                groups.append(match(matcher, group));
            }
        }
        return groups;
    }
}
