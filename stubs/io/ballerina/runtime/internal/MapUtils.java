// Stand-in for the host runtime's map store.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class MapUtils {

    public static void handleMapStore(MapValue map, BString key, Object value) {
        map.put(key, value);
    }
}
