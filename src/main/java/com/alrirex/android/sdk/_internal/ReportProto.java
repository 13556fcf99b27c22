/*
 * Defines a report message and its parts in the protocol-buffer wire format. `Report` holds a
 * location, two attachments, a numeric kind and an extension. `Location` holds a fix and a
 * `Point`, and `Attachment` holds a status. Each type omits zero or null fields on write, sizes
 * exactly what it writes, and merges incoming nested messages into objects it already holds.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public interface ReportProto {

   /**
    * Fields are numbered 1 (location), 2 (primary attachment), 3 (kind), 4 (secondary attachment)
    * and 16 (extension).
    */
   public static final class Report extends ExtendableMessage<Report> {
      public Location location;
      public Attachment primaryAttachment;
      public Attachment secondaryAttachment;
      /**
       * Field 3, a varint that is written only when nonzero.
       */
      public int kind;
      public Extension extension;

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if (this.location != null) {
            output.writeMessage(1, this.location);
         }
         if (this.primaryAttachment != null) {
            output.writeMessage(2, this.primaryAttachment);
         }
         if (this.kind != 0) {
            output.writeInt32(3, this.kind);
         }
         if (this.secondaryAttachment != null) {
            output.writeMessage(4, this.secondaryAttachment);
         }
         if (this.extension != null) {
            // Field 16 needs a two-byte tag, since its tag value of 130 exceeds what one varint
            // byte holds.
            output.writeMessage(16, this.extension);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         // Must test the same conditions as `writeTo`, or size and output will differ.
         int size = super.computeSize();
         if (this.location != null) {
            size += CodedOutput.computeMessageSize(1, this.location);
         }

         if (this.primaryAttachment != null) {
            size += CodedOutput.computeMessageSize(2, this.primaryAttachment);
         }

         if (this.kind != 0) {
            size += CodedOutput.computeInt32Size(3, this.kind);
         }

         if (this.secondaryAttachment != null) {
            size += CodedOutput.computeMessageSize(4, this.secondaryAttachment);
         }

         if (this.extension != null) {
            size += CodedOutput.computeMessageSize(16, this.extension);
         }

         return size; }


      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            case 10:
               if (this.location == null) {
                  this.location = new Location();
               }
               input.readMessage(this.location);

               break;
            case 18:
               if (this.primaryAttachment == null) {
                  this.primaryAttachment = new Attachment();
               }
               input.readMessage(this.primaryAttachment);

               break;
            // 24 is field 3 with wire type 0, read back into `kind`.
            case 24:
               this.kind = input.readInt32();

               break;
            case 34:
               if (this.secondaryAttachment == null) {
                  this.secondaryAttachment = new Attachment();
               }
               input.readMessage(this.secondaryAttachment);

               break;
            // 130 is field 16 (16<<3 = 128) plus wire type 2.
            case 130:
               if (this.extension == null) {
                  this.extension = new Extension();
               }
               input.readMessage(this.extension);

               break;
            default:
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }

      public Report() {
         this.location = null;
         this.primaryAttachment = null;
         this.secondaryAttachment = null;
         this.kind = 0;
         this.extension = null;
         this.unknownFields = null;
         this.cachedSize = -1;
      }
   }

   /**
    * Location made of an optional fix (field 1) and an optional point (field 2), both nested
    * messages.
    */
   public static final class Location extends ExtendableMessage<Location>
   {
      public Records.LocationFix fix;
      public Point point;

      public Location() {
         this.fix = null;
         this.point = null;
         this.unknownFields = null;
         this.cachedSize = -1;
      }

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if (this.fix != null) {
            output.writeMessage(1, this.fix);
         }
         if (this.point != null) {
            output.writeMessage(2, this.point);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         if (this.fix != null) {
            size += CodedOutput.computeMessageSize(1, this.fix);
         }
         if (this.point != null) {
            size += CodedOutput.computeMessageSize(2, this.point);
         }return size;
      }
      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            case 10:
               if (this.fix == null) {
                  this.fix = new Records.LocationFix();
               }
               input.readMessage(this.fix);

               break;
            case 18:
               if (this.point == null) {
                  this.point = new Point();
               }
               input.readMessage(this.point);

               break;
            default:
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }
   }

   /**
    * Holds only field 2, a status. Field 1 does not appear here, so it would go through
    * `parseUnknownField`.
    */
   public static final class Attachment extends ExtendableMessage<Attachment>
   {
      public StatusProto.StatusMessage status;

      public Attachment() {
         this.status = null;
         this.unknownFields = null;
         this.cachedSize = -1;
      }

      @Override
      public final void writeTo(CodedOutput output) throws IOException {
         if (this.status != null) {
            output.writeMessage(2, this.status);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         if (this.status != null) {
            size += CodedOutput.computeMessageSize(2, this.status);
         }
         return size;
      }
      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            case 18:
               if (this.status == null) {
                  this.status = new StatusProto.StatusMessage();
               }
               input.readMessage(this.status);

               break;
            default:
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }
   }

   /**
    * Two floats, x as field 1 and y as field 2, each stored as four fixed little-endian bytes.
    */
   public static final class Point extends ExtendableMessage<Point>
   {
      public float x;
      public float y;

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if (Float.floatToIntBits(this.x) != Float.floatToIntBits(0.0F)) {
            output.writeFloat(1, this.x);
         }
         if (Float.floatToIntBits(this.y) != Float.floatToIntBits(0.0F)) {
            output.writeFloat(2, this.y);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         // a float field takes its tag plus four fixed bytes
         if (Float.floatToIntBits(this.x) != Float.floatToIntBits(0.0F)) {
            // Example: x = 1.5f adds 1 tag byte plus 4 data bytes, which is 5 bytes.
            size += CodedOutput.computeTagSize(1) + 4;
         }

         if (Float.floatToIntBits(this.y) != Float.floatToIntBits(0.0F)) {
            size += CodedOutput.computeTagSize(2) + 4;
         }

         return size; }


      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            // 13 is field 1 with wire type 5, a fixed 32-bit value. Its bits are turned back into
            // a float unchanged.
            case 13:
               this.x = Float.intBitsToFloat(input.readRawLittleEndian32());

               break;
            // 21 is field 2 (2<<3) with wire type 5.
            case 21:
               this.y = Float.intBitsToFloat(input.readRawLittleEndian32());

               break;
            default:
               if (!parseUnknownField(input, tag)) {
                  return this;
               }

            }
         }
      }

      public Point() {
         this.x = 0.0F;
         this.y = 0.0F;
         this.unknownFields = null;
         this.cachedSize = -1;
      }
   }

}
