/*
 * Defines the message types for a sensor payload, in the protocol-buffer wire format. Each type
 * writes its fields with `writeTo`, sizes them with `computeSize`, and reads them back with
 * `mergeFrom`. `Payload` is the top-level message, and it nests the other types of this file. A
 * field holding zero, null or an empty array is left out of the output, so a reader sees the
 * constructor default for it. `computeSize` must count exactly the fields that `writeTo` emits.
 * `mergeFrom` reads tags until it gets 0. A repeated field is appended to the array it already
 * holds, and a nested message is merged into the existing object.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public interface PayloadProto {
   /**
    * Batch of samples plus an optional status. Samples are field 2 and status is field 20, both
    * length-delimited nested messages.
    */
   public static final class SampleBatch extends ExtendableMessage<SampleBatch>
   {
      /**
       * Never null after construction, since the constructor sets a shared empty array. A null
       * entry is skipped on write and on size.
       */
      public SampleProto.Sample[] samples;
      public StatusProto.StatusMessage status;

      @Override
      public final void writeTo(CodedOutput output) throws IOException {
         // A null or empty array writes nothing, so a reader gets back an empty array rather than
         // null.
         if ((this.samples != null) && (this.samples.length > 0)) {
            for (int i = 0; i < this.samples.length; i++) {
               SampleProto.Sample element = this.samples[i];
               // Null entries are dropped, so writing `[a, null, b]` and reading it back gives a
               // two-element array.
               if (element != null)
                  output.writeMessage(2, element);
            }
         }
         if (this.status != null)
            output.writeMessage(20, this.status);
         // The base class writes last, after the declared fields. `computeSize` starts from the
         // base size to match.
         super.writeTo(output);
      }
      @Override
      protected final int computeSize() {
         // Must add up the same fields, under the same conditions, as `writeTo`, or a length
         // prefix computed from it will disagree with the bytes written.
         int size = super.computeSize();
         if ((this.samples != null) && (this.samples.length > 0)) {
            for (int i = 0; i < this.samples.length; i++) {
               SampleProto.Sample element = this.samples[i];
               if (element != null)
                  size += CodedOutput.computeMessageSize(2, element);
            }
         }
         if (this.status != null) {
            size += CodedOutput.computeMessageSize(20, this.status);
         }return size;
      }
      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            // A tag is the field number shifted left by three, OR'd with the wire type. A tag of 0
            // means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            // 18 is field 2 (2<<3) with wire type 2, the length-delimited nested-message type that
            // `writeMessage(2, ...)` produces.
            case 18:
               // Reads all consecutive entries of the repeated field and appends them
               int i = ProtoUtil.getRepeatedFieldArrayLength(input, 18);
               int j = this.samples == null ? 0 : this.samples.length;
               // Example: 2 samples already held and a count of 3 gives 5 slots. Slots 0–1 are
               // copied, and slots 2–4 are read from input.
               SampleProto.Sample[] arrayOfSample = new SampleProto.Sample[j + i];
               if (j != 0)
                  System.arraycopy(this.samples, 0, arrayOfSample, 0, j);
               // Stops one slot short, so a tag is read only between entries. The last entry is
               // read after the loop, and its following tag is left for the outer `readTag`.
               while (j < arrayOfSample.length - 1) {
                  arrayOfSample[j] = new SampleProto.Sample();
                  input.readMessage(arrayOfSample[j]);
                  // Discards the repeated field's tag that precedes the next entry, which puts the
                  // input at that entry's length prefix.
                  input.readTag();
                  j++;
               }
               arrayOfSample[j] = new SampleProto.Sample();
               input.readMessage(arrayOfSample[j]);
               this.samples = arrayOfSample;

               break;
            // 162 is field 20 (20<<3 = 160) plus wire type 2.
            case 162:
               // Merges into an existing status instead of replacing it, so a second occurrence of
               // field 20 updates the same object.
               if (this.status == null) {
                  this.status = new StatusProto.StatusMessage();
               }
               input.readMessage(this.status);

               break;
            default:
               // When `parseUnknownField` returns false, parsing ends and returns the message as
               // read so far.
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }

      public SampleBatch() {
         // Starts with the shared zero-length array rather than null. The `j != 0` test in
         // `mergeFrom` then skips the copy for it.
         this.samples = SampleProto.Sample.emptyArray();
         this.status = null;
         this.unknownFields = null;
         this.cachedSize = -1;
      }
   }

   /**
    * Event with a time value (field 1, varint) and an optional sensor frame (field 2, nested
    * message).
    */
   public static final class EventRecord extends ExtendableMessage<EventRecord>
   {
      /**
       * Volatile, so that a thread reading it outside the lock sees a fully built array.
       */
      private static volatile EventRecord[] cache;
      public long timestamp;
      public SensorProto.SensorFrame frame;

      /**
       * Double-checked locking on `Locks.LOCK`. The array is built once, and every caller then
       * gets the same zero-length instance.
       */
      public static EventRecord[] emptyArray()
      {
         if (cache == null) {
            synchronized (Locks.LOCK) {
               if (cache == null) {
                  cache = new EventRecord[0];
               }
            }
         }
         return cache;
      }
      public EventRecord() {
         this.timestamp = 0L;

         this.frame = null;
         this.unknownFields = null;
         this.cachedSize = -1;
      }

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if (this.timestamp != 0L) {
            output.writeInt64(1, this.timestamp);
         }
         if (this.frame != null) {
            output.writeMessage(2, this.frame);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         if (this.timestamp != 0L) {
            size += CodedOutput.computeInt64Size(1, this.timestamp);
         }

         if (this.frame != null) {
            size += CodedOutput.computeMessageSize(2, this.frame);
         }


         return size; }


      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            // 8 is field 1 with wire type 0, a varint, matching `writeInt64(1, ...)`.
            case 8:
               this.timestamp = input.readInt64();

               break;
            // 18 is field 2 with wire type 2. Repeated occurrences merge into one frame object.
            case 18:
               if (this.frame == null) {
                  this.frame = new SensorProto.SensorFrame();
               }
               input.readMessage(this.frame);

               break;
            default:
               if (!parseUnknownField(input, tag)) {
                  return this;
               }
            }
         }

      }
   }

   /**
    * Two repeated lists: sensor frames as field 1 and event records as field 2. Each is appended
    * to on every read.
    */
   public static final class EventList extends ExtendableMessage<EventList>
   {
      public SensorProto.SensorFrame[] frames;
      public EventRecord[] events;

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if ((this.frames != null) && (this.frames.length > 0)) {
            for (int i = 0; i < this.frames.length; i++) {
               SensorProto.SensorFrame element = this.frames[i];
               if (element != null)
                  output.writeMessage(1, element);
            }
         }
         if ((this.events != null) && (this.events.length > 0)) {
            for (int i = 0; i < this.events.length; i++) {
               EventRecord element = this.events[i];
               if (element != null)
                  output.writeMessage(2, element);
            }
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         if ((this.frames != null) && (this.frames.length > 0)) {
            for (int i = 0; i < this.frames.length; i++) {
               SensorProto.SensorFrame element = this.frames[i];
               if (element != null)
                  size += CodedOutput.computeMessageSize(1, element);
            }
         }
         if ((this.events != null) && (this.events.length > 0)) {
            for (int i = 0; i < this.events.length; i++) {
               EventRecord element = this.events[i];
               if (element != null)
                  size += CodedOutput.computeMessageSize(2, element);
            }
         }
         return size; }


      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            // 10 is field 1 (1<<3) with wire type 2. Consecutive frame entries are read in one
            // pass, like the sample entries above.
            case 10: {
               int i = ProtoUtil.getRepeatedFieldArrayLength(input, 10);
               int j = this.frames == null ? 0 : this.frames.length;
               SensorProto.SensorFrame[] arrayOfSensorFrame = new SensorProto.SensorFrame[j + i];
               if (j != 0)
                  System.arraycopy(this.frames, 0, arrayOfSensorFrame, 0, j);
               // The same one-short loop as the sample case: a separator tag is consumed only
               // between entries, never after the last one.
               while (j < arrayOfSensorFrame.length - 1) {
                  arrayOfSensorFrame[j] = new SensorProto.SensorFrame();
                  input.readMessage(arrayOfSensorFrame[j]);
                  input.readTag();
                  j++;
               }
               arrayOfSensorFrame[j] = new SensorProto.SensorFrame();
               input.readMessage(arrayOfSensorFrame[j]);
               this.frames = arrayOfSensorFrame;

               break;
            }
            // 18 is field 2, the event records, read with the same grow-and-append steps.
            case 18: {
               int i = ProtoUtil.getRepeatedFieldArrayLength(input, 18);
               int j = this.events == null ? 0 : this.events.length;
               EventRecord[] arrayOfEventRecord = new EventRecord[j + i];
               if (j != 0)
                  System.arraycopy(this.events, 0, arrayOfEventRecord, 0, j);
               while (j < arrayOfEventRecord.length - 1) {
                  arrayOfEventRecord[j] = new EventRecord();
                  input.readMessage(arrayOfEventRecord[j]);
                  input.readTag();
                  j++;
               }
               arrayOfEventRecord[j] = new EventRecord();
               input.readMessage(arrayOfEventRecord[j]);
               this.events = arrayOfEventRecord;

               break;
            }
            default:
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }

      public EventList() {
         this.frames = SensorProto.SensorFrame.emptyArray();
         // Uses the shared empty array from `EventRecord.emptyArray`, so a fresh list never holds
         // null arrays.
         this.events = EventRecord.emptyArray();
         this.unknownFields = null;
         this.cachedSize = -1;
      }
   }

   /**
    * Wraps a single time value as field 1. A timestamp of 0 produces no bytes beyond what the base
    * class adds.
    */
   public static final class Timestamped extends ExtendableMessage<Timestamped>
   {
      public long timestamp;

      @Override
      public final void writeTo(CodedOutput output) throws IOException {
         // Zero is skipped, and any nonzero value, including a negative one, is written as a
         // varint.
         if (this.timestamp != 0L) {
            output.writeInt64(1, this.timestamp);
         }
         super.writeTo(output);
      }
      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         if (this.timestamp != 0L) {
            size += CodedOutput.computeInt64Size(1, this.timestamp);
         }return size;
      }
      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            case 8:
               this.timestamp = input.readInt64();

               break;
            default:
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }

      public Timestamped() {
         this.timestamp = 0L;
         this.unknownFields = null;
         this.cachedSize = -1;
      }
   }

   /**
    * Time value (field 1) paired with an optional sensor reading (field 2). It has its own shared
    * empty array for use in `Payload`.
    */
   public static final class Reading extends ExtendableMessage<Reading>
   {
      private static volatile Reading[] cache;
      public long timestamp;
      public Messages.SensorReading sensorReading;

      public static Reading[] emptyArray()
      {
         if (cache == null) {
            synchronized (Locks.LOCK) {
               if (cache == null) {
                  cache = new Reading[0];
               }
            }
         }
         return cache;
      }
      public Reading() {
         this.timestamp = 0L;

         this.sensorReading = null;
         this.unknownFields = null;
         this.cachedSize = -1;
      }

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if (this.timestamp != 0L) {
            output.writeInt64(1, this.timestamp);
         }
         if (this.sensorReading != null) {
            output.writeMessage(2, this.sensorReading);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         int size = super.computeSize();
         if (this.timestamp != 0L) {
            size += CodedOutput.computeInt64Size(1, this.timestamp);
         }

         if (this.sensorReading != null) {
            size += CodedOutput.computeMessageSize(2, this.sensorReading);
         }


         return size; }


      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            case 8:
               this.timestamp = input.readInt64();

               break;
            case 18:
               if (this.sensorReading == null) {
                  this.sensorReading = new Messages.SensorReading();
               }
               input.readMessage(this.sensorReading);

               break;
            default:
               if (!parseUnknownField(input, tag)) {
                  return this;
               }
            }
         }

      }
   }

   /**
    * Top-level message. A numeric `type` and `count` sit next to optional nested messages and two
    * repeated lists, all numbered 1–8 on the wire.
    */
   public static final class Payload extends ExtendableMessage<Payload>
   {
      public int type;
      public SampleBatch batch;
      public EventList eventList;
      public PayloadEnvelopeProto.PayloadEnvelope envelope;
      public Timestamped timestamped;
      public Messages.SensorReading[] sensorReadings;
      public Reading[] readings;
      /**
       * Field 6, written as a varint only when nonzero.
       */
      public int count;

      public Payload()
      {
         this.type = 0;
         this.batch = null;
         this.eventList = null;
         this.envelope = null;
         this.timestamped = null;
         this.sensorReadings = Messages.SensorReading.emptyArray();
         this.readings = Reading.emptyArray();
         this.count = 0;
         this.unknownFields = null;
         this.cachedSize = -1;
      }

      @Override
      public final void writeTo(CodedOutput output) throws IOException { if (this.type != 0) {
            output.writeInt32(1, this.type);
         }
         if (this.batch != null) {
            output.writeMessage(2, this.batch);
         }
         if (this.eventList != null) {
            output.writeMessage(3, this.eventList);
         }
         if (this.envelope != null) {
            output.writeMessage(4, this.envelope);
         }
         // Field 5. Each non-null reading becomes its own tagged entry.
         if ((this.sensorReadings != null) && (this.sensorReadings.length > 0)) {
            for (int i = 0; i < this.sensorReadings.length; i++) {
               Messages.SensorReading element = this.sensorReadings[i];
               if (element != null)
                  output.writeMessage(5, element);
            }
         }
         if (this.count != 0) {
            output.writeInt32(6, this.count);
         }
         // Field 7, written after `count` (field 6) and before `timestamped` (field 8).
         if ((this.readings != null) && (this.readings.length > 0)) {
            for (int i = 0; i < this.readings.length; i++) {
               Reading element = this.readings[i];
               if (element != null)
                  output.writeMessage(7, element);
            }
         }
         if (this.timestamped != null) {
            output.writeMessage(8, this.timestamped);
         }
         super.writeTo(output); }


      @Override
      protected final int computeSize() {
         // Adds the same eight fields, under the same tests, as `writeTo`.
         int size = super.computeSize();
         if (this.type != 0) {
            size += CodedOutput.computeInt32Size(1, this.type);
         }

         if (this.batch != null) {
            size += CodedOutput.computeMessageSize(2, this.batch);
         }

         if (this.eventList != null) {
            size += CodedOutput.computeMessageSize(3, this.eventList);
         }

         if (this.envelope != null) {
            size += CodedOutput.computeMessageSize(4, this.envelope);
         }

         if ((this.sensorReadings != null) && (this.sensorReadings.length > 0)) {
            for (int i = 0; i < this.sensorReadings.length; i++) {
               Messages.SensorReading element = this.sensorReadings[i];
               if (element != null)
                  size += CodedOutput.computeMessageSize(5, element);
            }
         }
         if (this.count != 0) {
            size += CodedOutput.computeInt32Size(6, this.count);
         }

         if ((this.readings != null) && (this.readings.length > 0)) {
            for (int i = 0; i < this.readings.length; i++) {
               Reading element = this.readings[i];
               if (element != null)
                  size += CodedOutput.computeMessageSize(7, element);
            }
         }
         if (this.timestamped != null) {
            size += CodedOutput.computeMessageSize(8, this.timestamped);
         }

         return size; }


      @Override
      public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
         while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
               return this;
            // 8 is field 1 with a varint. A later occurrence overwrites an earlier one.
            case 8:
               this.type = input.readInt32();

               break;
            case 18:
               if (this.batch == null) {
                  this.batch = new SampleBatch();
               }
               input.readMessage(this.batch);

               break;
            case 26:
               if (this.eventList == null) {
                  this.eventList = new EventList();
               }
               input.readMessage(this.eventList);

               break;
            case 34:
               if (this.envelope == null) {
                  this.envelope = new PayloadEnvelopeProto.PayloadEnvelope();
               }
               input.readMessage(this.envelope);

               break;
            // 42 is field 5 (5<<3) with wire type 2. Entries are appended to any sensor readings
            // already held.
            case 42: {
               int i = ProtoUtil.getRepeatedFieldArrayLength(input, 42);
               int j = this.sensorReadings == null ? 0 : this.sensorReadings.length;
               Messages.SensorReading[] arrayOfSensorReading = new Messages.SensorReading[j + i];
               if (j != 0)
                  System.arraycopy(this.sensorReadings, 0, arrayOfSensorReading, 0, j);
               while (j < arrayOfSensorReading.length - 1) {
                  arrayOfSensorReading[j] = new Messages.SensorReading();
                  input.readMessage(arrayOfSensorReading[j]);
                  input.readTag();
                  j++;
               }
               arrayOfSensorReading[j] = new Messages.SensorReading();
               input.readMessage(arrayOfSensorReading[j]);
               this.sensorReadings = arrayOfSensorReading;

               break;
            }
            // 48 is field 6 (6<<3) with wire type 0.
            case 48:
               this.count = input.readInt32();

               break;
            // 58 is field 7 (7<<3) with wire type 2, the repeated `Reading` list.
            case 58: {
               int i = ProtoUtil.getRepeatedFieldArrayLength(input, 58);
               int j = this.readings == null ? 0 : this.readings.length;
               Reading[] arrayOfReading = new Reading[j + i];
               if (j != 0)
                  System.arraycopy(this.readings, 0, arrayOfReading, 0, j);
               while (j < arrayOfReading.length - 1) {
                  arrayOfReading[j] = new Reading();
                  input.readMessage(arrayOfReading[j]);
                  input.readTag();
                  j++;
               }
               arrayOfReading[j] = new Reading();
               input.readMessage(arrayOfReading[j]);
               this.readings = arrayOfReading;

               break;
            }
            // 66 is field 8 (8<<3) with wire type 2, merged into an existing `Timestamped` if one
            // is present.
            case 66:
               if (this.timestamped == null) {
                  this.timestamped = new Timestamped();
               }
               input.readMessage(this.timestamped);

               break;
            default:
               if (!parseUnknownField(input, tag))
                  return this;
            }
         }
      }
   }
}
