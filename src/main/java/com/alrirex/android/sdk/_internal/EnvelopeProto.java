/*
 * Holds one optional nested Fix as field 1 of a protobuf-style message, writing, sizing and
 * parsing it, and passing any other fields to the ExtendableMessage base.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public interface EnvelopeProto {
   public static final class Envelope extends ExtendableMessage<Envelope>
   {
      public FixProto.Fix fix;

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if (this.fix != null) {
            // Field 1 is written before the base class output, so the Fix comes before any fields
            // the base writes.
            output.writeMessage(1, this.fix);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         if (this.fix != null) {
            // This must match writeTo, which adds the same field only when fix is non-null.
            size += CodedOutput.computeMessageSize(1, this.fix);
         }return size;
      }
      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            // A zero tag stops parsing and returns the message.
            case 0:
               return this;
            // Tag 10 is field number 1 with the length-delimited wire type, since (1 << 3) | 2 =
            // 10.
            case 10:
               // An existing Fix is reused, so a repeated field 1 merges into the same object.
               if (this.fix == null) {
                  this.fix = new FixProto.Fix();
               }
               input.readMessage(this.fix);

               break;
            default:
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }

      public Envelope() {
         this.fix = null;
         this.unknownFields = null;
         this.cachedSize = -1;
      }
   }
}
