/*
 * Compiles the first argument with regexp.fromString, then runs each regexp function on the second
 * argument, with the third as the replacement, and prints one line per function. Each start index
 * is first computed by that function's default-value function, and show turns every result into
 * text.
 */
import ballerina.jballerina$0046java._0.$value$SpanImpl;
import ballerina.lang$0046regexp._0.regexp;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.RegExpValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs every regexp function on a pattern, a text and a replacement, as the host would, taking
 * each omitted start index from the module's default-value function.
 * Usage: java -cp target/classes example/RegexpExample.java PATTERN TEXT REPLACEMENT
 */
public class RegexpExample {

    public static void main(String[] args) {
        // One strand is shared by every call below, the default-value functions included.
        Strand strand = new Strand();
        Object compiled = regexp.fromString(strand, new BString(args[0]));
        // $_union_type_constants.$unionType4 types fromString's result as a regexp or an error, so
        // an invalid pattern prints one error line and nothing else runs.
        if (compiled instanceof BError) {
            System.out.println("fromString: error: " + ((BError) compiled).getMessage());
            return;
        }
        RegExpValue re = (RegExpValue) compiled;
        BString text = new BString(args[1]);
        BString replacement = new BString(args[2]);
        // The start index is evaluated before find itself runs, and each of the eight functions
        // that take a start index has its own default function.
        print("find", regexp.find(strand, re, text, regexp.$find_startIndex(strand, re, text)));
        print("findAll", regexp.findAll(strand, re, text, regexp.$findAll_startIndex(strand, re, text)));
        print("findGroups", regexp.findGroups(strand, re, text, regexp.$findGroups_startIndex(strand, re, text)));
        print("findAllGroups", regexp.findAllGroups(strand, re, text,
                regexp.$findAllGroups_startIndex(strand, re, text)));
        print("matchAt", regexp.matchAt(strand, re, text, regexp.$matchAt_startIndex(strand, re, text)));
        print("matchGroupsAt", regexp.matchGroupsAt(strand, re, text,
                regexp.$matchGroupsAt_startIndex(strand, re, text)));
        // isFullMatch, fullMatchGroups and split are called without a start index.
        print("isFullMatch", regexp.isFullMatch(strand, re, text));
        print("fullMatchGroups", regexp.fullMatchGroups(strand, re, text));
        // The replace and replaceAll defaults also receive the replacement, unlike the find and
        // match defaults.
        print("replace", regexp.replace(strand, re, text, replacement,
                regexp.$replace_startIndex(strand, re, text, replacement)));
        print("replaceAll", regexp.replaceAll(strand, re, text, replacement,
                regexp.$replaceAll_startIndex(strand, re, text, replacement)));
        print("split", regexp.split(strand, re, text));
    }

    private static void print(String function, Object result) {
        System.out.println(function + ": " + show(result));
    }

    // a span as (start, end, "matched text"), a list as [a, b], nil as ()
    private static String show(Object value) {
        if (value instanceof BObject) {
            BObject span = (BObject) value;
            // Span fields are read by name; the matched text sits under $value$SpanImpl.SUBSTRING,
            // the key that its $init$ stores the third argument under.
            return "(" + span.get(new BString("startIndex")) + ", " + span.get(new BString("endIndex")) + ", \""
                    + span.get($value$SpanImpl.SUBSTRING) + "\")";
        }
        if (value instanceof BArray) {
            BArray list = (BArray) value;
            List<String> shown = new ArrayList<>();
            // Each element is rendered recursively, so an array of two spans prints as [(0, 3,
            // "abc"), (1, 2, "b")].
            for (long i = 0; i < list.size(); i++) {
                shown.add(show(list.getRefValue(i)));
            }
            return shown.toString();
        }
        if (value instanceof BString) {
            return "\"" + value + "\"";
        }
        // Any other value, such as a boolean or a long, prints through toString.
        return value == null ? "()" : value.toString();
    }
}
