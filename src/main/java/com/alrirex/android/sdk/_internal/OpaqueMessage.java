package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * A message whose fields the SDK does not read: every field is kept as an unknown field and
 * written back unchanged.
 */
public abstract class OpaqueMessage<M extends OpaqueMessage<M>> extends ExtendableMessage<M> {

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
