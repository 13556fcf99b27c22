/*
 * Protocol-buffer message classes for a floor plan: an Envelope wraps one Body, and a Body holds
 * repeated Item and Extra messages plus a count and two flags. Each class serializes with writeTo,
 * reports its encoded length with computeSize, and parses with mergeFrom. mergeFrom reads tags
 * until it gets tag 0 or until parseUnknownField returns false. writeTo and computeSize skip the
 * same default-valued fields, so the size reported matches the bytes written. Tags the classes do
 * not recognize go to parseUnknownField, and super.writeTo writes whatever the base class holds.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.util.Arrays;

public interface FloorPlanProtos {

  /**
   * A wrapper message holding a floor plan body.
   */
  final class Envelope extends ExtendableMessage<Envelope> {

    /**
     * Null until a body is set or parsed; while null, field 1 is left out of the output.
     */
    public Body body = null;

    public Envelope() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
      // Field 1 is written as a length-delimited nested message before the base class output.
      if (this.body != null) {output.writeMessage(1, this.body);}
      super.writeTo(output);
      }

    @Override
    protected int computeSize() {
      int size = super.computeSize();
      if (this.body != null) {size += CodedOutput
        .computeMessageSize(1, this.body);}
      return size;
      }

    @Override
    public ProtoMessage mergeFrom(CodedInput input) throws IOException {
      label0:
      while (true) {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 signals the end of input.
            case 0:
              break label0;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a repeated occurrence merges into
            // the existing body instead of replacing it.
            case 10:
              if (this.body == null) {this.body = new Body();}

              input.readMessage(this.body);
              break;
            default:
              // A false result from parseUnknownField ends parsing and returns what has been read
              // so far.
              if (!parseUnknownField(input, tag)) {break label0;}
            }
        }
      }
      return this;
      }
    }

  final class Body extends ExtendableMessage<Body> {

    /**
     * Both arrays start as the shared empty arrays from emptyArray; null entries are skipped when
     * writing and sizing.
     */
    public Item[] items;
    public int count;
    public boolean enabled;
    public boolean active;
    public Extra[] extras;

    public Body() {
      this.items = Item.emptyArray();
      this.count = 0;
      this.enabled = false;
      this.active = false;
      this.extras = Extra.emptyArray();
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
      int i;
      if (this.items != null && this.items.length > 0) {
        for (i = 0; i < this.items.length; ++i) {
          Item element = this.items[i];
          if (element != null) {output.writeMessage(1, element);}
          }
        }
      // Fields 2 to 4 are omitted at their defaults of 0 and false, so a default Body writes
      // nothing beyond the base class output.
      if (this.count != 0) {output.writeUInt32(2, this.count);}
      if (this.enabled) {output.writeBool(3, this.enabled);}
      if (this.active) {output.writeBool(4, this.active);}
      if (this.extras != null && this.extras.length > 0) {
        for (i = 0; i < this.extras.length; ++i) {
          Extra element = this.extras[i];
          if (element != null) {output.writeMessage(5, element);}
          }
        }
      super.writeTo(output);
      }

    @Override
    protected int computeSize() {
      int size = super.computeSize();
      int i;
      if (this.items != null && this.items.length > 0) {
        for (i = 0; i < this.items.length; ++i) {
          Item element = this.items[i];
          if (element != null) {size += CodedOutput
            .computeMessageSize(1, element);}
          }
        }
      if (this.count != 0) {size += CodedOutput
        .computeUInt32Size(2, this.count);}
      // A bool is encoded as a single varint byte, so each true flag costs its tag size plus 1.
      if (this.enabled) {size += CodedOutput.computeTagSize(3) + 1;}
      if (this.active) {size += CodedOutput.computeTagSize(4) + 1;}
      if (this.extras != null && this.extras.length > 0) {
        for (i = 0; i < this.extras.length; ++i) {
          Extra element = this.extras[i];
          if (element != null) {size += CodedOutput
            .computeMessageSize(5, element);}
          }
        }
      return size;
      }

    @Override
    public ProtoMessage mergeFrom(CodedInput input) throws IOException {
      int i;
      label0:
      while (true) {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              break label0;
            case 10:
              // i is taken as the number of consecutive field-1 entries starting at this one,
              // appended after the items already held. For example, with 2 items held and 3
              // arriving, newItems has length 5. The loop fills indexes 2 and 3, reading the next
              // tag after each. Index 4 is read last without consuming a tag, which leaves the
              // following tag for the outer readTag.
              i = ProtoUtil.getRepeatedFieldArrayLength(input, 10);
              int b = this.items == null ? 0 : this.items.length;
              Item[] newItems = new Item[i + b];
              if (b != 0) {System
                .arraycopy(this.items, 0, newItems, 0, b);}
              for (; b < newItems.length - 1; ++b) {
                newItems[b] = new Item();
                input.readMessage(newItems[b]);
                input.readTag();
              }
              newItems[b] = new Item();
              input.readMessage(newItems[b]);
              this.items = newItems;
              break;
            // Tags 16, 24 and 32 are fields 2, 3 and 4 encoded as varints.
            case 16:
              this.count = input.readInt32();
              break;
            case 24:
              this.enabled = input.readBool();
              break;
            case 32:
              this.active = input.readBool();
              break;
            case 42:
              // Extras are merged the same way as items, for field 5 with tag 42 (5 << 3 | 2).
              i = ProtoUtil.getRepeatedFieldArrayLength(input, 42);
              b = this.extras == null ? 0 : this.extras.length;
              Extra[] newExtras = new Extra[i + b];
              if (b != 0) {System
                .arraycopy(this.extras, 0, newExtras, 0, b);}
              for (; b < newExtras.length - 1; ++b) {
                newExtras[b] = new Extra();
                input.readMessage(newExtras[b]);
                input.readTag();
              }
              newExtras[b] = new Extra();
              input.readMessage(newExtras[b]);
              this.extras = newExtras;
              break;
            default:
              if (!parseUnknownField(input, tag)) {break label0;}
            }
        }
      }
      return this;
      }

    public static final class Extra extends ExtendableMessage<Extra> {

      /**
       * A zero-length array shared by every caller of emptyArray. It is created once under
       * Locks.LOCK with double-checked locking, and volatile makes the assigned array visible to
       * other threads.
       */
      private static volatile Extra[] cache;
      /**
       * Raw data of this extra.
       */
      public byte[] data;
      /**
       * Kind of the data; only 0, 1 and 2 are accepted when parsing.
       */
      public int kind;

      public static Extra[] emptyArray() {
        if (cache == null) {
          synchronized (Locks.LOCK) {
            if (cache == null) {
              cache = new Extra[0];
              }
            }
          }

        return cache;
        }

      public Extra() {
        this.data = ProtoUtil.EMPTY_BYTES;
        this.kind = 0;
        unknownFields = null;
        cachedSize = -1;
      }

      @Override
      public void writeTo(CodedOutput output) throws IOException {
        // data is written only when its content differs from ProtoUtil.EMPTY_BYTES, and kind only
        // when it is non-zero.
        if (!Arrays.equals(this.data, ProtoUtil.EMPTY_BYTES)) {output
          .writeBytes(1, this.data);}
        if (this.kind != 0) {output.writeInt32(2, this.kind);}
        super.writeTo(output);
        }

      @Override
      protected int computeSize() {
        int size = super.computeSize();
        if (!Arrays.equals(this.data, ProtoUtil.EMPTY_BYTES)) {size += CodedOutput
          .computeBytesSize(1, this.data);}
        if (this.kind != 0) {size += CodedOutput
          .computeInt32Size(2, this.kind);}
        return size;
        }

      @Override
      public ProtoMessage mergeFrom(CodedInput input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            case 10:
              this.data = input.readBytes();
              break;
            case 16:
              int value = input.readInt32();
              // Values other than 0, 1 and 2 are dropped and kind keeps its previous value; for
              // example, reading 5 after 1 leaves kind at 1.
              switch (value) {
                case 0:
                case 1:
                case 2:
                  this.kind = value;
                default:
                  break;
                }
              break;
            default:
              if (!parseUnknownField(input, tag)) {return this;}
            }
        }
        }
      }
    }

  final class Item extends ExtendableMessage<Item> {

    private static volatile Item[] cache;
    public String name;

    /**
     * Uses the same lazily created, shared empty array pattern as Extra.emptyArray.
     */
    public static Item[] emptyArray() {
      if (cache == null) {
        synchronized (Locks.LOCK) {
          if (cache == null) {cache = new Item[0];}
          }
        }

      return cache;
      }

    public Item() {
      this.name = "";
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
      // The empty default name is not written; any other name is written as field 1.
      if (!this.name.equals("")) {output.writeString(1, this.name);}
      super.writeTo(output);
      }

    @Override
    protected int computeSize() {
      int size = super.computeSize();
      if (!this.name.equals("")) {size += CodedOutput
        .computeStringSize(1, this.name);}
      return size;
      }

    @Override
    public ProtoMessage mergeFrom(CodedInput input) throws IOException {
      label0:
      while (true) {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              break label0;
            case 10:
              // A repeated field 1 replaces the earlier name.
              this.name = input.readString();
              break;
            default:
              if (!parseUnknownField(input, tag)) {break label0;}
            }
        }
      }
      return this;
      }
    }
}
