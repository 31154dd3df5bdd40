package ballerina.lang$0046regexp._0.constants;

import io.ballerina.runtime.api.values.BString;

/**
 * String constants of the regexp module.
 */
public class $_string_constants_0 {

    // the key of the records that iterators give
    public static final BString $bString0 = new BString("value");
    // the fields of a Span
    public static final BString $bString1 = new BString("startIndex");
    public static final BString $bString2 = new BString("endIndex");
    // replaceAll's empty start
    public static final BString $bString3 = new BString("");
    // the key under which $substring_endIndex stores its string parameter
    public static final BString $bString4 = new BString("string");
}
