// Stand-in for the host runtime's map: values stored and read by their string key.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;

public class MapValue extends LinkedHashMap<BString, Object> implements BRefValue {
}
