// Stand-in for the host runtime's object value: methods called by name, fields read by name.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

public interface BObject extends BRefValue {

    Object call(Strand strand, String methodName, Object... args);

    Object get(BString fieldName);
}
