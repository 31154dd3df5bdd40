// Stand-in for the host runtime's type descriptor: it builds an empty map, or a list of the given entries.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class TypedescValueImpl implements TypedescValue {

    private final Type describingType;

    // This stand-in has no closures, so the map array is not kept.
    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        Type type = describingType instanceof BTypeReferenceType
                ? ((BTypeReferenceType) describingType).getReferredType() : describingType;
        if (type instanceof BMapType) {
            return new MapValue();
        }
        return new ArrayValueImpl((BArrayType) type, (BListInitialValueEntry[]) initialValues);
    }
}
