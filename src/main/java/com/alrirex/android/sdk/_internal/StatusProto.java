/*
 * Holds a status message made of an int type and two strings, and converts it to and from a
 * protobuf-style wire format through CodedOutput and CodedInput. writeTo and computeSize skip any
 * field still at its default of 0 or empty, then hand over to the superclass. mergeFrom reads tags
 * until it gets tag 0 or an unknown field it cannot parse.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public interface StatusProto {

    final class StatusMessage extends ExtendableMessage<StatusMessage> {
        public int type;
        public String name;
        public String value;

        public StatusMessage() {
            type = 0;
            name = "";
            value = "";
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // A field equal to its default is not written, so a new message writes none of its own
            // fields.
            if (type != 0) {
                output.writeInt32(1, type);
            }
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (!value.equals("")) {
                output.writeString(3, value);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            // This must test the same conditions as writeTo so the size matches the bytes written;
            // for example, a name of "ab" alone adds a one-byte tag, a one-byte length and two
            // bytes, 4 in all.
            int size = super.computeSize();
            if (type != 0) {
                size += CodedOutput.computeInt32Size(1, type);
            }
            if (!name.equals("")) {
                size += CodedOutput.computeStringSize(2, name);
            }
            if (!value.equals("")) {
                size += CodedOutput.computeStringSize(3, value);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws
                IOException {
            while (true) {
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // varint, 18 and 26 are fields 2 and 3 as length-delimited data.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // The varint is always read, so the stream stays aligned even when the
                        // value is dropped and type keeps its old value.
                        int value = input.readRawVarint32();
                        // Only the known type values are taken over.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                type = value;
                                break;
                        }
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 26: {
                        value = input.readString();
                        break;
                    }
                }
            }
        }
    }

}
