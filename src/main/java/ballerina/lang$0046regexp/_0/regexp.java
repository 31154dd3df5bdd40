/*
 * Implements the regular-expression library functions (searching, anchored and full matching,
 * group extraction, replacement, splitting and parsing) as resumable state machines that run on a
 * Strand. The public functions call thin *Impl wrappers, which call the Java matchers in Find and
 * Matches, check the result type, and return raw lists of [start, end, string] entries or null.
 * Those lists are then turned into Span objects and Groups values. replace and replaceAll build on
 * findGroups and findAllGroups, cutting the input with substring and length and getting each
 * replacement text from getReplacementString. Every method uses the strand's frame stack: when a
 * callee yields, each method on the way out pushes a frame holding its locals and current state.
 * On resume the frames are popped outermost first, and each method jumps back into its switch at
 * the saved state.
 */
package ballerina.lang$0046regexp._0;

import ballerina.jballerina$0046java._0.$value$SpanImpl;
import ballerina.lang$0046__internal._0.int_range;
import ballerina.lang$0046array._0.array;
import ballerina.lang$0046regexp._0.constants.$_array_type_constants;
import ballerina.lang$0046regexp._0.constants.$_string_constants_0;
import ballerina.lang$0046regexp._0.constants.$_typeref_type_constants;
import ballerina.lang$0046regexp._0.constants.$_union_type_constants;
import ballerina.lang$0046regexp._0.frames.$frame$$findAllGroupsImpl_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$findAllGroups_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$findAllImpl_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$findAll_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$findGroupsImpl_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$findGroups_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$findImpl_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$find_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$matchAtImpl_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$matchAt_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$matchGroupsAtImpl_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$matchGroupsAt_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$replaceAll_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$replace_startIndex;
import ballerina.lang$0046regexp._0.frames.$frame$$substring_endIndex;
import ballerina.lang$0046regexp._0.frames.$frame$find;
import ballerina.lang$0046regexp._0.frames.$frame$findAll;
import ballerina.lang$0046regexp._0.frames.$frame$findAllGroups;
import ballerina.lang$0046regexp._0.frames.$frame$findAllGroupsImpl;
import ballerina.lang$0046regexp._0.frames.$frame$findAllImpl;
import ballerina.lang$0046regexp._0.frames.$frame$findGroups;
import ballerina.lang$0046regexp._0.frames.$frame$findGroupsImpl;
import ballerina.lang$0046regexp._0.frames.$frame$findImpl;
import ballerina.lang$0046regexp._0.frames.$frame$fromString;
import ballerina.lang$0046regexp._0.frames.$frame$fullMatchGroups;
import ballerina.lang$0046regexp._0.frames.$frame$getGroupWithCaptureGroupSpans;
import ballerina.lang$0046regexp._0.frames.$frame$getReplacementString;
import ballerina.lang$0046regexp._0.frames.$frame$isFullMatch;
import ballerina.lang$0046regexp._0.frames.$frame$isFullMatchImpl;
import ballerina.lang$0046regexp._0.frames.$frame$length;
import ballerina.lang$0046regexp._0.frames.$frame$matchAt;
import ballerina.lang$0046regexp._0.frames.$frame$matchAtImpl;
import ballerina.lang$0046regexp._0.frames.$frame$matchGroupsAt;
import ballerina.lang$0046regexp._0.frames.$frame$matchGroupsAtImpl;
import ballerina.lang$0046regexp._0.frames.$frame$replace;
import ballerina.lang$0046regexp._0.frames.$frame$replaceAll;
import ballerina.lang$0046regexp._0.frames.$frame$split;
import ballerina.lang$0046regexp._0.frames.$frame$substring;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BRegexpValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.MathUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RegExpValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.ballerinalang.langlib.regexp.Find;
import org.ballerinalang.langlib.regexp.FromString;
import org.ballerinalang.langlib.regexp.Matches;
import org.ballerinalang.langlib.regexp.RegexUtil;
import org.ballerinalang.langlib.regexp.Split;

/**
 * Holds only static methods; each takes the running Strand first and keeps nothing between calls
 * except the frames it pushes onto that strand.
 */
public class regexp {

    /**
     * Returns a Span for the first match that findImpl reports at or after startIndex, or null
     * when there is none. Example: if findImpl returns [4, 7, "cat"], the Span is initialised with
     * start 4, end 7 and the string "cat".
     */
    public static Object find(Strand strand, RegExpValue re, BString string, long startIndex) {
        // some temp vars
        Object found = null;
        // Copies of the arguments made in state 0 and passed to findImpl in state 1; they are
        // saved in the frame, so a resumed call reissues findImpl with the same values.
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        // Whether findImpl produced a match; case 2 branches on it, so it is kept separately from
        // found.
        boolean matched = false;
        BObject matchObject = null;
        // Declared as Object because the span exists before its initialiser has run; it is cast to
        // BObject when stored in the frame and when returned.
        Object span = null;
        Object spanInitResult = null;
        // start, end and group are the three initialiser arguments read from the match list in
        // case 2; they are saved so that a resume at state 3 can repeat the $init$ call with the
        // same values.
        long start = 0L;
        ArrayValue arr = null;
        long groupIndex = 0L;
        long end = 0L;
        BString group = null;
        Object retval = null;

        // switch initial
        int state = 0;
        // The while loop runs once per entry unless a case sets executeAgain and continues;
        // methods with loops use this to jump back to an earlier state without saving a frame.
        // find never sets it.
        boolean executeAgain = true;
        // resumeLocation and resumeStatus are copied into the pushed frame to record where and why
        // the strand blocked; they stay null if the default case is what led to the frame being
        // saved.
        String resumeLocation = null;
        String resumeStatus = null;

        // Identifies this invocation: a fresh call takes the next value of the strand's counter,
        // while a resumed call restores the saved value, so the identity survives the yield.
        int funcInvocation;
        // A positive resumeIndex means frames are waiting to be restored. Callers push their
        // frames after their callees, so the outermost method pops first, and each callee that it
        // re-enters then pops its own frame.
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            strand.resumeIndex--;
            // The popped frame must be this method's type. A frame pushed by another function
            // would fail the cast, so on resume the calls must follow the same path they took
            // before the yield.
            $frame$find frame = ($frame$find) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            startIndex = frame._3;
            found = frame._4;
            savedRe = frame._5;
            savedString = frame._7;
            savedStartIndex = frame._9;
            matched = frame._15;
            matchObject = frame._17;
            span = frame._19;
            spanInitResult = frame._21;
            start = frame._22;
            arr = frame._23;
            groupIndex = frame._25;
            end = frame._27;
            group = frame._32;
            // Restoring state makes the switch jump straight to the step that was interrupted
            // instead of starting again at case 0.
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        // Checked after any restore and before any work, so a cancelled strand throws here on
        // fresh calls and on resumes alike.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            // Breaking out of this labelled block skips every return and lands in the frame-saving
            // code below the switch.
            suspend: {
                switch (state) {
                    // The cases fall through on purpose. A fresh call runs 0, 1, 2 and 3 in order,
                    // and a resumed call enters at its saved state and continues from there.
                    case 0:
                        // Only case 0 copies the arguments. A resume at state 1 or 3 skips this
                        // and uses the copies restored from the frame.
                        savedRe = re;
                        savedString = string;
                        savedStartIndex = startIndex;
                    case 1:
                        // state is set before the call that may yield, so the saved frame points
                        // back at this call and the resumed strand repeats it to collect its
                        // result.
                        state = 1;
                        found = findImpl(strand, savedRe, savedString, savedStartIndex);
                        // isYielded is checked right after each call that can block. If it is set,
                        // the result of that call is not used; this method saves its frame and
                        // returns to its own caller.
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:find(regexp.bal:71)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // A null result from findImpl means no match; any non-null value is
                        // treated as the match list in case 2.
                        matched = found != null;
                    case 2:
                        // With no match, find returns null rather than a Span.
                        if (!matched) {
                            retval = null;
                            return retval;
                        }
                        // The Span is allocated here, but its initialiser runs separately in state
                        // 3 because that call can yield and must be repeatable on its own.
                        span = new $value$SpanImpl(ballerina.jballerina$0046java._0.$_init.$type$SpanImpl);
                        // The match list holds the start offset at index 0, the end offset at
                        // index 1 and a string at index 2; for example, [2, 5, "abc"] gives start
                        // 2 and end 5. anyToInt reads the offsets as long.
                        start = TypeChecker.anyToInt(((ArrayValue) found).getRefValue(0L));
                        end = TypeChecker.anyToInt(((ArrayValue) found).getRefValue(1L));
                        arr = (ArrayValue) found;
                        groupIndex = 2L;
                        // Index 2 is read through groupIndex; the cast assumes that element is a
                        // BString.
                        group = (BString) arr.getRefValue(groupIndex);
                    case 3:
                        state = 3;
                        // $init$ is called through the object's method table with start, end and
                        // the string. Its return value is kept only for the frame; the method
                        // returns the span object itself.
                        spanInitResult = ((BObject) span).call(strand, "$init$", new Object[]{start, end, group});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:find(regexp.bal:73)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // Reached only when $init$ did not yield, so the returned span is fully
                        // initialised.
                        retval = (BObject) span;
                        return retval;
                    // States 4 to 6 do no work and return whatever retval currently holds.
                    case 4:
                    case 5:
                    case 6:
                        return retval;
                    // An unrecognised state runs no step: it leads to a frame with the same state
                    // being pushed, and retval is then returned.
                    default:
                        break suspend;
                }
            }
            // save the frame so the function can resume once the strand is unblocked
            $frame$find frame = new $frame$find();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = startIndex;
            frame._4 = found;
            frame._5 = savedRe;
            frame._7 = savedString;
            frame._9 = savedStartIndex;
            frame._15 = matched;
            frame._17 = matchObject;
            // span holds null here if the yield came from findImpl before any span existed;
            // casting null to BObject is allowed.
            frame._19 = (BObject) span;
            frame._21 = spanInitResult;
            frame._22 = start;
            frame._23 = arr;
            frame._25 = groupIndex;
            frame._27 = end;
            frame._32 = group;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            // This frame is pushed after any frames that the callee pushed, so on resume it is
            // popped first.
            strand.frames.push(frame);
            // Incrementing resumeIndex makes the next entry take the restore branch instead of
            // starting a new invocation.
            strand.resumeIndex++;
        }
        // While the strand is yielded this return value is a placeholder; the callers in this
        // class check isYielded before using it.
        return retval;
    }

    /**
     * Calls Find.find for the first match at or after startIndex and checks the result against a
     * union type; find uses the result as a [start, end, string] list, with null meaning no match.
     * If the Java call blocks, the strand later supplies the result through strand.returnValue,
     * and Find.find is not called a second time.
     */
    public static Object findImpl(Strand strand, RegExpValue reExp, BString string, long startIndex) {
        // some temp vars
        BRegexpValue regexParam = null;
        // regexParam, stringParam and externResult hold the Java-side arguments and result; they
        // are saved so a resume at state 1 has them without repeating state 0.
        BString stringParam = null;
        BArray externResult = null;
        // found is the checked result that the method returns; it starts as null, so a yield
        // before the cast leaves null in the frame.
        Object found = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$findImpl frame = ($frame$findImpl) strand.frames.pop();
            found = frame._0;
            reExp = frame._1;
            string = frame._2;
            startIndex = frame._3;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        // State 0 only copies the arguments; wrapping the copy in the same try
                        // block gives it the same error translation as the extern call.
                        try {
                            // A Java exception thrown here is reported as an interop
                            // error. Ballerina errors thrown as ErrorValue pass through unchanged.
                            regexParam = reExp;
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    // State 1 is the only state this method saves, because the Java call is the
                    // only step that can block.
                    case 1:
                        try {
                            // state is set inside the try so that a yield from the Java call saves
                            // state 1 and the resume returns here.
                            state = 1;
                            // A true isBlockedOnExtern means this entry is the resume after the
                            // Java call blocked, and the result or panic is already on the strand.
                            if (strand.isBlockedOnExtern()) {
                                // The flag is cleared before the result is read, so a later extern
                                // call on the same strand starts unblocked.
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    // The panic is taken off the strand before it is thrown, so a
                                    // later call does not see it again.
                                    strand.panic = null;
                                    throw panic;
                                }
                                // The cast expects a BArray or null from the strand. Any other
                                // type raises ClassCastException, which the Throwable handler
                                // turns into an interop error.
                                externResult = (BArray) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry; startIndex is passed as the long
                                // it arrived as.
                                externResult = Find.find(regexParam, stringParam, startIndex);
                            }
                            // The Java call can itself leave the strand yielded. The value it
                            // returned is then ignored, and the real result is collected from
                            // strand.returnValue on the next entry.
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:findImpl(regexp.bal:78)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            Object result = externResult;
                            // Non-null values that are not Ballerina reference values are wrapped
                            // in a HandleValue before the type check; null is passed to checkCast
                            // unchanged.
                            if (result != null && !(result instanceof BRefValue)) {
                                result = new HandleValue(result);
                            }
                            // checkCast rejects a value outside the union type, so a result of the
                            // wrong shape stops here rather than in find.
                            found = TypeChecker.checkCast(result, $_union_type_constants.$unionType0);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    // After a successful cast, execution falls into this shared return.
                    case 2:
                    case 3:
                        return found;
                    default:
                        break suspend;
                }
            }
            // Besides the arguments, the frame keeps the Java-side copies and the raw result, so
            // that every field needed by state 1 is restored.
            $frame$findImpl frame = new $frame$findImpl();
            frame._0 = found;
            frame._1 = reExp;
            frame._2 = string;
            frame._3 = startIndex;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return found;
    }

    /**
     * Follows the same extern protocol as findImpl, but calls Find.findAll and checks the result
     * against another union type. findAll treats that result as a list of per-match [start, end,
     * string] lists, or null.
     */
    public static Object findAllImpl(Strand strand, RegExpValue reExp, BString string, long startIndex) {
        // some temp vars
        BRegexpValue regexParam = null;
        BString stringParam = null;
        BArray externResult = null;
        Object found = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        // Same restore branch as in findImpl: a pending frame means this call is a resume, and its
        // saved state decides where the switch re-enters.
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$findAllImpl frame = ($frame$findAllImpl) strand.frames.pop();
            found = frame._0;
            reExp = frame._1;
            string = frame._2;
            startIndex = frame._3;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            // The arguments are copied in state 0 so that a resume at state 1
                            // finds them in the frame.
                            regexParam = reExp;
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked Find.findAll, the list comes from
                            // strand.returnValue instead of a second search.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = (BArray) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry; the whole search runs in Java and
                                // returns every match at once.
                                externResult = Find.findAll(regexParam, stringParam, startIndex);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:findAllImpl(regexp.bal:83)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            // Wrapping and checking work as in findImpl, against the union type
                            // used for multi-entry results.
                            Object result = externResult;
                            if (result != null && !(result instanceof BRefValue)) {
                                result = new HandleValue(result);
                            }
                            found = TypeChecker.checkCast(result, $_union_type_constants.$unionType1);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return found;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call yielded; state is then 1.
            $frame$findAllImpl frame = new $frame$findAllImpl();
            frame._0 = found;
            frame._1 = reExp;
            frame._2 = string;
            frame._3 = startIndex;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return found;
    }

    /**
     * Returns a Groups value (the whole-match span followed by capture-group spans) for the first
     * match at or after startIndex, or null when findGroupsImpl finds nothing. The raw list is
     * converted by getGroupWithCaptureGroupSpans, which can itself yield, so it has its own state
     * 3.
     */
    public static Object findGroups(Strand strand, RegExpValue re, BString string, long startIndex) {
        // some temp vars
        Object groups = null;
        // Argument copies made in state 0 and reused on resume at state 1.
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        boolean matched = false;
        // The non-null raw result, kept typed as ArrayValue so that state 3 can pass it on after a
        // resume.
        ArrayValue groupsArr = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$findGroups frame = ($frame$findGroups) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            startIndex = frame._3;
            groups = frame._4;
            savedRe = frame._5;
            savedString = frame._7;
            savedStartIndex = frame._9;
            matched = frame._15;
            groupsArr = frame._17;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        savedRe = re;
                        savedString = string;
                        savedStartIndex = startIndex;
                    case 1:
                        state = 1;
                        // findGroupsImpl may yield; state 1 is then saved, and the resume calls it
                        // again so that it can pop its own frame.
                        groups = findGroupsImpl(strand, savedRe, savedString, savedStartIndex);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findGroups(regexp.bal:105)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // Null from findGroupsImpl means no match.
                        matched = groups != null;
                    case 2:
                        // Like find, this returns null rather than an empty Groups value when
                        // nothing matched.
                        if (!matched) {
                            retval = null;
                            return retval;
                        }
                        // The non-null result is treated as a list of [start, end, string] lists,
                        // the form getGroupWithCaptureGroupSpans expects.
                        groupsArr = (ArrayValue) groups;
                    case 3:
                        state = 3;
                        // If the conversion yields, retval holds a placeholder; the frame saves
                        // state 3, so the conversion runs again on resume and its own frame
                        // supplies its progress.
                        retval = getGroupWithCaptureGroupSpans(strand, groupsArr);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findGroups(regexp.bal:107)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        return retval;
                    // States 4 to 6 return retval unchanged.
                    case 4:
                    case 5:
                    case 6:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // Like find's frame, this saves every local, so that a resume at state 1 or 3 has the
            // argument copies and groupsArr.
            $frame$findGroups frame = new $frame$findGroups();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = startIndex;
            frame._4 = groups;
            frame._5 = savedRe;
            frame._7 = savedString;
            frame._9 = savedStartIndex;
            frame._15 = matched;
            frame._17 = groupsArr;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Same extern protocol as findImpl, but calls Find.findGroups and checks the result against
     * the union type that findAllImpl also uses. findGroups treats the result as a list whose
     * element 0 describes the whole match and whose later elements describe the capture groups.
     */
    public static Object findGroupsImpl(Strand strand, RegExpValue reExp, BString string, long startIndex) {
        // some temp vars
        BRegexpValue regexParam = null;
        BString stringParam = null;
        BArray externResult = null;
        Object found = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            // The frame stores the Java-side copies as well as the arguments, so a resumed state 1
            // can skip state 0.
            $frame$findGroupsImpl frame = ($frame$findGroupsImpl) strand.frames.pop();
            found = frame._0;
            reExp = frame._1;
            string = frame._2;
            startIndex = frame._3;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            // Copies of the arguments for the Java call, taken once in state 0.
                            regexParam = reExp;
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked Find.findGroups, the list is read from
                            // strand.returnValue.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = (BArray) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry; it returns one list covering the
                                // first match and its groups, or null.
                                externResult = Find.findGroups(regexParam, stringParam, startIndex);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:findGroupsImpl(regexp.bal:111)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            Object result = externResult;
                            if (result != null && !(result instanceof BRefValue)) {
                                result = new HandleValue(result);
                            }
                            // The cast uses the same union type as findAllImpl; a result outside
                            // it is rejected here.
                            found = TypeChecker.checkCast(result, $_union_type_constants.$unionType1);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return found;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call left the strand yielded.
            $frame$findGroupsImpl frame = new $frame$findGroupsImpl();
            frame._0 = found;
            frame._1 = reExp;
            frame._2 = string;
            frame._3 = startIndex;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return found;
    }

    /**
     * Returns every match at or after startIndex as a list of Spans, in the order the matcher
     * lists them; when there is no match it returns an empty list, never null.
     */
    public static ArrayValue findAll(Strand strand, RegExpValue re, BString string, long startIndex) {
        // some temp vars
        Object all = null;
        // Set to -1 in state 0 and again before each push.
        long listLength = 0L;
        Object found = null;
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        boolean matched = false;
        // matchesArr is the non-null result of findAllImpl; iterable is the same list handed to
        // array.iterator.
        ArrayValue matchesArr = null;
        // The iterator object and its latest next() result are saved in the frame, so a resumed
        // loop continues from the same position.
        BObject iterator = null;
        ArrayValue iterable = null;
        Object next = null;
        ArrayValue match = null;
        ArrayValue target = null;
        Object pushArg = null;
        Object span = null;
        Object spanInitResult = null;
        long start = 0L;
        ArrayValue arr = null;
        long groupIndex = 0L;
        long end = 0L;
        BString group = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$findAll frame = ($frame$findAll) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            startIndex = frame._3;
            all = frame._4;
            listLength = frame._6;
            found = frame._7;
            savedRe = frame._8;
            savedString = frame._10;
            savedStartIndex = frame._12;
            matched = frame._18;
            matchesArr = frame._20;
            iterator = frame._23;
            iterable = frame._24;
            next = frame._30;
            match = frame._35;
            target = frame._40;
            pushArg = frame._44;
            span = frame._47;
            spanInitResult = frame._49;
            start = frame._50;
            arr = frame._51;
            groupIndex = frame._53;
            end = frame._55;
            group = frame._60;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        listLength = -1L;
                        // The result list is created before the search, so the no-match path and
                        // the loop return the same kind of list.
                        all = new ArrayValueImpl($_array_type_constants.$arrayType0,
                                new ListInitialValueEntry[0]);
                        savedRe = re;
                        savedString = string;
                        savedStartIndex = startIndex;
                    case 1:
                        state = 1;
                        // findAllImpl may yield; the resume repeats this call in state 1 and picks
                        // up its result.
                        found = findAllImpl(strand, savedRe, savedString, savedStartIndex);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAll(regexp.bal:136)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // Null from findAllImpl means there were no matches at all.
                        matched = found != null;
                    case 2:
                        if (!matched) {
                            // With no matches, the empty list created in state 0 is returned.
                            retval = all;
                            return (ArrayValue) retval;
                        }
                        // The non-null result is a list with one [start, end, string] list per
                        // match.
                        matchesArr = (ArrayValue) found;
                        iterable = matchesArr;
                    case 3:
                        state = 3;
                        // array.iterator walks the match list. Each next() result is a map holding
                        // the current element, or null once the list is exhausted.
                        iterator = array.iterator(strand, iterable);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAll(regexp.bal:138)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 4:
                    // Case 4 is where the loop-back from case 9 lands; case 5 is the state saved
                    // if next() yields. Both call next() once.
                    case 5:
                        // foreach: iterator next call
                        state = 5;
                        next = iterator.call(strand, "next", new Object[]{iterator});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAll(regexp.bal:138)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // matched is reused for loop termination: a null from next() ends the
                        // loop.
                        matched = next != null;
                    case 6:
                        // The loop ends when next() returns null, and the accumulated list is
                        // returned.
                        if (!matched) {
                            retval = all;
                            return (ArrayValue) retval;
                        }
                        MapValue entry = (MapValue) next;
                        // The current element is read from the entry map under a shared string
                        // constant; it is one match's [start, end, string] list.
                        match = (ArrayValue) entry.get($_string_constants_0.$bString0);
                        // target is the list that the push in state 8 appends to; it is kept in
                        // the frame in case the push yields.
                        target = (ArrayValue) all;
                        listLength = -1L;
                        // A new Span for each match; as in find, it is initialised separately in
                        // state 7 because $init$ can yield.
                        span = new $value$SpanImpl(ballerina.jballerina$0046java._0.$_init.$type$SpanImpl);
                        // Offsets come from indices 0 and 1 and the string from index 2; for
                        // example, [0, 3, "abc"] gives a Span from 0 to 3.
                        start = TypeChecker.anyToInt(match.getRefValue(0L));
                        end = TypeChecker.anyToInt(match.getRefValue(1L));
                        arr = match;
                        groupIndex = 2L;
                        group = (BString) arr.getRefValue(groupIndex);
                    case 7:
                        state = 7;
                        // If $init$ yields, state 7 is saved and the same span, start, end and
                        // group are restored to repeat the call.
                        spanInitResult = ((BObject) span).call(strand, "$init$", new Object[]{start, end, group});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAll(regexp.bal:139)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // The Span is wrapped in a one-element list because array.push takes the
                        // values to append as a list; each push adds exactly one Span to all.
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(span)};
                        pushArg = new ArrayValueImpl($_array_type_constants.$arrayType1, entries);
                    case 8:
                        state = 8;
                        // Appends to all in place; a yield here saves state 8, and the resume
                        // repeats the push with the restored target and pushArg.
                        array.push(strand, target, (ArrayValue) pushArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAll(regexp.bal:139)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 9:
                        // next iteration of the foreach loop
                        state = 4;
                        // Setting executeAgain and continuing restarts the while loop, and state 4
                        // sends control to the next() call without saving a frame. With two
                        // matches, cases 4 to 9 run twice; then a third next() returns null and
                        // case 6 returns all.
                        executeAgain = true;
                        continue;
                    // States 10 and 11 return retval as it stands.
                    case 10:
                    case 11:
                        return (ArrayValue) retval;
                    default:
                        break suspend;
                }
            }
            // The casts are needed because several locals are declared as Object while the frame
            // fields are typed.
            $frame$findAll frame = new $frame$findAll();
            frame._0 = (ArrayValue) retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = startIndex;
            // all must be saved: it is the list being filled, and losing it on resume would drop
            // the spans already pushed.
            frame._4 = (ArrayValue) all;
            frame._6 = listLength;
            frame._7 = found;
            frame._8 = savedRe;
            frame._10 = savedString;
            frame._12 = savedStartIndex;
            frame._18 = matched;
            frame._20 = matchesArr;
            frame._23 = iterator;
            frame._24 = iterable;
            frame._30 = next;
            frame._35 = match;
            frame._40 = target;
            frame._44 = (ArrayValue) pushArg;
            frame._47 = (BObject) span;
            frame._49 = spanInitResult;
            frame._50 = start;
            frame._51 = arr;
            frame._53 = groupIndex;
            frame._55 = end;
            frame._60 = group;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return (ArrayValue) retval;
    }

    /**
     * For every match at or after startIndex, builds a Groups value with
     * getGroupWithCaptureGroupSpans and collects these into a list. No match yields a fresh empty
     * list, never null.
     */
    public static ArrayValue findAllGroups(Strand strand, RegExpValue re, BString string, long startIndex) {
        // some temp vars
        Object found = null;
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        boolean matched = false;
        // The result list; unlike in findAll, it is created only after findAllGroupsImpl has
        // reported at least one match.
        Object all = null;
        long listLength = 0L;
        ArrayValue matchesArr = null;
        BObject iterator = null;
        ArrayValue iterable = null;
        Object next = null;
        ArrayValue match = null;
        // groupsWithSpans is the Groups value built for the current match; groupArg is the raw
        // match list passed to the converter, saved so the conversion can be repeated on resume.
        ArrayValue groupsWithSpans = null;
        ArrayValue groupArg = null;
        ArrayValue target = null;
        Object pushArg = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$findAllGroups frame = ($frame$findAllGroups) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            startIndex = frame._3;
            found = frame._4;
            savedRe = frame._5;
            savedString = frame._7;
            savedStartIndex = frame._9;
            matched = frame._15;
            all = frame._17;
            listLength = frame._19;
            matchesArr = frame._20;
            iterator = frame._23;
            iterable = frame._24;
            next = frame._30;
            match = frame._35;
            groupsWithSpans = frame._40;
            groupArg = frame._41;
            target = frame._45;
            pushArg = frame._49;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        savedRe = re;
                        savedString = string;
                        savedStartIndex = startIndex;
                    case 1:
                        state = 1;
                        // findAllGroupsImpl may yield; state 1 is then saved and the call is
                        // repeated on resume.
                        found = findAllGroupsImpl(strand, savedRe, savedString, savedStartIndex);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAllGroups(regexp.bal:164)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // Null from findAllGroupsImpl means no match at all.
                        matched = found != null;
                    case 2:
                        if (!matched) {
                            // The no-match path returns a new empty list of the same list type as
                            // all, rather than sharing one.
                            retval = new ArrayValueImpl($_array_type_constants.$arrayType2,
                                    new ListInitialValueEntry[0]);
                            return (ArrayValue) retval;
                        }
                        listLength = -1L;
                        // all is created here, after the match list is known to exist, and is
                        // filled by the loop below.
                        all = new ArrayValueImpl($_array_type_constants.$arrayType2,
                                new ListInitialValueEntry[0]);
                        // The non-null result holds one raw group list per match, each shaped as
                        // getGroupWithCaptureGroupSpans expects.
                        matchesArr = (ArrayValue) found;
                        iterable = matchesArr;
                    case 3:
                        state = 3;
                        // array.iterator may yield; state 3 is then saved, and the iterator is
                        // created again on resume.
                        iterator = array.iterator(strand, iterable);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAllGroups(regexp.bal:167)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 4:
                    // Cases 4 and 5 both fetch the next element: 4 is the loop-back target set by
                    // case 9, and 5 is the state saved if next() yields.
                    case 5:
                        // foreach: iterator next call
                        state = 5;
                        next = iterator.call(strand, "next", new Object[]{iterator});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAllGroups(regexp.bal:167)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // A null from next() ends the loop.
                        matched = next != null;
                    case 6:
                        if (!matched) {
                            // After the last element, all holds one Groups value per match, in
                            // iteration order.
                            retval = all;
                            return (ArrayValue) retval;
                        }
                        MapValue entry = (MapValue) next;
                        // The element under the shared string constant is one match's raw group
                        // list.
                        match = (ArrayValue) entry.get($_string_constants_0.$bString0);
                        groupArg = match;
                    case 7:
                        state = 7;
                        // Each conversion can yield; state 7 is then saved with groupArg, so the
                        // same match is converted again on resume.
                        groupsWithSpans = getGroupWithCaptureGroupSpans(strand, groupArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAllGroups(regexp.bal:168)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        target = (ArrayValue) all;
                        listLength = -1L;
                        // The Groups value is wrapped in a one-element list for array.push, so all
                        // grows by one entry for each match.
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(groupsWithSpans)};
                        pushArg = new ArrayValueImpl($_array_type_constants.$arrayType1, entries);
                    case 8:
                        state = 8;
                        // If the push yields, state 8 is saved and the push is repeated with the
                        // restored target and pushArg.
                        array.push(strand, target, (ArrayValue) pushArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:findAllGroups(regexp.bal:169)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 9:
                        // next iteration of the foreach loop
                        state = 4;
                        // The continue re-enters the switch at state 4 in the same call, without
                        // pushing a frame.
                        executeAgain = true;
                        continue;
                    // States 10 to 12 return retval as it stands.
                    case 10:
                    case 11:
                    case 12:
                        return (ArrayValue) retval;
                    default:
                        break suspend;
                }
            }
            // The saved all keeps the Groups values already pushed, so a resume mid-loop does not
            // lose them.
            $frame$findAllGroups frame = new $frame$findAllGroups();
            frame._0 = (ArrayValue) retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = startIndex;
            frame._4 = found;
            frame._5 = savedRe;
            frame._7 = savedString;
            frame._9 = savedStartIndex;
            frame._15 = matched;
            frame._17 = (ArrayValue) all;
            frame._19 = listLength;
            frame._20 = matchesArr;
            frame._23 = iterator;
            frame._24 = iterable;
            frame._30 = next;
            frame._35 = match;
            frame._40 = groupsWithSpans;
            frame._41 = groupArg;
            frame._45 = target;
            frame._49 = (ArrayValue) pushArg;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return (ArrayValue) retval;
    }

    /**
     * Converts a raw group list into a Groups value of Spans, in the same order. Element 0 of the
     * raw list is the [start, end, string] list for the whole match, and elements from 1 onward
     * are the capture groups. For example, with three entries, element 0 becomes the first span
     * and the loop covers indices 1 and 2, appending two capture spans.
     */
    public static ArrayValue getGroupWithCaptureGroupSpans(Strand strand, ArrayValue groupArr) {
        // some temp vars
        long groupCount = 0L;
        // Holds the argument for array.length, so it survives a yield in state 1.
        ArrayValue lengthArg = null;
        ArrayValue firstSpanArr = null;
        ArrayValue groupArrRef = null;
        long temp = 0L;
        BObject firstSpan = null;
        Object firstSpanObj = null;
        Object firstInitResult = null;
        // The fields for the whole-match span, read in state 1 and passed to $init$ in state 2.
        long firstStart = 0L;
        ArrayValue spanArr = null;
        long firstEnd = 0L;
        BString firstGroup = null;
        // Declared as Object; holds the list of capture-group spans that is spread after the first
        // span at the end.
        Object captureSpans = null;
        // The int range of capture indices and its iterator; both are saved so the loop can resume
        // part-way through.
        BObject range = null;
        long rangeStart = 0L;
        long rangeEnd = 0L;
        BObject rangeIterator = null;
        boolean matched = false;
        Object next = null;
        // The current capture index taken from the range iterator.
        long groupIndex = 0L;
        ArrayValue captureArr = null;
        BObject captureSpan = null;
        Object captureSpanObj = null;
        Object captureInitResult = null;
        long captureStart = 0L;
        long captureEnd = 0L;
        BString captureGroup = null;
        ArrayValue target = null;
        Object pushArg = null;
        ArrayValue groupsTemp = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$getGroupWithCaptureGroupSpans frame = ($frame$getGroupWithCaptureGroupSpans) strand.frames.pop();
            retval = frame._0;
            groupArr = frame._1;
            groupCount = frame._2;
            lengthArg = frame._3;
            firstSpanArr = frame._8;
            groupArrRef = frame._9;
            temp = frame._11;
            firstSpan = frame._13;
            firstSpanObj = frame._15;
            firstInitResult = frame._17;
            firstStart = frame._18;
            spanArr = frame._19;
            firstEnd = frame._23;
            firstGroup = frame._28;
            captureSpans = frame._39;
            range = frame._42;
            rangeStart = frame._43;
            rangeEnd = frame._45;
            rangeIterator = frame._52;
            matched = frame._56;
            next = frame._57;
            groupIndex = frame._62;
            captureArr = frame._67;
            captureSpan = frame._72;
            captureSpanObj = frame._74;
            captureInitResult = frame._76;
            captureStart = frame._77;
            captureEnd = frame._82;
            captureGroup = frame._87;
            target = frame._98;
            pushArg = frame._102;
            groupsTemp = frame._107;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        // State 0 only stages the argument for array.length.
                        lengthArg = groupArr;
                    case 1:
                        state = 1;
                        // groupCount counts every entry, including the whole match; for example, a
                        // match with two capture groups gives 3.
                        groupCount = array.length(strand, lengthArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getGroupWithCaptureGroupSpans(regexp.bal:177)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // the first entry is the span of the whole match
                        groupArrRef = groupArr;
                        // Precondition: groupArr has at least one entry, since element 0 is read
                        // without a length check.
                        firstSpanArr = (ArrayValue) groupArrRef.getRefValue(0L);
                        // As in find, the Span is allocated here, and its initialiser runs in
                        // state 2 so that a yield can repeat just that call.
                        firstSpanObj = new $value$SpanImpl(ballerina.jballerina$0046java._0.$_init.$type$SpanImpl);
                        firstStart = TypeChecker.anyToInt(firstSpanArr.getRefValue(0L));
                        firstEnd = TypeChecker.anyToInt(firstSpanArr.getRefValue(1L));
                        spanArr = firstSpanArr;
                        temp = 2L;
                        // Index 2 of the whole-match list is cast to BString and becomes the
                        // span's string argument.
                        firstGroup = (BString) spanArr.getRefValue(temp);
                    case 2:
                        state = 2;
                        // If $init$ yields, state 2 is saved with firstStart, firstEnd and
                        // firstGroup, so the same span is initialised again on resume.
                        firstInitResult = ((BObject) firstSpanObj).call(strand, "$init$",
                                new Object[]{firstStart, firstEnd, firstGroup});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getGroupWithCaptureGroupSpans(regexp.bal:179)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // Only after $init$ returns is the object stored as firstSpan, the value
                        // placed first in the result.
                        firstSpan = (BObject) firstSpanObj;
                        // captureSpans starts empty and gets one Span per capture group from the
                        // loop.
                        captureSpans = new ArrayValueImpl($_array_type_constants.$arrayType0,
                                new ListInitialValueEntry[0]);
                        rangeStart = 1L;
                        temp = 1L;
                        // subtractExact throws ArithmeticException instead of wrapping on
                        // overflow. For a list length it gives the last valid index: 4 entries
                        // give a range end of 3.
                        rangeEnd = MathUtils.subtractExact(groupCount, temp);
                    case 3:
                        state = 3;
                        // Builds the range of capture indices starting at 1 and ending at
                        // groupCount - 1. With a single entry this is 1 to 0, so the loop adds no
                        // capture spans and the result holds only the first span.
                        range = int_range.createIntRange(strand, rangeStart, rangeEnd);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getGroupWithCaptureGroupSpans(regexp.bal:181)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 4:
                        state = 4;
                        // iterator() is called through the object's method table, so it can yield;
                        // state 4 is then saved and the iterator is requested again.
                        rangeIterator = (BObject) range.call(strand, "iterator", new Object[]{range});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getGroupWithCaptureGroupSpans(regexp.bal:181)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 5:
                    // Case 5 is the loop-back target set by case 10, and case 6 is the state saved
                    // if next() yields; both fetch the next index.
                    case 6:
                        // foreach: iterator next call
                        state = 6;
                        next = rangeIterator.call(strand, "next", new Object[]{rangeIterator});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getGroupWithCaptureGroupSpans(regexp.bal:181)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // A null from next() means the range is exhausted.
                        matched = next != null;
                    case 7:
                        if (!matched) {
                            // build the Groups value: the whole match followed by the capture group spans
                            TypedescValue groupsType = new TypedescValueImpl($_typeref_type_constants.$typeRefType$Groups,
                                    new MapValue[0]);
                            // The Groups value is instantiated from its type descriptor with the
                            // first span as one expression entry and captureSpans spread after it;
                            // a match with two capture groups therefore yields three spans.
                            ListInitialValueEntry[] groupsEntries = new ListInitialValueEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(firstSpan),
                                    new ListInitialValueEntry.SpreadEntry((BArray) captureSpans)};
                            // instantiate runs on the strand and returns the new list; that list
                            // is returned as the method's result.
                            retval = groupsType.instantiate(strand, groupsEntries);
                            return (ArrayValue) retval;
                        }
                        MapValue entry = (MapValue) next;
                        // Each next() entry holds the current int from the range under the shared
                        // string constant; it is used to index groupArr.
                        groupIndex = TypeChecker.anyToInt(entry.get($_string_constants_0.$bString0));
                        groupArrRef = groupArr;
                        // Each capture element is cast to ArrayValue and read at indices 0 to 2,
                        // so it must be a list of that shape.
                        captureArr = (ArrayValue) groupArrRef.getRefValue(groupIndex);
                        // A new Span for each capture group, initialised in state 8 so that a
                        // yield repeats only that call.
                        captureSpanObj = new $value$SpanImpl(ballerina.jballerina$0046java._0.$_init.$type$SpanImpl);
                        captureStart = TypeChecker.anyToInt(captureArr.getRefValue(0L));
                        captureEnd = TypeChecker.anyToInt(captureArr.getRefValue(1L));
                        spanArr = captureArr;
                        temp = 2L;
                        captureGroup = (BString) spanArr.getRefValue(temp);
                    case 8:
                        state = 8;
                        // If $init$ yields, state 8 is saved with captureStart, captureEnd and
                        // captureGroup for the repeat.
                        captureInitResult = ((BObject) captureSpanObj).call(strand, "$init$",
                                new Object[]{captureStart, captureEnd, captureGroup});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getGroupWithCaptureGroupSpans(regexp.bal:183)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        captureSpan = (BObject) captureSpanObj;
                        // captureSpans is the push target; the span is wrapped in a one-element
                        // list because array.push takes its values as a list.
                        target = (ArrayValue) captureSpans;
                        temp = -1L;
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(captureSpan)};
                        pushArg = new ArrayValueImpl($_array_type_constants.$arrayType1, entries);
                    case 9:
                        state = 9;
                        // A yield here saves state 9, and on resume the push is repeated with the
                        // same target and pushArg.
                        array.push(strand, target, (ArrayValue) pushArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getGroupWithCaptureGroupSpans(regexp.bal:184)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 10:
                        // next iteration of the foreach loop
                        state = 5;
                        // Looping back sets state 5, which falls into the next() call in case 6
                        // within the same invocation.
                        executeAgain = true;
                        continue;
                    // States 11 and 12 return retval as it stands.
                    case 11:
                    case 12:
                        return (ArrayValue) retval;
                    default:
                        break suspend;
                }
            }
            // The frame keeps captureSpans and the range iterator, so a resume mid-loop continues
            // with the spans already collected and the next index.
            $frame$getGroupWithCaptureGroupSpans frame = new $frame$getGroupWithCaptureGroupSpans();
            frame._0 = (ArrayValue) retval;
            frame._1 = groupArr;
            frame._2 = groupCount;
            frame._3 = lengthArg;
            frame._8 = firstSpanArr;
            frame._9 = groupArrRef;
            frame._11 = temp;
            frame._13 = firstSpan;
            frame._15 = (BObject) firstSpanObj;
            frame._17 = firstInitResult;
            frame._18 = firstStart;
            frame._19 = spanArr;
            frame._23 = firstEnd;
            frame._28 = firstGroup;
            // captureSpans is declared as Object, so it is cast to the typed frame field; it is
            // null if the yield happened before state 2 completed.
            frame._39 = (ArrayValue) captureSpans;
            frame._42 = range;
            frame._43 = rangeStart;
            frame._45 = rangeEnd;
            frame._52 = rangeIterator;
            frame._56 = matched;
            frame._57 = next;
            frame._62 = groupIndex;
            frame._67 = captureArr;
            frame._72 = captureSpan;
            frame._74 = (BObject) captureSpanObj;
            frame._76 = captureInitResult;
            frame._77 = captureStart;
            frame._82 = captureEnd;
            frame._87 = captureGroup;
            frame._98 = target;
            frame._102 = (ArrayValue) pushArg;
            frame._107 = groupsTemp;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return (ArrayValue) retval;
    }

    /**
     * Same extern protocol as findImpl, but calls Find.findAllGroups and checks the result against
     * a third union type. findAllGroups treats the result as a list holding one raw group list per
     * match, or null.
     */
    public static Object findAllGroupsImpl(Strand strand, RegExpValue reExp, BString string, long startIndex) {
        // some temp vars
        BRegexpValue regexParam = null;
        BString stringParam = null;
        BArray externResult = null;
        Object found = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            // Restores the arguments, the Java-side copies and the state saved when the extern
            // call yielded.
            $frame$findAllGroupsImpl frame = ($frame$findAllGroupsImpl) strand.frames.pop();
            found = frame._0;
            reExp = frame._1;
            string = frame._2;
            startIndex = frame._3;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            // Copies of the arguments for the Java call, taken once in state 0.
                            regexParam = reExp;
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked Find.findAllGroups, the result comes from
                            // strand.returnValue rather than a second search.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = (BArray) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry; all matches and their groups are
                                // computed in one Java call.
                                externResult = Find.findAllGroups(regexParam, stringParam, startIndex);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:findAllGroupsImpl(regexp.bal:190)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            Object result = externResult;
                            if (result != null && !(result instanceof BRefValue)) {
                                result = new HandleValue(result);
                            }
                            // The union type here differs from the ones used for single-match
                            // results, matching the nested shape that findAllGroups iterates.
                            found = TypeChecker.checkCast(result, $_union_type_constants.$unionType2);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return found;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call left the strand yielded, with state 1.
            $frame$findAllGroupsImpl frame = new $frame$findAllGroupsImpl();
            frame._0 = found;
            frame._1 = reExp;
            frame._2 = string;
            frame._3 = startIndex;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return found;
    }

    /**
     * Builds a Span from the result of matchAtImpl in the same way that find builds one from
     * findImpl; a null result means no match and gives null.
     */
    public static Object matchAt(Strand strand, RegExpValue re, BString string, long startIndex) {
        // some temp vars
        Object found = null;
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        // Holds the raw result of matchAtImpl before it is copied into found; both are saved in
        // the frame.
        Object matchResult = null;
        boolean matched = false;
        BObject matchObject = null;
        Object span = null;
        Object spanInitResult = null;
        long start = 0L;
        ArrayValue arr = null;
        long groupIndex = 0L;
        long end = 0L;
        BString group = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$matchAt frame = ($frame$matchAt) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            startIndex = frame._3;
            found = frame._4;
            savedRe = frame._6;
            savedString = frame._8;
            savedStartIndex = frame._10;
            matchResult = frame._15;
            matched = frame._16;
            matchObject = frame._18;
            span = frame._20;
            spanInitResult = frame._22;
            start = frame._23;
            arr = frame._24;
            groupIndex = frame._26;
            end = frame._28;
            group = frame._33;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        savedRe = re;
                        savedString = string;
                        savedStartIndex = startIndex;
                    case 1:
                        state = 1;
                        // matchAtImpl may yield; the resume repeats this call at state 1 with the
                        // saved argument copies.
                        matchResult = matchAtImpl(strand, savedRe, savedString, savedStartIndex);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchAt(regexp.bal:211)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        found = matchResult;
                        // A null result from matchAtImpl means no match.
                        matched = found != null;
                    case 2:
                        if (!matched) {
                            // With no match, matchAt returns null rather than a Span.
                            retval = null;
                            return retval;
                        }
                        span = new $value$SpanImpl(ballerina.jballerina$0046java._0.$_init.$type$SpanImpl);
                        // As in find, indices 0 and 1 of the match list are the offsets and index
                        // 2 is the string; for example, [0, 2, "ab"] gives a Span from 0 to 2.
                        start = TypeChecker.anyToInt(((ArrayValue) found).getRefValue(0L));
                        end = TypeChecker.anyToInt(((ArrayValue) found).getRefValue(1L));
                        arr = (ArrayValue) found;
                        groupIndex = 2L;
                        group = (BString) arr.getRefValue(groupIndex);
                    case 3:
                        state = 3;
                        // If $init$ yields, state 3 is saved and the same span is initialised
                        // again on resume.
                        spanInitResult = ((BObject) span).call(strand, "$init$", new Object[]{start, end, group});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchAt(regexp.bal:213)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // The initialised span is returned; the initialiser's own result is kept
                        // only for the frame.
                        retval = (BObject) span;
                        return retval;
                    // States 4 to 6 return retval as it stands.
                    case 4:
                    case 5:
                    case 6:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // The frame keeps the raw result and the span fields, so either yield point can be
            // resumed.
            $frame$matchAt frame = new $frame$matchAt();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = startIndex;
            frame._4 = found;
            frame._6 = savedRe;
            frame._8 = savedString;
            frame._10 = savedStartIndex;
            frame._15 = matchResult;
            frame._16 = matched;
            frame._18 = matchObject;
            frame._20 = (BObject) span;
            frame._22 = spanInitResult;
            frame._23 = start;
            frame._24 = arr;
            frame._26 = groupIndex;
            frame._28 = end;
            frame._33 = group;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Calls Matches.matchAt with the regexp, the string and the start index and checks the result
     * against a union type. Unlike the find wrappers, it narrows startIndex to an int before the
     * call.
     */
    public static Object matchAtImpl(Strand strand, RegExpValue reExp, BString string, long startIndex) {
        // some temp vars
        BRegexpValue regexParam = null;
        BString stringParam = null;
        // The int copy of startIndex passed to the Java call; it is saved in the frame so the
        // resume uses the same value.
        int indexParam = 0;
        BArray externResult = null;
        Object found = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$matchAtImpl frame = ($frame$matchAtImpl) strand.frames.pop();
            found = frame._0;
            reExp = frame._1;
            string = frame._2;
            startIndex = frame._3;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            indexParam = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            regexParam = reExp;
                            stringParam = string;
                            // Matches.matchAt takes an int index, so startIndex is narrowed with a
                            // plain cast, which keeps only the low 32 bits of the long.
                            indexParam = (int) startIndex;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked Matches.matchAt, the result is read from
                            // strand.returnValue.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = (BArray) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry, using the narrowed index.
                                externResult = Matches.matchAt(regexParam, stringParam, indexParam);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:matchAtImpl(regexp.bal:218)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            Object result = externResult;
                            if (result != null && !(result instanceof BRefValue)) {
                                result = new HandleValue(result);
                            }
                            // The check uses a union type of its own; matchAt treats a non-null
                            // result as a [start, end, string] list.
                            found = TypeChecker.checkCast(result, $_union_type_constants.$unionType3);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return found;
                    default:
                        break suspend;
                }
            }
            // The saved frame includes the narrowed index, so state 0 does not need to run again
            // on resume.
            $frame$matchAtImpl frame = new $frame$matchAtImpl();
            frame._0 = found;
            frame._1 = reExp;
            frame._2 = string;
            frame._3 = startIndex;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_param_jobject_var2_$ = indexParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return found;
    }

    /**
     * Returns a Groups value for the result of matchGroupsAtImpl, or null when there is none. The
     * conversion to spans is done inline in the same way as getGroupWithCaptureGroupSpans: element
     * 0 becomes the first span, and elements 1 to length - 1 become capture spans.
     */
    public static Object matchGroupsAt(Strand strand, RegExpValue re, BString string, long startIndex) {
        // some temp vars
        Object found = null;
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        boolean matched = false;
        ArrayValue firstSpanArr = null;
        // groupsRef is reloaded from found before each use; found is not reassigned after state 1,
        // so every read sees the same list.
        ArrayValue groupsRef = null;
        // temp is scratch: it holds index 2 for the string reads and, in state 4, the entry count.
        long temp = 0L;
        BObject firstSpan = null;
        Object firstSpanObj = null;
        Object firstInitResult = null;
        long firstStart = 0L;
        ArrayValue spanArr = null;
        long firstEnd = 0L;
        BString firstGroup = null;
        Object captureSpans = null;
        BObject range = null;
        long rangeStart = 0L;
        long rangeEnd = 0L;
        ArrayValue lengthArg = null;
        // one holds the constant 1 for the range arithmetic and the index read of the capture end.
        long one = 0L;
        BObject rangeIterator = null;
        Object next = null;
        long groupIndex = 0L;
        ArrayValue captureArr = null;
        BObject captureSpan = null;
        Object captureSpanObj = null;
        Object captureInitResult = null;
        long captureStart = 0L;
        long captureEnd = 0L;
        BString captureGroup = null;
        ArrayValue target = null;
        Object pushArg = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$matchGroupsAt frame = ($frame$matchGroupsAt) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            startIndex = frame._3;
            found = frame._4;
            savedRe = frame._5;
            savedString = frame._7;
            savedStartIndex = frame._9;
            matched = frame._15;
            firstSpanArr = frame._17;
            groupsRef = frame._18;
            temp = frame._20;
            firstSpan = frame._22;
            firstSpanObj = frame._24;
            firstInitResult = frame._26;
            firstStart = frame._27;
            spanArr = frame._28;
            firstEnd = frame._32;
            firstGroup = frame._37;
            captureSpans = frame._48;
            range = frame._51;
            rangeStart = frame._52;
            rangeEnd = frame._54;
            lengthArg = frame._55;
            one = frame._61;
            rangeIterator = frame._66;
            next = frame._71;
            groupIndex = frame._76;
            captureArr = frame._81;
            captureSpan = frame._86;
            captureSpanObj = frame._88;
            captureInitResult = frame._90;
            captureStart = frame._91;
            captureEnd = frame._96;
            captureGroup = frame._101;
            target = frame._112;
            pushArg = frame._116;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        savedRe = re;
                        savedString = string;
                        savedStartIndex = startIndex;
                    case 1:
                        state = 1;
                        // matchGroupsAtImpl may yield; state 1 is then saved and the call is
                        // repeated on resume.
                        found = matchGroupsAtImpl(strand, savedRe, savedString, savedStartIndex);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:239)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        matched = found != null;
                    case 2:
                        if (!matched) {
                            // With no match, null is returned rather than an empty Groups value.
                            retval = null;
                            return retval;
                        }
                        // the first entry is the span of the whole match
                        groupsRef = (ArrayValue) found;
                        // Element 0 is read without a length check, so a non-null result must have
                        // at least one entry.
                        firstSpanArr = (ArrayValue) groupsRef.getRefValue(0L);
                        firstSpanObj = new $value$SpanImpl(ballerina.jballerina$0046java._0.$_init.$type$SpanImpl);
                        firstStart = TypeChecker.anyToInt(firstSpanArr.getRefValue(0L));
                        firstEnd = TypeChecker.anyToInt(firstSpanArr.getRefValue(1L));
                        spanArr = firstSpanArr;
                        temp = 2L;
                        // Index 2 of the whole-match list is cast to BString and becomes the first
                        // span's string argument.
                        firstGroup = (BString) spanArr.getRefValue(temp);
                    case 3:
                        state = 3;
                        // If $init$ yields, state 3 is saved with the three arguments and the same
                        // span is initialised again.
                        firstInitResult = ((BObject) firstSpanObj).call(strand, "$init$",
                                new Object[]{firstStart, firstEnd, firstGroup});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:242)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        firstSpan = (BObject) firstSpanObj;
                        // Starts empty; the loop appends one Span per capture group.
                        captureSpans = new ArrayValueImpl($_array_type_constants.$arrayType0,
                                new ListInitialValueEntry[0]);
                        rangeStart = 1L;
                        groupsRef = (ArrayValue) found;
                        lengthArg = groupsRef;
                    case 4:
                        state = 4;
                        // temp is the entry count of the raw list; for example, 3 entries give a
                        // rangeEnd of 2.
                        temp = array.length(strand, lengthArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:244)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        one = 1L;
                        // subtractExact throws ArithmeticException instead of wrapping; for a list
                        // length this is the last valid index.
                        rangeEnd = MathUtils.subtractExact(temp, one);
                    case 5:
                        state = 5;
                        // The range of capture indices starts at 1; with one entry it is 1 to 0,
                        // and no capture spans are added.
                        range = int_range.createIntRange(strand, rangeStart, rangeEnd);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:244)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 6:
                        state = 6;
                        // iterator() can yield; state 6 is then saved and the iterator is
                        // requested again.
                        rangeIterator = (BObject) range.call(strand, "iterator", new Object[]{range});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:244)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 7:
                    // Case 7 is the loop-back target set by case 12, and case 8 is the state saved
                    // if next() yields.
                    case 8:
                        // foreach: iterator next call
                        state = 8;
                        next = rangeIterator.call(strand, "next", new Object[]{rangeIterator});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:244)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // A null from next() ends the loop.
                        matched = next != null;
                    case 9:
                        if (!matched) {
                            // build the Groups value: the whole match followed by the capture group spans
                            TypedescValue groupsType = new TypedescValueImpl($_typeref_type_constants.$typeRefType$Groups,
                                    new MapValue[0]);
                            // The first span and the spread captureSpans form the Groups value;
                            // two capture groups give three spans in total.
                            ListInitialValueEntry[] groupsEntries = new ListInitialValueEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(firstSpan),
                                    new ListInitialValueEntry.SpreadEntry((BArray) captureSpans)};
                            retval = groupsType.instantiate(strand, groupsEntries);
                            return retval;
                        }
                        MapValue entry = (MapValue) next;
                        // The current int from the range, read under the shared string constant,
                        // indexes the raw list.
                        groupIndex = TypeChecker.anyToInt(entry.get($_string_constants_0.$bString0));
                        groupsRef = (ArrayValue) found;
                        // Each capture element must be a list holding two offsets and a string,
                        // since it is read at indices 0 to 2 without checks.
                        captureArr = (ArrayValue) groupsRef.getRefValue(groupIndex);
                        captureSpanObj = new $value$SpanImpl(ballerina.jballerina$0046java._0.$_init.$type$SpanImpl);
                        captureStart = TypeChecker.anyToInt(captureArr.getRefValue(0L));
                        ArrayValue endArr = captureArr;
                        one = 1L;
                        captureEnd = TypeChecker.anyToInt(endArr.getRefValue(one));
                        spanArr = captureArr;
                        temp = 2L;
                        captureGroup = (BString) spanArr.getRefValue(temp);
                    case 10:
                        state = 10;
                        // If $init$ yields, state 10 is saved and this capture span is initialised
                        // again on resume.
                        captureInitResult = ((BObject) captureSpanObj).call(strand, "$init$",
                                new Object[]{captureStart, captureEnd, captureGroup});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:246)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        captureSpan = (BObject) captureSpanObj;
                        target = (ArrayValue) captureSpans;
                        one = -1L;
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[]{
                                new ListInitialValueEntry.ExpressionEntry(captureSpan)};
                        // The span is wrapped in a one-element list because array.push takes its
                        // values as a list.
                        pushArg = new ArrayValueImpl($_array_type_constants.$arrayType1, entries);
                    case 11:
                        state = 11;
                        // A yield here saves state 11, and the push is repeated with the restored
                        // target and pushArg.
                        array.push(strand, target, (ArrayValue) pushArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAt(regexp.bal:247)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 12:
                        // next iteration of the foreach loop
                        state = 7;
                        // The continue re-enters at state 7 in the same invocation, which fetches
                        // the next index.
                        executeAgain = true;
                        continue;
                    // States 13 to 15 return retval as it stands.
                    case 13:
                    case 14:
                    case 15:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // The frame keeps captureSpans, the range iterator and the current span fields, so a
            // resume mid-loop continues where it stopped.
            $frame$matchGroupsAt frame = new $frame$matchGroupsAt();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = startIndex;
            frame._4 = found;
            frame._5 = savedRe;
            frame._7 = savedString;
            frame._9 = savedStartIndex;
            frame._15 = matched;
            frame._17 = firstSpanArr;
            frame._18 = groupsRef;
            frame._20 = temp;
            frame._22 = firstSpan;
            frame._24 = (BObject) firstSpanObj;
            frame._26 = firstInitResult;
            frame._27 = firstStart;
            frame._28 = spanArr;
            frame._32 = firstEnd;
            frame._37 = firstGroup;
            frame._48 = (ArrayValue) captureSpans;
            frame._51 = range;
            frame._52 = rangeStart;
            frame._54 = rangeEnd;
            frame._55 = lengthArg;
            frame._61 = one;
            frame._66 = rangeIterator;
            frame._71 = next;
            frame._76 = groupIndex;
            frame._81 = captureArr;
            frame._86 = captureSpan;
            frame._88 = (BObject) captureSpanObj;
            frame._90 = captureInitResult;
            frame._91 = captureStart;
            frame._96 = captureEnd;
            frame._101 = captureGroup;
            frame._112 = target;
            frame._116 = (ArrayValue) pushArg;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Same protocol as matchAtImpl, with the same int narrowing of startIndex, but it calls
     * Matches.matchGroupsAt and checks the result against the union type also used by findAllImpl
     * and findGroupsImpl.
     */
    public static Object matchGroupsAtImpl(Strand strand, RegExpValue reExp, BString string, long startIndex) {
        // some temp vars
        BRegexpValue regexParam = null;
        BString stringParam = null;
        int indexParam = 0;
        BArray externResult = null;
        Object found = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$matchGroupsAtImpl frame = ($frame$matchGroupsAtImpl) strand.frames.pop();
            found = frame._0;
            reExp = frame._1;
            string = frame._2;
            startIndex = frame._3;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            indexParam = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            regexParam = reExp;
                            stringParam = string;
                            // The plain cast keeps only the low 32 bits of startIndex, because the
                            // Java method takes an int.
                            indexParam = (int) startIndex;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked Matches.matchGroupsAt, the list comes from
                            // strand.returnValue.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = (BArray) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry, using the narrowed index.
                                externResult = Matches.matchGroupsAt(regexParam, stringParam, indexParam);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:matchGroupsAtImpl(regexp.bal:253)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            Object result = externResult;
                            if (result != null && !(result instanceof BRefValue)) {
                                result = new HandleValue(result);
                            }
                            // A result outside the union type is rejected here, before
                            // matchGroupsAt reads its entries.
                            found = TypeChecker.checkCast(result, $_union_type_constants.$unionType1);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return found;
                    default:
                        break suspend;
                }
            }
            // The frame saves the narrowed index along with the other Java-side copies.
            $frame$matchGroupsAtImpl frame = new $frame$matchGroupsAtImpl();
            frame._0 = found;
            frame._1 = reExp;
            frame._2 = string;
            frame._3 = startIndex;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_param_jobject_var2_$ = indexParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return found;
    }

    /**
     * Returns the boolean from isFullMatchImpl unchanged; there is no null case and no further
     * work after the call.
     */
    public static boolean isFullMatch(Strand strand, RegExpValue re, BString string) {
        // some temp vars
        RegExpValue savedRe = null;
        BString savedString = null;
        // retval is a primitive boolean, so the placeholder returned while yielded is false.
        boolean retval = false;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$isFullMatch frame = ($frame$isFullMatch) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            savedRe = frame._3;
            savedString = frame._5;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        savedRe = re;
                        savedString = string;
                    case 1:
                        state = 1;
                        // isFullMatchImpl may yield; state 1 is then saved and the call is
                        // repeated with the saved argument copies.
                        retval = isFullMatchImpl(strand, savedRe, savedString);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:isFullMatch(regexp.bal:274)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    // States 2 and 3 return retval; a completed call falls through into this
                    // return.
                    case 2:
                    case 3:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // Only the arguments, their copies and retval are saved, since state 1 is the only
            // step that can yield.
            $frame$isFullMatch frame = new $frame$isFullMatch();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = savedRe;
            frame._5 = savedString;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Calls Matches.isFullMatch and returns its boolean directly, with no type check. On resume
     * after a blocked call, the value is converted from strand.returnValue, since the direct
     * result is a primitive.
     */
    public static boolean isFullMatchImpl(Strand strand, RegExpValue reExp, BString string) {
        // some temp vars
        BRegexpValue regexParam = null;
        BString stringParam = null;
        // externResult is the raw boolean from Java, and found is the value returned; both are
        // saved in the frame.
        boolean externResult = false;
        boolean found = false;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$isFullMatchImpl frame = ($frame$isFullMatchImpl) strand.frames.pop();
            found = frame._0;
            reExp = frame._1;
            string = frame._2;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            regexParam = reExp;
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked Matches.isFullMatch, the boolean is taken
                            // from the strand instead of matching again.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                // anyToJBoolean converts the Object left on the strand to a
                                // primitive boolean.
                                externResult = TypeChecker.anyToJBoolean(strand.returnValue);
                            } else {
                                // Direct call on a fresh entry.
                                externResult = Matches.isFullMatch(regexParam, stringParam);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:isFullMatchImpl(regexp.bal:277)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            found = externResult;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return found;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call yielded, with state 1.
            $frame$isFullMatchImpl frame = new $frame$isFullMatchImpl();
            frame._0 = found;
            frame._1 = reExp;
            frame._2 = string;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return found;
    }

    /**
     * Calls matchGroupsAt with re, string and a startIndex computed by the default-value function
     * that $_init holds for matchGroupsAt, and returns whatever matchGroupsAt returns.
     */
    public static Object fullMatchGroups(Strand strand, RegExpValue re, BString string) {
        // some temp vars
        RegExpValue savedRe = null;
        BString savedString = null;
        // The computed default index; it is saved so that a resume at state 2 reuses it instead of
        // evaluating the default again.
        long savedStartIndex = 0L;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fullMatchGroups frame = ($frame$fullMatchGroups) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            savedRe = frame._3;
            savedString = frame._5;
            savedStartIndex = frame._7;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        savedRe = re;
                        savedString = string;
                    case 1:
                        state = 1;
                        // default value of the startIndex parameter of matchGroupsAt
                        savedStartIndex = TypeChecker.anyToInt($_init.$matchGroupsAt_startIndex.getFunction()
                                .apply(new Object[]{strand, savedRe, savedString}));
                        // The default-value function runs on the same strand and may yield; state
                        // 1 is then saved and the default is evaluated again on resume.
                        if (strand.isYielded()) {
                            // This resume location names the function without a source position.
                            resumeLocation = "ballerina.lang.regexp.0.0.0:fullMatchGroups";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    case 2:
                        state = 2;
                        // matchGroupsAt may yield; state 2 is then saved, and the resume calls it
                        // again with the restored arguments so it can pop its own frame.
                        retval = matchGroupsAt(strand, savedRe, savedString, savedStartIndex);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:fullMatchGroups(regexp.bal:299)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        return retval;
                    // States 3 and 4 return retval as it stands.
                    case 3:
                    case 4:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // The frame keeps the argument copies and the computed default index.
            $frame$fullMatchGroups frame = new $frame$fullMatchGroups();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = savedRe;
            frame._5 = savedString;
            frame._7 = savedStartIndex;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Replaces the first match at or after startIndex. findGroups supplies the Groups value; the
     * text before the whole-match span is kept, the replacement from getReplacementString (a
     * string, or a function applied to the groups) is appended, and then any text after the span.
     * With no match the input string is returned unchanged.
     */
    public static BString replace(Strand strand, RegExpValue re, BString string, Object replacement,
                                  long startIndex) {
        // some temp vars
        Object groups = null;
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        // condition is reused for two tests: first whether findGroups found nothing, then whether
        // text remains after the match.
        boolean condition = false;
        BObject firstMatch = null;
        // position is where copying of unmatched text starts: 0 for the prefix, then the span
        // field read after the replacement.
        long position = 0L;
        long strLength = 0L;
        BString lengthArg = null;
        // result is the string being built; prefix and piece hold intermediate substrings and the
        // replacement text.
        BString result = null;
        BString prefixSource = null;
        long prefixStart = 0L;
        long prefixEnd = 0L;
        BObject matchObj = null;
        BString prefix = null;
        ArrayValue replacementGroups = null;
        Object replacementArg = null;
        BString piece = null;
        BString suffixSource = null;
        long suffixStart = 0L;
        long suffixEnd = 0L;
        BString retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$replace frame = ($frame$replace) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            replacement = frame._3;
            startIndex = frame._4;
            groups = frame._5;
            savedRe = frame._6;
            savedString = frame._8;
            savedStartIndex = frame._10;
            condition = frame._16;
            firstMatch = frame._19;
            position = frame._24;
            strLength = frame._26;
            lengthArg = frame._27;
            result = frame._31;
            prefixSource = frame._32;
            prefixStart = frame._34;
            prefixEnd = frame._36;
            matchObj = frame._38;
            prefix = frame._40;
            replacementGroups = frame._45;
            replacementArg = frame._48;
            piece = frame._52;
            suffixSource = frame._62;
            suffixStart = frame._64;
            suffixEnd = frame._66;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        savedRe = re;
                        savedString = string;
                        savedStartIndex = startIndex;
                    case 1:
                        state = 1;
                        // findGroups may yield; state 1 is then saved and the call is repeated
                        // with the saved argument copies.
                        groups = findGroups(strand, savedRe, savedString, savedStartIndex);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:replace(regexp.bal:335)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // A null Groups value means there is no match.
                        condition = groups == null;
                    case 2:
                        // no match: return the whole string
                        if (condition) {
                            // string, not savedString, is returned; both hold the same value on a
                            // fresh call, and both are restored from the frame on resume.
                            retval = string;
                            return retval;
                        }
                        // Element 0 of the Groups value is the whole-match span; two of its
                        // fields, read through string constants, mark where the prefix ends and
                        // where copying resumes.
                        firstMatch = (BObject) ((ArrayValue) groups).getRefValue(0L);
                        // The prefix always starts at 0, so text before startIndex is kept as it
                        // is even when the search started later.
                        position = 0L;
                        lengthArg = string;
                    case 4:
                        state = 4;
                        // length is this class's wrapper around RegexUtil.length; the result
                        // bounds the suffix copy and decides whether one is needed.
                        strLength = length(strand, lengthArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:replace(regexp.bal:341)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        prefixSource = string;
                        prefixStart = position;
                        matchObj = firstMatch;
                        // The prefix ends at the span field read here through a string constant.
                        prefixEnd = TypeChecker.anyToInt(matchObj.get($_string_constants_0.$bString1));
                    case 5:
                        state = 5;
                        // Copies the text before the match; a yield saves state 5, and the copy is
                        // repeated with the saved bounds.
                        prefix = substring(strand, prefixSource, prefixStart, prefixEnd);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:replace(regexp.bal:342)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        replacementGroups = (ArrayValue) groups;
                        replacementArg = replacement;
                    case 6:
                        state = 6;
                        // Returns either the replacement string itself or the result of calling
                        // the replacement function with the groups; a yield saves state 6.
                        piece = getReplacementString(strand, replacementGroups, replacementArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:replace(regexp.bal:343)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // Worked example: for "hello world" with a match whose prefix end is 6 and
                        // resume position 11, the prefix is "hello ", a replacement "X" gives
                        // "hello X", and since 11 is not less than the length 11 no suffix is
                        // added.
                        result = prefix.concat(piece);
                        matchObj = firstMatch;
                        // prefix now holds the string constant naming the span field for the
                        // resume position, not prefix text.
                        prefix = $_string_constants_0.$bString2;
                        position = TypeChecker.anyToInt(matchObj.get(prefix));
                        // Text remains only if the resume position is before the end of the
                        // string.
                        condition = position < strLength;
                    case 7:
                        // append the rest of the string after the match, if any
                        if (!condition) {
                            // Nothing follows the match, so the prefix plus replacement is the
                            // whole result.
                            return result;
                        }
                        // The suffix runs from the resume position to the end of the string.
                        suffixSource = string;
                        suffixStart = position;
                        suffixEnd = strLength;
                    case 8:
                        state = 8;
                        // Copies the tail after the match; a yield saves state 8, and the copy is
                        // repeated with the saved bounds.
                        piece = substring(strand, suffixSource, suffixStart, suffixEnd);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:replace(regexp.bal:346)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        // Prefix, replacement and tail make up the final string; for "hello
                        // world!" with the same span, the tail "!" is appended to give "hello X!".
                        result = result.concat(piece);
                    case 9:
                        retval = result;
                        return retval;
                    // States in this group return retval as it stands.
                    case 3:
                    case 10:
                    case 11:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // The frame keeps the Groups value, the measured length and the partial result, so any
            // of the yield points can be resumed.
            $frame$replace frame = new $frame$replace();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = replacement;
            frame._4 = startIndex;
            frame._5 = groups;
            frame._6 = savedRe;
            frame._8 = savedString;
            frame._10 = savedStartIndex;
            frame._16 = condition;
            frame._19 = firstMatch;
            frame._24 = position;
            frame._26 = strLength;
            frame._27 = lengthArg;
            frame._31 = result;
            frame._32 = prefixSource;
            frame._34 = prefixStart;
            frame._36 = prefixEnd;
            frame._38 = matchObj;
            frame._40 = prefix;
            frame._45 = replacementGroups;
            frame._48 = replacementArg;
            frame._52 = piece;
            frame._62 = suffixSource;
            frame._64 = suffixStart;
            frame._66 = suffixEnd;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Replaces every match at or after startIndex. Starting from a string constant, it appends,
     * for each Groups value from findAllGroups, the text between the previous match's resume
     * position and this match's start followed by that match's replacement, and finally any text
     * after the last match. With no matches the original string is returned.
     */
    public static BString replaceAll(Strand strand, RegExpValue re, BString string, Object replacement,
                                     long startIndex) {
        // some temp vars
        ArrayValue allGroups = null;
        RegExpValue savedRe = null;
        BString savedString = null;
        long savedStartIndex = 0L;
        ArrayValue lengthArg = null;
        // groupCount first holds the number of matches, and later is reused as the index 0 for
        // reading the whole-match span.
        long groupCount = 0L;
        // bound is first the 0 compared against the match count, then the string length compared
        // against position.
        long bound = 0L;
        boolean condition = false;
        BString result = null;
        // position is where the next copy of unmatched text starts; it begins at 0 and moves to
        // each match's resume position.
        long position = 0L;
        ArrayValue iterableRef = null;
        BObject iterator = null;
        ArrayValue iterable = null;
        Object next = null;
        ArrayValue groups = null;
        BString prefix = null;
        BObject firstMatch = null;
        BString prefixSource = null;
        long prefixStart = 0L;
        long prefixEnd = 0L;
        BObject matchObj = null;
        ArrayValue replacementGroups = null;
        Object replacementArg = null;
        BString piece = null;
        BString remainderLengthArg = null;
        BString suffixSource = null;
        long suffixStart = 0L;
        long suffixEnd = 0L;
        BString suffixLengthArg = null;
        BString retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$replaceAll frame = ($frame$replaceAll) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            replacement = frame._3;
            startIndex = frame._4;
            allGroups = frame._5;
            savedRe = frame._6;
            savedString = frame._8;
            savedStartIndex = frame._10;
            lengthArg = frame._16;
            groupCount = frame._20;
            bound = frame._21;
            condition = frame._22;
            result = frame._24;
            position = frame._26;
            iterableRef = frame._28;
            iterator = frame._30;
            iterable = frame._31;
            next = frame._37;
            groups = frame._42;
            prefix = frame._45;
            firstMatch = frame._47;
            prefixSource = frame._53;
            prefixStart = frame._55;
            prefixEnd = frame._57;
            matchObj = frame._59;
            replacementGroups = frame._66;
            replacementArg = frame._68;
            piece = frame._72;
            remainderLengthArg = frame._80;
            suffixSource = frame._86;
            suffixStart = frame._88;
            suffixEnd = frame._90;
            suffixLengthArg = frame._91;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                // The inner labelled block lets the loop body run code after the switch. Case 8
                // leaves the switch with a plain break to reach the prefix substring call, and
                // case 10 breaks out of replaceStep to reach the replacement call. Keeping both
                // calls outside the switch lets them be re-entered as states 9 and 10.
                replaceStep: {
                    switch (state) {
                        case 0:
                            savedRe = re;
                            savedString = string;
                            savedStartIndex = startIndex;
                        case 1:
                            state = 1;
                            // findAllGroups may yield; state 1 is then saved and the call is
                            // repeated with the saved argument copies.
                            allGroups = findAllGroups(strand, savedRe, savedString, savedStartIndex);
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:377)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            lengthArg = allGroups;
                        case 2:
                            state = 2;
                            // The number of matches; array.length may yield, so it has its own
                            // state 2.
                            groupCount = array.length(strand, lengthArg);
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:378)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            bound = 0L;
                            // Zero matches is the no-replacement case.
                            condition = groupCount == bound;
                        case 3:
                            // no match: return the whole string
                            if (condition) {
                                // With no matches, the input string is returned unchanged.
                                retval = string;
                                return retval;
                            }
                            // result starts from a string constant and grows only by
                            // concatenation.
                            result = $_string_constants_0.$bString3;
                            position = 0L;
                            iterableRef = allGroups;
                            iterable = iterableRef;
                        case 5:
                            state = 5;
                            // array.iterator may yield; state 5 is then saved and the iterator is
                            // created again.
                            iterator = array.iterator(strand, iterable);
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:383)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                        case 6:
                        // Case 6 is the loop-back target used after each replacement, and case 7
                        // is the state saved if next() yields.
                        case 7:
                            // foreach: iterator next call
                            state = 7;
                            next = iterator.call(strand, "next", new Object[]{iterator});
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:383)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            // condition is true while next() returns an element, and false once
                            // the matches are exhausted.
                            condition = next != null;
                        case 8:
                            if (condition) {
                                MapValue entry = (MapValue) next;
                                // The current element, read under the shared string constant, is
                                // one match's Groups value.
                                groups = (ArrayValue) entry.get($_string_constants_0.$bString0);
                                ArrayValue groupsRef = groups;
                                groupCount = 0L;
                                // Element 0 of the Groups value is the whole-match span.
                                firstMatch = (BObject) groupsRef.getRefValue(groupCount);
                                prefixSource = string;
                                prefixStart = position;
                                matchObj = firstMatch;
                                // The prefix copy for this match ends at the span field read here,
                                // and starts at the current position.
                                prefixEnd = TypeChecker.anyToInt(matchObj.get($_string_constants_0.$bString1));
                                // This break leaves only the switch, landing at the prefix
                                // substring call with state 9.
                                break;
                            }
                            // Reached when next() returns null: the loop is over, and only the
                            // tail after the last match remains.
                            remainderLengthArg = string;
                        case 12:
                            state = 12;
                            // The string length decides whether any tail exists; a yield saves
                            // state 12.
                            bound = length(strand, remainderLengthArg);
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:389)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            // A tail exists only if the last resume position is before the end of
                            // the string.
                            condition = position < bound;
                        case 13:
                            // append the rest of the string after the last match, if any
                            if (!condition) {
                                // With no tail left, the accumulated result is returned.
                                retval = result;
                                return retval;
                            }
                            suffixSource = string;
                            suffixStart = position;
                            suffixLengthArg = string;
                        case 14:
                            state = 14;
                            // The length is measured again for the suffix end rather than reusing
                            // bound; both come from the same string.
                            suffixEnd = length(strand, suffixLengthArg);
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:390)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                        case 15:
                            state = 15;
                            // Copies the tail after the last match; a yield saves state 15, and
                            // the copy is repeated with the saved bounds.
                            piece = substring(strand, suffixSource, suffixStart, suffixEnd);
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:390)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            // Appends the tail; for example, with a final resume position of 4 in
                            // "a1b2c", the tail is "c".
                            result = result.concat(piece);
                        case 16:
                            // State 16 returns the finished result.
                            retval = result;
                            return retval;
                        // States 4, 17 and 18 return retval as it stands.
                        case 4:
                        case 17:
                        case 18:
                            return retval;
                        // Case 9 resumes the prefix substring call that sits after the switch.
                        case 9:
                            break;
                        // Case 10 skips the substring call and resumes at the replacement call
                        // after replaceStep.
                        case 10:
                            break replaceStep;
                        case 11:
                            // next iteration of the foreach loop
                            state = 6;
                            executeAgain = true;
                            continue;
                        default:
                            break suspend;
                    }
                    // The unmatched text between the previous resume position and this match's
                    // start; for example, position 2 and a match start of 3 copy one character.
                    state = 9;
                    // If substring yields, state 9 is saved, and the resume re-enters through case
                    // 9 with the same bounds.
                    prefix = substring(strand, prefixSource, prefixStart, prefixEnd);
                    if (strand.isYielded()) {
                        resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:385)";
                        resumeStatus = "BLOCKED";
                        break suspend;
                    }
                    // Staged for getReplacementString, so they are available from the frame if
                    // that call has to be repeated.
                    replacementGroups = groups;
                    replacementArg = replacement;
                }
                state = 10;
                // Runs with state 10 already set, so a yield here resumes through case 10 straight
                // back to this call.
                piece = getReplacementString(strand, replacementGroups, replacementArg);
                // Unlike the other calls, the yield check is inverted: on success the iteration
                // finishes here and jumps back to state 6, and only a yield falls through to
                // record the location and save the frame.
                if (!strand.isYielded()) {
                    // Worked example: for "a1b2c" with single-digit matches at 1 to 2 and 3 to 4
                    // and replacement "#", the first pass appends "a#" and sets position 2, the
                    // second appends "b#" and sets position 4, and the tail step then appends "c".
                    result = result.concat(prefix.concat(piece));
                    matchObj = firstMatch;
                    // prefix is reused to hold the string constant naming the span field for the
                    // next resume position.
                    prefix = $_string_constants_0.$bString2;
                    // The next prefix copy starts here; if this is past the last character, no
                    // tail is appended after the loop.
                    position = TypeChecker.anyToInt(matchObj.get(prefix));
                    // next iteration of the foreach loop
                    state = 6;
                    // Restarts the while loop at state 6 within the same invocation, which fetches
                    // the next match.
                    executeAgain = true;
                    continue;
                }
                // Only reached when getReplacementString yielded; control then drops into the
                // frame-saving code with state 10.
                resumeLocation = "ballerina.lang.regexp.0.0.0:replaceAll(regexp.bal:386)";
                resumeStatus = "BLOCKED";
            }
            // The frame keeps the partial result, the position and the iterator, so a resume
            // mid-loop continues with the text already built.
            $frame$replaceAll frame = new $frame$replaceAll();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = replacement;
            frame._4 = startIndex;
            frame._5 = allGroups;
            frame._6 = savedRe;
            frame._8 = savedString;
            frame._10 = savedStartIndex;
            frame._16 = lengthArg;
            frame._20 = groupCount;
            frame._21 = bound;
            frame._22 = condition;
            frame._24 = result;
            frame._26 = position;
            frame._28 = iterableRef;
            frame._30 = iterator;
            frame._31 = iterable;
            frame._37 = next;
            frame._42 = groups;
            frame._45 = prefix;
            frame._47 = firstMatch;
            frame._53 = prefixSource;
            frame._55 = prefixStart;
            frame._57 = prefixEnd;
            frame._59 = matchObj;
            frame._66 = replacementGroups;
            frame._68 = replacementArg;
            frame._72 = piece;
            frame._80 = remainderLengthArg;
            frame._86 = suffixSource;
            frame._88 = suffixStart;
            frame._90 = suffixEnd;
            frame._91 = suffixLengthArg;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Wraps RegexUtil.substring and checks that its result is a string; how the indices are
     * bounded is left to RegexUtil.
     */
    public static BString substring(Strand strand, BString string, long startIndex, long endIndex) {
        // some temp vars
        BString stringParam = null;
        // externResult is the Java result, and retval is the same value after the string type
        // check.
        BString externResult = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$substring frame = ($frame$substring) strand.frames.pop();
            retval = frame._0;
            string = frame._1;
            startIndex = frame._2;
            endIndex = frame._3;
            stringParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked RegexUtil.substring, the result is read
                            // from strand.returnValue.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = (BString) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry, with both indices passed as longs.
                                externResult = RegexUtil.substring(stringParam, startIndex, endIndex);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:substring(regexp.bal:395)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            // checkCast confirms the value is a string before it is returned as
                            // BString.
                            retval = TypeChecker.checkCast(externResult, PredefinedTypes.TYPE_STRING);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return (BString) retval;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call yielded, with state 1.
            $frame$substring frame = new $frame$substring();
            frame._0 = (BString) retval;
            frame._1 = string;
            frame._2 = startIndex;
            frame._3 = endIndex;
            frame.$_param_jobject_var0_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return (BString) retval;
    }

    /**
     * Wraps RegexUtil.length and returns its long; replace, replaceAll and $substring_endIndex use
     * it to measure the input string.
     */
    public static long length(Strand strand, BString string) {
        // some temp vars
        BString stringParam = null;
        long externResult = 0L;
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$length frame = ($frame$length) strand.frames.pop();
            retval = frame._0;
            string = frame._1;
            stringParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked RegexUtil.length, the value is read from
                            // the strand.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                // The value comes back from the strand as an Object, so anyToJLong
                                // converts it to a primitive long.
                                externResult = TypeChecker.anyToJLong(strand.returnValue);
                            } else {
                                // Direct call on a fresh entry.
                                externResult = RegexUtil.length(stringParam);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:length(regexp.bal:405)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            retval = externResult;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call yielded, with state 1.
            $frame$length frame = new $frame$length();
            frame._0 = retval;
            frame._1 = string;
            frame.$_param_jobject_var0_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Returns the replacement text for one match: a string replacement is returned as it is, and
     * any other replacement is taken to be a function value and called with the groups list.
     */
    public static BString getReplacementString(Strand strand, ArrayValue groups, Object replacement) {
        // some temp vars
        boolean isString = false;
        ArrayValue groupsArg = null;
        FPValue replacementFn = null;
        BString retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$getReplacementString frame = ($frame$getReplacementString) strand.frames.pop();
            retval = frame._0;
            groups = frame._1;
            replacement = frame._2;
            isString = frame._3;
            groupsArg = frame._7;
            replacementFn = frame._10;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        // checkIsType tests the runtime type of replacement against the string
                        // type.
                        isString = TypeChecker.checkIsType(replacement, PredefinedTypes.TYPE_STRING);
                    case 1:
                        // if it is a string type
                        if (isString) {
                            // String replacements ignore groups entirely.
                            retval = (BString) replacement;
                            return retval;
                        }
                        groupsArg = groups;
                        // Any replacement that is not a string is cast to FPValue, so the
                        // replacement must be a string or a function value; any other type fails
                        // this cast with ClassCastException.
                        replacementFn = (FPValue) replacement;
                    case 3:
                        // invoke replacement function
                        state = 3;
                        // The function is called through its Java function interface with the
                        // strand as its first argument, so it can yield; its result is cast to
                        // BString.
                        retval = (BString) replacementFn.getFunction().apply(new Object[]{strand, groupsArg});
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:getReplacementString(regexp.bal:414)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                        return retval;
                    // States 2, 4 and 5 return retval as it stands.
                    case 2:
                    case 4:
                    case 5:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // Saved only when the replacement function yielded; state 3 then repeats the call with
            // the restored function and groups.
            $frame$getReplacementString frame = new $frame$getReplacementString();
            frame._0 = retval;
            frame._1 = groups;
            frame._2 = replacement;
            frame._3 = isString;
            frame._7 = groupsArg;
            frame._10 = replacementFn;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Splits string with re through Split.split and checks the result against a list type. The
     * extern protocol of the *Impl methods is handled here directly, since no separate wrapper is
     * called.
     */
    public static ArrayValue split(Strand strand, RegExpValue re, BString string) {
        // some temp vars
        BRegexpValue regexParam = null;
        BString stringParam = null;
        BArray externResult = null;
        ArrayValue retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$split frame = ($frame$split) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            regexParam = frame.$_param_jobject_var0_$;
            stringParam = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            regexParam = re;
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked Split.split, the array is taken from
                            // strand.returnValue.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = (BArray) strand.returnValue;
                            } else {
                                // Direct call on a fresh entry.
                                externResult = Split.split(regexParam, stringParam);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:split(regexp.bal:434)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            // checkCast rejects a result outside the list type before it is cast
                            // to ArrayValue and returned.
                            retval = (ArrayValue) TypeChecker.checkCast(externResult, $_array_type_constants.$arrayType3);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call yielded, with state 1.
            $frame$split frame = new $frame$split();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame.$_param_jobject_var0_$ = regexParam;
            frame.$_param_jobject_var1_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    /**
     * Parses string into a regexp value through FromString.fromString and checks the result
     * against a union type. An error value from the parser is not wrapped and reaches checkCast as
     * it is.
     */
    public static Object fromString(Strand strand, BString string) {
        // some temp vars
        BString stringParam = null;
        // Typed as Object because the parser can return values of different kinds.
        Object externResult = null;
        Object retval = null;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$fromString frame = ($frame$fromString) strand.frames.pop();
            retval = frame._0;
            string = frame._1;
            stringParam = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // main switch block
        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        try {
                            stringParam = string;
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        try {
                            state = 1;
                            // On resume after a blocked FromString.fromString, the result comes
                            // from strand.returnValue.
                            if (strand.isBlockedOnExtern()) {
                                strand.blockedOnExtern = false;
                                // if panic is returned, panic!
                                if (strand.panic != null) {
                                    BError panic = strand.panic;
                                    strand.panic = null;
                                    throw panic;
                                }
                                externResult = strand.returnValue;
                            } else {
                                // Direct call on a fresh entry.
                                externResult = FromString.fromString(stringParam);
                            }
                            if (strand.isYielded()) {
                                resumeLocation = "ballerina.lang.regexp.0.0.0:fromString(regexp.bal:450)";
                                resumeStatus = "BLOCKED";
                                break suspend;
                            }
                            Object result = externResult;
                            // values that are not Ballerina values are wrapped in a handle
                            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                                // null fails every instanceof test, so a null result is also
                                // wrapped in a HandleValue here, unlike in the list-returning
                                // wrappers.
                                result = new HandleValue(result);
                            }
                            // The union-type check decides which of the kept or wrapped values may
                            // be returned.
                            retval = TypeChecker.checkCast(result, $_union_type_constants.$unionType4);
                        } catch (ErrorValue e) {
                            throw e;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 2:
                    case 3:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // Saved only when the Java call yielded, with state 1.
            $frame$fromString frame = new $frame$fromString();
            frame._0 = retval;
            frame._1 = string;
            frame.$_param_jobject_var0_$ = stringParam;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of find
    public static long $find_startIndex(Strand strand, RegExpValue re, BString string) {
        // The only saved local is the default; it is restored with the arguments if a frame was
        // pushed.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$find_startIndex frame = ($frame$$find_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // This loop has no suspend block: the default case breaks out of the switch and falls
        // straight into frame saving.
        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // The default is the constant 0; nothing here can yield, so the fall-through
                    // into case 1 returns it at once.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Reached only for an unrecognised state, since every known state returns.
            $frame$$find_startIndex frame = new $frame$$find_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of findImpl
    public static long $findImpl_startIndex(Strand strand, RegExpValue reExp, BString string) {
        // Holds the default that is returned; the parameters are kept only to be saved in a frame.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$findImpl_startIndex frame = ($frame$$findImpl_startIndex) strand.frames.pop();
            retval = frame._0;
            reExp = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns the constant 0; states 1 and 2 return the saved value unchanged.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Reached only from the default case; the frame carries the unchanged state.
            $frame$$findImpl_startIndex frame = new $frame$$findImpl_startIndex();
            frame._0 = retval;
            frame._1 = reExp;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of findAllImpl
    public static long $findAllImpl_startIndex(Strand strand, RegExpValue reExp, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$findAllImpl_startIndex frame = ($frame$$findAllImpl_startIndex) strand.frames.pop();
            retval = frame._0;
            reExp = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // The default start index is 0; no call is made, so this path never yields.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only for an unrecognised state.
            $frame$$findAllImpl_startIndex frame = new $frame$$findAllImpl_startIndex();
            frame._0 = retval;
            frame._1 = reExp;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of findGroups
    public static long $findGroups_startIndex(Strand strand, RegExpValue re, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$findGroups_startIndex frame = ($frame$$findGroups_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0 through the fall-through into case 1.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only when the state matches no case.
            $frame$$findGroups_startIndex frame = new $frame$$findGroups_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of findGroupsImpl
    public static long $findGroupsImpl_startIndex(Strand strand, RegExpValue reExp, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$findGroupsImpl_startIndex frame = ($frame$$findGroupsImpl_startIndex) strand.frames.pop();
            retval = frame._0;
            reExp = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0; states 1 and 2 return whatever value was restored.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only for an unrecognised state, with resumeLocation still null.
            $frame$$findGroupsImpl_startIndex frame = new $frame$$findGroupsImpl_startIndex();
            frame._0 = retval;
            frame._1 = reExp;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of findAll
    public static long $findAll_startIndex(Strand strand, RegExpValue re, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$findAll_startIndex frame = ($frame$$findAll_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0, so findAll searches from the start of the string when this
                    // default is used.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only when the state matches no case.
            $frame$$findAll_startIndex frame = new $frame$$findAll_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of findAllGroups
    public static long $findAllGroups_startIndex(Strand strand, RegExpValue re, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$findAllGroups_startIndex frame = ($frame$$findAllGroups_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0; the fall-through into case 1 returns it at once.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only for an unrecognised state.
            $frame$$findAllGroups_startIndex frame = new $frame$$findAllGroups_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of findAllGroupsImpl
    public static long $findAllGroupsImpl_startIndex(Strand strand, RegExpValue reExp, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$findAllGroupsImpl_startIndex frame = ($frame$$findAllGroupsImpl_startIndex) strand.frames.pop();
            retval = frame._0;
            reExp = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0; nothing in this path can block.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only when the state matches no case.
            $frame$$findAllGroupsImpl_startIndex frame = new $frame$$findAllGroupsImpl_startIndex();
            frame._0 = retval;
            frame._1 = reExp;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of matchAt
    public static long $matchAt_startIndex(Strand strand, RegExpValue re, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$matchAt_startIndex frame = ($frame$$matchAt_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0; states 1 and 2 return the restored value.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only for an unrecognised state.
            $frame$$matchAt_startIndex frame = new $frame$$matchAt_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of matchAtImpl
    public static long $matchAtImpl_startIndex(Strand strand, RegExpValue reExp, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$matchAtImpl_startIndex frame = ($frame$$matchAtImpl_startIndex) strand.frames.pop();
            retval = frame._0;
            reExp = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0, which matchAtImpl then narrows to the int 0.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only when the state matches no case.
            $frame$$matchAtImpl_startIndex frame = new $frame$$matchAtImpl_startIndex();
            frame._0 = retval;
            frame._1 = reExp;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of matchGroupsAt
    public static long $matchGroupsAt_startIndex(Strand strand, RegExpValue re, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$matchGroupsAt_startIndex frame = ($frame$$matchGroupsAt_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0; the fall-through into case 1 returns it at once.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only for an unrecognised state.
            $frame$$matchGroupsAt_startIndex frame = new $frame$$matchGroupsAt_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of matchGroupsAtImpl
    public static long $matchGroupsAtImpl_startIndex(Strand strand, RegExpValue reExp, BString string) {
        // Holds the default returned to the caller.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$matchGroupsAtImpl_startIndex frame = ($frame$$matchGroupsAtImpl_startIndex) strand.frames.pop();
            retval = frame._0;
            reExp = frame._1;
            string = frame._2;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0, which matchGroupsAtImpl then narrows to the int 0.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only when the state matches no case.
            $frame$$matchGroupsAtImpl_startIndex frame = new $frame$$matchGroupsAtImpl_startIndex();
            frame._0 = retval;
            frame._1 = reExp;
            frame._2 = string;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of replace
    public static long $replace_startIndex(Strand strand, RegExpValue re, BString string, Object replacement) {
        // Holds the default; the replacement parameter is received only so it can be saved in a
        // frame.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$replace_startIndex frame = ($frame$$replace_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            replacement = frame._3;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0; replace still copies its prefix from 0, whatever start index is
                    // used.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only for an unrecognised state, carrying the replacement along with the other
            // parameters.
            $frame$$replace_startIndex frame = new $frame$$replace_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = replacement;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the startIndex parameter of replaceAll
    public static long $replaceAll_startIndex(Strand strand, RegExpValue re, BString string, Object replacement) {
        // Holds the default; the replacement parameter is received only so it can be saved in a
        // frame.
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$replaceAll_startIndex frame = ($frame$$replaceAll_startIndex) strand.frames.pop();
            retval = frame._0;
            re = frame._1;
            string = frame._2;
            replacement = frame._3;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            switch (state) {
                case 0:
                    // Returns 0; replaceAll's position also starts at 0, whatever start index is
                    // used.
                    retval = 0L;
                case 1:
                case 2:
                    return retval;
                default:
                    break;
            }
            // Pushed only when the state matches no case.
            $frame$$replaceAll_startIndex frame = new $frame$$replaceAll_startIndex();
            frame._0 = retval;
            frame._1 = re;
            frame._2 = string;
            frame._3 = replacement;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }

    // default value of the endIndex parameter of substring: the length of the string
    public static long $substring_endIndex(Strand strand, BString string, long startIndex) {
        // some temp vars
        MapValue paramMap = null;
        // key is the string constant used to store string in paramMap and read it back; lengthArg
        // is the value read back, which is what gets measured.
        BString key = null;
        BString lengthArg = null;
        long retval = 0L;

        // switch initial
        int state = 0;
        boolean executeAgain = true;
        String resumeLocation = null;
        String resumeStatus = null;

        int funcInvocation;
        if (strand.resumeIndex <= 0) {
            funcInvocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$$substring_endIndex frame = ($frame$$substring_endIndex) strand.frames.pop();
            retval = frame._0;
            string = frame._1;
            startIndex = frame._2;
            paramMap = frame._3;
            key = frame._10;
            lengthArg = frame._11;
            state = frame.state;
            funcInvocation = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (executeAgain) {
            executeAgain = false;
            suspend: {
                switch (state) {
                    case 0:
                        // paramMap is a fresh map of any, created through a type descriptor;
                        // string is checked against a union type and stored under a string
                        // constant.
                        paramMap = (MapValue) new TypedescValueImpl(
                                new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0])
                                .instantiate(strand, new BMapInitialValueEntry[0]);
                        Object checkedString = TypeChecker.checkCast(string, $_union_type_constants.$unionType5);
                        MapUtils.handleMapStore(paramMap, $_string_constants_0.$bString4, checkedString);
                        key = $_string_constants_0.$bString4;
                        // The value read back is the string just stored, cast to BString for the
                        // length call.
                        lengthArg = (BString) paramMap.get(key);
                    case 1:
                        state = 1;
                        // The length of the string, for example 11 for "hello world", is the
                        // default endIndex; a yield saves state 1 and the call is repeated with
                        // the saved lengthArg.
                        retval = length(strand, lengthArg);
                        if (strand.isYielded()) {
                            resumeLocation = "ballerina.lang.regexp.0.0.0:$substring_endIndex(regexp.bal:395)";
                            resumeStatus = "BLOCKED";
                            break suspend;
                        }
                    // States 2 and 3 return retval; a completed call falls through into this
                    // return.
                    case 2:
                    case 3:
                        return retval;
                    default:
                        break suspend;
                }
            }
            // The frame keeps the map, the key and the value read back, so a resume at state 1
            // does not rebuild the map.
            $frame$$substring_endIndex frame = new $frame$$substring_endIndex();
            frame._0 = retval;
            frame._1 = string;
            frame._2 = startIndex;
            frame._3 = paramMap;
            frame._10 = key;
            frame._11 = lengthArg;
            frame.state = state;
            frame.functionInvocation = funcInvocation;
            frame.yieldLocation = resumeLocation;
            frame.yieldStatus = resumeStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retval;
    }
}
