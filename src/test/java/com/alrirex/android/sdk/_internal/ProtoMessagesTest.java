/*
 * Checks the protobuf message classes by round trip. bytes sizes a buffer from getSerializedSize
 * and writes into it through CodedOutput. roundTrip reads those bytes into a fresh target and
 * requires that the target writes the same bytes again, so a lost or changed field fails. The
 * tests cover nested sections, arrays, booleans and repeated items, integer ids of several encoded
 * sizes, unknown fields, and a cut-off buffer.
 */
package com.alrirex.android.sdk._internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import org.junit.Test;

public class ProtoMessagesTest {

    static byte[] bytes(ProtoMessage message) throws IOException {
        // The buffer is exactly getSerializedSize bytes, so that count and writeTo must agree.
        byte[] buffer = new byte[message.getSerializedSize()];
        message.writeTo(new CodedOutput(buffer));
        return buffer;
    }

    /** Writes the message, reads it into target, and checks that target writes the same bytes. */
    static <T extends ProtoMessage> T roundTrip(ProtoMessage message, T target) throws IOException {
        byte[] written = bytes(message);
        // Reads the whole written array; the truncated test passes a shorter length instead.
        T read = ProtoMessage.mergeFromBytes(target, written, written.length);
        // Equal bytes also show that the target writes back the fields it only carried as unknown.
        assertArrayEquals(written, bytes(read));
        return read;
    }

    /**
     * Fills three sections with doubles, a negative count, a double array, a long timestamp and a
     * label with characters beyond ASCII, which take several bytes each in UTF-8.
     */
    static SensorEnvelopeMessages.Envelope sensorEnvelope() {
        SensorEnvelopeMessages.Envelope envelope = new SensorEnvelopeMessages.Envelope();
        envelope.section1 = new ScalarArrayMessages.ScalarMessage();
        envelope.section1.firstValue = 1.5;
        envelope.section1.secondValue = -2.25;
        envelope.section2 = new ScalarArrayMessages.MixedArrayMessage();
        envelope.section2.count = -3;
        envelope.section2.firstSeries = new double[]{1.0, 2.5, -3.75};
        envelope.section32 = new SensorMessages.LongStringMessage();
        envelope.section32.startTime = 1607600000000L;
        envelope.section32.label = "gate 42 \u0917\u0947\u091f";
        return envelope;
    }

    @Test
    public void messagesRoundTrip() throws IOException {
        SensorEnvelopeMessages.Envelope envelope = roundTrip(sensorEnvelope(), new SensorEnvelopeMessages.Envelope());
        assertEquals(-2.25, envelope.section1.secondValue, 0);
        assertEquals(-3, envelope.section2.count);
        assertArrayEquals(new double[]{1.0, 2.5, -3.75}, envelope.section2.firstSeries, 0);
        assertEquals(1607600000000L, envelope.section32.startTime);
        assertEquals("gate 42 \u0917\u0947\u091f", envelope.section32.label);

        Messages.SensorReading reading = new Messages.SensorReading();
        reading.timestamp = 123456789L;
        reading.axisFloats = new float[]{0.5f, -9.81f, 3f};
        reading.sampleDoubles = new double[]{19.07, 72.87};
        reading.flag = true;
        reading = roundTrip(reading, new Messages.SensorReading());
        assertArrayEquals(new float[]{0.5f, -9.81f, 3f}, reading.axisFloats, 0);
        assertArrayEquals(new double[]{19.07, 72.87}, reading.sampleDoubles, 0);
        assertTrue(reading.flag);

        FloorPlanProtos.Envelope plan = new FloorPlanProtos.Envelope();
        plan.body = new FloorPlanProtos.Body();
        // Two repeated items must come back in order, with their names.
        plan.body.items = new FloorPlanProtos.Item[]{new FloorPlanProtos.Item(), new FloorPlanProtos.Item()};
        plan.body.items[0].name = "T2 level 3";
        plan.body.items[1].name = "T2 level 4";
        plan.body.count = 2;
        plan = roundTrip(plan, new FloorPlanProtos.Envelope());
        assertEquals(2, plan.body.items.length);
        assertEquals("T2 level 4", plan.body.items[1].name);
    }

    @Test
    public void telemetryIdsOfAnySizeRoundTrip() throws IOException {
        // A negative id, zero and two larger ids, so the ids encode to different byte lengths.
        int[] ids = {-1, 0, 64, 300};
        TelemetryProto.Packet packet = new TelemetryProto.Packet();
        packet.deltaIds = ids;
        packet.startOffset = 7L;
        packet = roundTrip(packet, new TelemetryProto.Packet());
        assertArrayEquals(ids, packet.deltaIds);
        assertEquals(7L, packet.startOffset);

        TelemetryProto.Sample sample = new TelemetryProto.Sample();
        sample.indices = ids;
        sample.elapsed = 9L;
        sample = roundTrip(sample, new TelemetryProto.Sample());
        assertArrayEquals(ids, sample.indices);
        assertEquals(9L, sample.elapsed);

        TelemetryProto.Timing timing = new TelemetryProto.Timing();
        timing.sampleIds = ids;
        timing.weights = new int[]{2};
        timing = roundTrip(timing, new TelemetryProto.Timing());
        assertArrayEquals(ids, timing.sampleIds);
        assertArrayEquals(new int[]{2}, timing.weights);
    }

    @Test
    public void unknownFieldsAreKept() throws IOException {
        SensorMessages.DoublePairMessage2 pair = new SensorMessages.DoublePairMessage2();
        pair.xValue = 1.25;
        pair.yValue = 7.5;
        // SingleDouble knows field 1 only: field 2 travels as an unknown field
        DoubleTupleMessages.SingleDouble single = roundTrip(pair, new DoubleTupleMessages.SingleDouble());
        assertEquals(1.25, single.value, 0);
        // Re-encoding SingleDouble writes the kept field 2, so reading back into
        // DoublePairMessage2 recovers 7.5.
        assertEquals(7.5, roundTrip(single, new SensorMessages.DoublePairMessage2()).yValue, 0);

        // a message the SDK does not read keeps the whole envelope
        SensorEnvelopeMessages.Envelope envelope = roundTrip(roundTrip(sensorEnvelope(), new Header()),
                new SensorEnvelopeMessages.Envelope());
        assertEquals("gate 42 \u0917\u0947\u091f", envelope.section32.label);
    }

    @Test
    public void truncatedBufferIsRefused() throws IOException {
        byte[] written = bytes(sensorEnvelope());
        try {
            // Drops the last byte. The read must throw InvalidProtoException, and reaching the
            // next line fails the test.
            ProtoMessage.mergeFromBytes(new SensorEnvelopeMessages.Envelope(), written, written.length - 1);
            fail("a truncated buffer was read");
        } catch (InvalidProtoException expected) {
        }
    }
}
