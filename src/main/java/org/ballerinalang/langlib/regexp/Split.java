package org.ballerinalang.langlib.regexp;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BRegexpValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.regex.Pattern;

/**
 * The split extern: the parts of the string around the matches, empty parts kept.
 */
public class Split {

    public static BArray split(BRegexpValue regExp, BString str) {
        ArrayValue parts = new ArrayValueImpl(RegexUtil.STRINGS_TYPE);
        for (String part : Pattern.compile(regExp.getPattern()).split(str.getValue(), -1)) {
            parts.append(new BString(part));
        }
        return parts;
    }
}
