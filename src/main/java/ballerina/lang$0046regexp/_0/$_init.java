package ballerina.lang$0046regexp._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.RegExpValue;

/**
 * Function values of the regexp module.
 */
public class $_init {

    // the default of matchGroupsAt's startIndex, called with the strand, the regexp and the string
    public static final FPValue $matchGroupsAt_startIndex = new FPValue(args ->
            regexp.$matchGroupsAt_startIndex((Strand) args[0], (RegExpValue) args[1], (BString) args[2]));
}
