/*
 * Drives the regexp module functions end to end on one Strand and checks spans as "start-end:text"
 * strings built by show. Besides search, anchored match, replace and split results, it covers how
 * those functions use the strand. A replacer that yields leaves frames on it, and a later call
 * with null arguments resumes from them. A cancelled strand panics. A result left by an extern
 * while blockedOnExtern is used once, its panic is rethrown, and its shape is type-checked.
 */
package ballerina.lang$0046regexp._0;

import ballerina.jballerina$0046java._0.$value$SpanImpl;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.RegExpValue;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RegexpTest {

    /**
     * JUnit makes a new test instance per method, so each test starts with a fresh strand: no
     * frames and every flag cleared.
     */
    private final Strand strand = new Strand();

    private RegExpValue re(String pattern) {
        // For a bad pattern fromString returns an ErrorValue, which this cast rejects, so re suits
        // valid patterns only.
        return (RegExpValue) regexp.fromString(strand, str(pattern));
    }

    private static BString str(String text) {
        return new BString(text);
    }

    // a span as "start-end:text", a list of them as [..]
    private static String show(Object value) {
        if (value instanceof BObject) {
            BObject span = (BObject) value;
            return span.get(str("startIndex")) + "-" + span.get(str("endIndex")) + ":"
                    + span.get($value$SpanImpl.SUBSTRING);
        }
        BArray list = (BArray) value;
        List<String> shown = new ArrayList<>();
        for (long i = 0; i < list.size(); i++) {
            shown.add(show(list.getRefValue(i)));
        }
        return shown.toString();
    }

    // a replacer that joins the texts of the capture groups in reverse order
    private static FPValue reverseGroups() {
        return new FPValue(args -> {
            BArray groups = (BArray) args[1];
            String text = "";
            // Stopping at i > 0 skips element 0, the whole match, so the groups [a1, a, 1] give
            // "1a".
            for (long i = groups.size() - 1; i > 0; i--) {
                text += ((BObject) groups.getRefValue(i)).get($value$SpanImpl.SUBSTRING);
            }
            return str(text);
        });
    }

    @Test
    void fromStringGivesARegexpOrReturnsAnErrorForAnInvalidPattern() {
        assertEquals("a+b", regexp.fromString(strand, str("a+b")).toString());
        Object error = regexp.fromString(strand, str("(ab"));
        assertInstanceOf(ErrorValue.class, error);
        // The text comes from PatternSyntaxException's description, which FromString puts into the
        // error message.
        assertTrue(((ErrorValue) error).getMessage().contains("Unclosed group"));
    }

    @Test
    void findGivesTheFirstMatchAtOrAfterStartIndex() {
        assertEquals("1-3:b1", show(regexp.find(strand, re("[a-z]\\d"), str("ab1c2"), 0)));
        // Starting at 2 passes b1 at 1-3, so the next hit, c2, is returned.
        assertEquals("3-5:c2", show(regexp.find(strand, re("[a-z]\\d"), str("ab1c2"), 2)));
        assertNull(regexp.find(strand, re("x"), str("ab"), 0));
    }

    @Test
    void findAllGivesEveryMatchOrAnEmptyList() {
        assertEquals("[0-2:a1, 3-5:b2]", show(regexp.findAll(strand, re("[a-z]\\d"), str("a1 b2"), 0)));
        // Find.findAll gives null when nothing matches, yet the module function here gives a list
        // of size 0.
        assertEquals(0, regexp.findAll(strand, re("x"), str("ab"), 0).size());
    }

    @Test
    void findGroupsGivesTheMatchThenItsCaptureGroups() {
        assertEquals("[1-4:b12, 1-2:b, 2-4:12]", show(regexp.findGroups(strand, re("([a-z])(\\d+)"), str("-b12"), 0)));
        assertNull(regexp.findGroups(strand, re("(x)"), str("ab"), 0));
    }

    @Test
    void aCaptureGroupThatTakesNoPartIsLeftOut() {
        // Group 2, (\d)?, takes no part, so its start is -1 and RegexUtil.groups drops it, leaving
        // only the whole match and group 1.
        assertEquals("[0-1:a, 0-1:a]", show(regexp.findGroups(strand, re("([a-z])(\\d)?"), str("a"), 0)));
    }

    @Test
    void findAllGroupsGivesTheGroupsOfEveryMatchOrAnEmptyList() {
        assertEquals("[[0-2:a1, 0-1:a, 1-2:1], [3-5:b2, 3-4:b, 4-5:2]]",
                show(regexp.findAllGroups(strand, re("([a-z])(\\d)"), str("a1 b2"), 0)));
        assertEquals(0, regexp.findAllGroups(strand, re("(x)"), str("ab"), 0).size());
    }

    @Test
    void matchAtMatchesFromStartIndexToTheEnd() {
        assertEquals("2-5:b12", show(regexp.matchAt(strand, re("[a-z]\\d+"), str("a b12"), 2)));
        // The trailing space keeps the match from reaching the end, so matches() fails and the
        // result is null.
        assertNull(regexp.matchAt(strand, re("[a-z]\\d+"), str("a b12 "), 2));
        // From 0 the region is all of "a b12", which does not match as a whole.
        assertNull(regexp.matchAt(strand, re("[a-z]\\d+"), str("a b12"), 0));
        // ^ and lookbehind see the whole string, not a string that begins at startIndex
        assertNull(regexp.matchAt(strand, re("^b"), str("ab"), 1));
        assertEquals("1-2:b", show(regexp.matchAt(strand, re("(?<=a)b"), str("ab"), 1)));
    }

    @Test
    void matchGroupsAtGivesTheGroupsOfAMatchToTheEnd() {
        assertEquals("[2-5:b12, 2-3:b, 3-5:12]", show(regexp.matchGroupsAt(strand, re("([a-z])(\\d+)"), str("a b12"), 2)));
        assertNull(regexp.matchGroupsAt(strand, re("([a-z])(\\d+)"), str("a b12 "), 2));
    }

    @Test
    void isFullMatchTellsWhetherTheWholeStringMatches() {
        assertTrue(regexp.isFullMatch(strand, re("a\\d+"), str("a12")));
        assertFalse(regexp.isFullMatch(strand, re("a\\d+"), str("a12b")));
    }

    @Test
    void fullMatchGroupsMatchesTheWholeStringFromItsStart() {
        assertEquals("[0-3:a12, 1-3:12]", show(regexp.fullMatchGroups(strand, re("a(\\d+)"), str("a12"))));
        // The leading x blocks a whole-string match even though a12 occurs later.
        assertNull(regexp.fullMatchGroups(strand, re("a(\\d+)"), str("xa12")));
    }

    @Test
    void replaceReplacesTheFirstMatchAtOrAfterStartIndex() {
        assertEquals("x-#-b2", regexp.replace(strand, re("[a-z]\\d"), str("x-a1-b2"), str("#"), 1).toString());
        // From index 1 in "a1b2" the first hit is b2 at 2-4; replacing it with "" leaves "a1".
        assertEquals("a1", regexp.replace(strand, re("[a-z]\\d"), str("a1b2"), str(""), 1).toString());
        assertEquals("x-1a-b2", regexp.replace(strand, re("([a-z])(\\d)"), str("x-a1-b2"), reverseGroups(), 0)
                .toString());
        BString unmatched = str("ab");
        // When nothing matches, the very same BString object comes back.
        assertSame(unmatched, regexp.replace(strand, re("x"), unmatched, str("#"), 0));
    }

    @Test
    void replaceAllReplacesEveryMatch() {
        assertEquals("x-#-#", regexp.replaceAll(strand, re("[a-z]\\d"), str("x-a1-b2"), str("#"), 0).toString());
        assertEquals("x-1a-2b!", regexp.replaceAll(strand, re("([a-z])(\\d)"), str("x-a1-b2!"), reverseGroups(), 0)
                .toString());
        BString unmatched = str("ab");
        assertSame(unmatched, regexp.replaceAll(strand, re("x"), unmatched, str("#"), 0));
    }

    @Test
    void splitKeepsEmptyPartsAndGivesTheStringWhenNothingMatches() {
        BArray parts = regexp.split(strand, re(","), str("a,,b,"));
        // Split passes limit -1, which keeps the empty part after the final comma, so there are
        // four parts.
        assertEquals(List.of("a", "", "b", ""), List.of(parts.getRefValue(0).toString(), parts.getRefValue(1).toString(),
                parts.getRefValue(2).toString(), parts.getRefValue(3).toString()));
        BArray whole = regexp.split(strand, re(";"), str("a,b"));
        // Java's split gives the whole input as the single part when nothing matches.
        assertEquals(1, whole.size());
        assertEquals(str("a,b"), whole.getRefValue(0));
    }

    @Test
    void defaultArgumentsStartAtZeroAndEndAtTheLength() {
        RegExpValue re = re("a");
        BString text = str("hello");
        assertEquals(0L, regexp.$find_startIndex(strand, re, text));
        assertEquals(0L, regexp.$replaceAll_startIndex(strand, re, text, text));
        // endIndex defaults to the text length, which is 5 for "hello".
        assertEquals(5L, regexp.$substring_endIndex(strand, text, 1));
    }

    @Test
    void aStartIndexPastTheEndIsAnInteropError() {
        // Matcher.find(5) on a two-character string throws IndexOutOfBoundsException, and the
        // ErrorValue's message names it.
        ErrorValue error = assertThrows(ErrorValue.class, () -> regexp.find(strand, re("a"), str("ab"), 5));
        assertTrue(error.getMessage().contains("IndexOutOfBoundsException"));
        // region(5, 2) is out of bounds too, so matchAt fails the same way.
        assertThrows(ErrorValue.class, () -> regexp.matchAt(strand, re("a"), str("ab"), 5));
    }

    // A replacer that yields on its first call and builds its text from the groups on the next.
    private static FPValue yieldingOnce() {
        FPValue replacer = reverseGroups();
        // A one-element array lets the lambda change the flag, because a captured local must be
        // effectively final.
        boolean[] yielded = {false};
        return new FPValue(args -> {
            if (!yielded[0]) {
                yielded[0] = true;
                ((Strand) args[0]).setYielded(true);
                return null;
            }
            // On the call after the resume, the work goes to reverseGroups with the same
            // arguments.
            return replacer.getFunction().apply(args);
        });
    }

    @Test
    void replaceResumesAfterTheReplacerYields() {
        // The yield at the first match makes replace return null, with two frames saved on the
        // strand.
        assertNull(regexp.replace(strand, re("([a-z])(\\d)"), str("x-a1-b2"), yieldingOnce(), 0));
        assertTrue(strand.isYielded());
        assertEquals(2, strand.frames.size());
        // The test clears yielded before re-entry, since Strand leaves that to whoever resumes it.
        strand.setYielded(false);
        // on resume every argument comes from the saved frames
        assertEquals("x-1a-b2", regexp.replace(strand, null, null, null, 0).toString());
        // Finishing the call removes every saved frame.
        assertTrue(strand.frames.isEmpty());
    }

    @Test
    void replaceAllResumesAfterTheReplacerYields() {
        assertNull(regexp.replaceAll(strand, re("([a-z])(\\d)"), str("x-a1-b2!"), yieldingOnce(), 0));
        assertTrue(strand.isYielded());
        strand.setYielded(false);
        // After the resume, replaceAll still replaces every remaining match, giving "x-1a-2b!".
        assertEquals("x-1a-2b!", regexp.replaceAll(strand, null, null, null, 0).toString());
        assertTrue(strand.frames.isEmpty());
    }

    @Test
    void aCancelledStrandStops() {
        strand.cancel = true;
        // The error must come before the null regexp is touched, or a NullPointerException would
        // fail this assertion.
        ErrorValue error = assertThrows(ErrorValue.class, () -> regexp.find(strand, null, str("a"), 0));
        assertTrue(error.getMessage().contains("cancelled"));
    }

    @Test
    void anExternResultLeftOnTheStrandIsUsedOnce() {
        RegExpValue re = re("a");
        strand.blockedOnExtern = true;
        // A fake extern result [5, 7, "zz"] that find returns instead of searching "abc".
        strand.returnValue = new ArrayValueImpl(null, new ListInitialValueEntry.ExpressionEntry(5L),
                new ListInitialValueEntry.ExpressionEntry(7L), new ListInitialValueEntry.ExpressionEntry(str("zz")));
        assertEquals("5-7:zz", show(regexp.find(strand, re, str("abc"), 0)));
        // Using the result clears blockedOnExtern, so the next call really searches and finds "a"
        // at 0-1.
        assertFalse(strand.isBlockedOnExtern());
        assertEquals("0-1:a", show(regexp.find(strand, re, str("abc"), 0)));

        ErrorValue panic = new ErrorValue("extern failed");
        strand.blockedOnExtern = true;
        strand.panic = panic;
        // A panic left by the extern is thrown as the same object and then cleared from the
        // strand.
        assertSame(panic, assertThrows(ErrorValue.class, () -> regexp.find(strand, re, str("abc"), 0)));
        assertNull(strand.panic);
    }

    @Test
    void anExternResultOfTheWrongShapeFailsTheCheck() {
        RegExpValue re = re("a");
        strand.blockedOnExtern = true;
        // 1.5 is a Double, which neither TYPE_INT nor TYPE_STRING accepts, so the check fails.
        strand.returnValue = new ArrayValueImpl(null, new ListInitialValueEntry.ExpressionEntry(1.5));
        assertThrows(ErrorValue.class, () -> regexp.find(strand, re, str("abc"), 0));
    }
}
