/*
 * Defines seven protobuf-style messages: flags with a three-valued int, repeated doubles, pairs of
 * doubles, and a weighted range with two nested endpoints. Every class follows the same pattern.
 * writeTo emits only fields that differ from their defaults, in field-number order, and then calls
 * the ExtendableMessage base. computeSize starts from the base size and adds exactly what writeTo
 * emits, so the two methods must always change together. mergeFrom reads tags until tag 0 or until
 * parseUnknownField returns false; scalar fields are overwritten and arrays are appended to.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Messages of flags and double pairs, packed double arrays and a weighted range.
 */
public interface FlagPairMessages {
	/**
	 * Two booleans and a small enumerated int, carried as fields 1, 2 and 3.
	 */
	final class FlagModeFlag extends ExtendableMessage<FlagModeFlag>
	{
		public boolean flag;
		public int mode;
		public boolean enabled;

		public FlagModeFlag()
		{
			flag = false;
			mode = 0;
			enabled = false;

			unknownFields = null;
			cachedSize = -1;
		}

		/**
		 * A false flag or a zero mode is left off the wire, and the reader then keeps its default,
		 * so omitted and default values cannot be told apart.
		 */
		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (flag) output.writeBool(1, flag);
			if (mode != 0) output.writeInt32(2, mode);
			if (enabled) output.writeBool(3, enabled);
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			// A bool costs its tag plus one byte; with both flags true and mode 2, the three
			// fields add 2 + 2 + 2 = 6 bytes to the base size.
			if (flag) size += CodedOutput.computeTagSize(1) + 1;
			if (mode != 0) size += CodedOutput.computeInt32Size(2, mode);
			if (enabled) size += CodedOutput.computeTagSize(3) + 1;
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput input)
				throws IOException
		{
			for (;;)
			{
				// A tag is the field number shifted left three bits, ORed with the wire type: 8,
				// 16 and 24 are varints for fields 1, 2 and 3.
				int tag = input.readTag();

				switch (tag)
				{
				case 0:
					return this;
				case 8:
					flag = input.readBool();
					break;
				case 16:
					// The varint is always consumed, even when it is discarded, so the stream
					// stays aligned; a value of 5 leaves mode unchanged.
					int value = input.readRawVarint32();
					// values outside the known range are ignored
					switch (value)
					{
					case 0:
					case 1:
					case 2:
						mode = value;
						break;
					}
					break;
				case 24:
					enabled = input.readBool();
					break;
				default:
					// Any other tag is handed to the base class; a false result ends the merge and
					// keeps whatever fields were already read.
					if (!parseUnknownField(input, tag)) return this;
					break;
				}
			}
		}
	}

	/**
	 * Two repeated double fields, 1 and 2. They are always written packed but can be read in
	 * either packed or one-tag-per-value form.
	 */
	final class PackedDoubleArrays extends ExtendableMessage<PackedDoubleArrays>
	{
		public double[] values;
		public double[] extraValues;

		public PackedDoubleArrays()
		{
			this.values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
			this.extraValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			// A null array and an empty array both write nothing; otherwise tag 10 (field 1,
			// length-delimited) is followed by the byte count and eight bytes per double.
			if ((values != null) && (values.length > 0))
			{
				output.writeRawVarint32(10);
				output.writeRawVarint32(8 * values.length);
				for (int i = 0; i < values.length; i++)
				{
					output.writeDoubleNoTag(values[i]);
				}
			}
			if ((extraValues != null) && (extraValues.length > 0))
			{
				// Tag 18 is field 2, length-delimited, encoded the same way as field 1.
				output.writeRawVarint32(18);
				output.writeRawVarint32(8 * extraValues.length);
				for (int i = 0; i < extraValues.length; i++)
				{
					output.writeDoubleNoTag(extraValues[i]);
				}
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if ((values != null) && (values.length > 0))
			{
				// For three values, dataSize is 24, plus 1 byte for the tag and 1 byte for the
				// varint 24, giving 26; the literal 1 holds because tags 10 and 18 each fit in one
				// byte.
				int dataSize = 8 * values.length;
				size += dataSize + 1 + CodedOutput.computeRawVarint32Size(dataSize);
			}
			if ((extraValues != null) && (extraValues.length > 0))
			{
				int dataSize = 8 * extraValues.length;
				size += dataSize + 1 + CodedOutput.computeRawVarint32Size(dataSize);
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput input)
				throws IOException
		{
			for (;;)
			{
				int tag = input.readTag();
				switch (tag)
				{
				default:
					if (!parseUnknownField(input, tag))
						return this;
					continue;
				case 0:
					return this;
				// pushLimit bounds reads to the prefixed byte length, and popLimit restores the
				// outer limit afterwards. The new array holds the old values plus length / 8 new
				// ones, so two existing values and a length of 24 give an array of 5 with the old
				// values first.
				case 10: {
					// packed encoding
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					int byteLength = length / 8;
					int j = this.values == null ? 0 : this.values.length;
					double[] arr = new double[j + byteLength];
					if (j != 0)
						System.arraycopy(this.values, 0, arr, 0, j);
					for (; j < arr.length; j++)
						arr[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
					this.values = arr;
					input.popLimit(limit);
					break; }
				// The loop's readTag has already consumed the first tag. Each value except the
				// last is therefore followed by a readTag that eats the next repeated tag. The
				// last value is read without one, so the next loop pass reads whichever field
				// follows.
				case 9: {
					// unpacked encoding, one tag per value
					int k = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
					double[] arr;
					int m = this.values == null ? 0 : this.values.length;
					arr = new double[m + k];
					if (m != 0)
						System.arraycopy(this.values, 0, arr, 0, m);
					for (; m < arr.length - 1; m++)
					{
						arr[m] = Double.longBitsToDouble(input.readRawLittleEndian64());
						input.readTag();
					}
					arr[m] = Double.longBitsToDouble(input.readRawLittleEndian64());
					this.values = arr;
					break;
				}
				// Packed field 2, appended to extraValues exactly as case 10 appends to values.
				case 18: {
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					int dataLength = length / 8;
					int n = this.extraValues == null ? 0 : this.extraValues.length;
					double[] arr = new double[n + dataLength];
					if (n != 0)
						System.arraycopy(this.extraValues, 0, arr, 0, n);
					for (; n < arr.length; n++)
						arr[n] = Double.longBitsToDouble(input.readRawLittleEndian64());
					this.extraValues = arr;
					input.popLimit(limit);
					break; }
				// One-tag-per-value field 2 (tag 17), read exactly as case 9 reads field 1.
				case 17: {
					int p = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
					double[] arr;

					int n = this.extraValues == null ? 0 : this.extraValues.length;
					arr = new double[n + p];
					if (n != 0)
						System.arraycopy(this.extraValues, 0, arr, 0, n);
					for (; n < arr.length - 1; n++)
					{
						arr[n] = Double.longBitsToDouble(input.readRawLittleEndian64());
						input.readTag();
					}
					arr[n] = Double.longBitsToDouble(input.readRawLittleEndian64());
					this.extraValues = arr;
				}
				}
			}
		}
	}

	/**
	 * A single repeated double in field 1, with the same packed writing and dual-form reading as
	 * the first array of PackedDoubleArrays.
	 */
	final class PackedDoubleArray extends ExtendableMessage<PackedDoubleArray>
	{
		public double[] values;

		public PackedDoubleArray()
		{
			this.values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if ((values != null) && (values.length > 0))
			{
				output.writeRawVarint32(10);
				output.writeRawVarint32(8 * values.length);
				for (int i = 0; i < values.length; i++)
				{
					output.writeDoubleNoTag(values[i]);
				}
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if ((values != null) && (values.length > 0))
			{
				int dataSize = 8 * values.length;
				// Worked size: one value gives 8 + 1 + 1 = 10 bytes on top of the base size.
				size += dataSize + 1 + CodedOutput.computeRawVarint32Size(dataSize);
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput input)
				throws IOException
		{
			for (;;)
			{
				int tag = input.readTag();
				switch (tag)
				{
				default:
					if (!parseUnknownField(input, tag))
						return this;
					continue;
				case 0:
					return this;
				// Packed form: the length-limited block is appended after any existing values.
				case 10: {
					// packed encoding
					int length = input.readRawVarint32();
					int limit = input.pushLimit(length);
					int byteLength = length / 8;

					int j = this.values == null ? 0 : this.values.length;
					double[] arr = new double[j + byteLength];
					if (j != 0)
						System.arraycopy(this.values, 0, arr, 0, j);
					for (; j < arr.length; j++)
						arr[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
					this.values = arr;
					input.popLimit(limit);
					break;
				}
				// Unpacked form: after the loop, the last value is read without consuming a tag,
				// so the following tag goes back to the outer loop.
				case 9: {
					// unpacked encoding, one tag per value
					int k = ProtoUtil.getRepeatedFieldArrayLength(input, 9);

					int m = this.values == null ? 0 : this.values.length;
					double[] arr = new double[m + k];
					if (m != 0)
						System.arraycopy(this.values, 0, arr, 0, m);
					for (; m < arr.length - 1; m++)
					{
						arr[m] = Double.longBitsToDouble(input.readRawLittleEndian64());
						input.readTag();
					}
					arr[m] = Double.longBitsToDouble(input.readRawLittleEndian64());
					this.values = arr;
				}
				}
			}
		}
	}

	/**
	 * Two booleans in fields 1 and 2 and two doubles in fields 3 and 4.
	 */
	final class FlagFlagDoublePair extends ExtendableMessage<FlagFlagDoublePair>
	{
		public boolean flag;
		public boolean enabled;
		public double first;
        public double second;

		public FlagFlagDoublePair()
		{
			flag = false;
			enabled = false;
			first = 0.0;
            second = 0.0;

			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (flag) output.writeBool(1, flag);
			if (enabled) output.writeBool(2, enabled);
			// Doubles are compared by their bits, not with ==. This means -0.0 is written and
			// survives a round trip, NaN is written, and only +0.0 is omitted.
			if (Double.doubleToLongBits(first) != Double.doubleToLongBits(0.0)) output.writeDouble(3, first);
            if (Double.doubleToLongBits(second) != Double.doubleToLongBits(0.0)) output.writeDouble(4, second);
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (flag) size += CodedOutput.computeTagSize(1) + 1;
			if (enabled) size += CodedOutput.computeTagSize(2) + 1;
			// A double uses the fixed 64-bit wire type: its tag plus exactly 8 bytes.
			if (Double.doubleToLongBits(first) != Double.doubleToLongBits(0.0)) size += CodedOutput.computeTagSize(3) + 8;
            if (Double.doubleToLongBits(second) != Double.doubleToLongBits(0.0)) size += CodedOutput.computeTagSize(4) + 8;
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput input) throws IOException
		{
			for (;;) {
				int tag = input.readTag();

				switch (tag)
				{
				case 0:
					return this;
				case 8:
					flag = input.readBool();
					break;
				case 16:
					enabled = input.readBool();
					break;
				// Tags 25 and 33 are fields 3 and 4 with wire type 1, eight little-endian bytes
				// each.
				case 25:
					first = Double.longBitsToDouble(input.readRawLittleEndian64());
					break;
                case 33:
                    second = Double.longBitsToDouble(input.readRawLittleEndian64());
                    break;
				default:
					if (!parseUnknownField(input, tag)) return this;
                    break;
				}
			}
		}
	}

	/**
	 * Two doubles in fields 1 and 2, encoded identically to DoublePairSimple.
	 */
	final class DoublePair extends ExtendableMessage<DoublePair>
	{
		public double first;
		public double second;

		public DoublePair()
		{
			this.first = 0.0;
			this.second = 0.0;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
			{
				output.writeDouble(1, this.first);
			}
			if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
			{
				output.writeDouble(2, this.second);
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			// Uses the same bit test as writeTo, so a -0.0 is counted here as well as written.
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
			{
				size += CodedOutput.computeTagSize(1) + 8;
			}
			if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
			{
				size += CodedOutput.computeTagSize(2) + 8;
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput input)
				throws IOException
		{
			for (;;)
			{
				int tag = input.readTag();
				switch (tag)
				{
				case 0:
					return this;
				// Tags 9 and 17 are fields 1 and 2 as fixed 64-bit values; if a field appears more
				// than once, the last value wins.
				case 9:
					this.first = Double.longBitsToDouble(input.readRawLittleEndian64());
					break;
				case 17:
					this.second = Double.longBitsToDouble(input.readRawLittleEndian64());
					break;
				default:
					if (!parseUnknownField(input, tag))
					{
						return this;
					}
				}
			}
		}
	}

	/**
	 * A double weight, a three-valued kind, and optional start and end Endpoint messages in fields
	 * 3 and 4.
	 */
	final class WeightKindRange extends ExtendableMessage<WeightKindRange>
	{
		public double weight;
		public int kind;
		public Endpoint start;
        public Endpoint end;

		public WeightKindRange()
		{
			this.weight = 0.0;
			this.kind = 0;
			this.start = null;
			this.end = null;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0))
			{
				output.writeDouble(1, this.weight);
			}
			if (this.kind != 0)
			{
				output.writeInt32(2, this.kind);
			}
			// A null endpoint is omitted; otherwise it is written as a nested, length-delimited
			// message.
			if (this.start != null)
			{
				output.writeMessage(3, this.start);
			}
			if (this.end != null)
			{
				output.writeMessage(4, this.end);
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0))
			{
				size += CodedOutput.computeTagSize(1) + 8;
			}
			if (this.kind != 0)
			{
				size += CodedOutput.computeInt32Size(2, this.kind);
			}
			if (this.start != null)
			{
				// Counts the tag, the length prefix and the nested message's own size.
				size += CodedOutput.computeMessageSize(3, this.start);
			}
			if (this.end != null)
			{
				size += CodedOutput.computeMessageSize(4, this.end);
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput input)
				throws IOException
		{
			for (;;)
			{
				int tag = input.readTag();
				switch (tag)
				{
				case 0:
					return this;
				case 9:
					this.weight = Double.longBitsToDouble(input.readRawLittleEndian64());
					break;
				case 16:
					// Same filtering as mode in FlagModeFlag: only 0, 1 and 2 are kept, and any
					// other value is consumed and dropped.
					int value = input.readRawVarint32();
					// values outside the known range are ignored
					switch (value)
					{
					case 0:
					case 1:
					case 2:
						this.kind = value;
						break;
					}
					break;
				case 26:
					// Tags 26 and 34 are fields 3 and 4, length-delimited. The Endpoint is created
					// on first sight and reused afterwards, so a repeated field merges into the
					// existing object instead of replacing it.
					if (this.start == null) this.start = new Endpoint();
					input.readMessage(this.start);
					break;
				case 34:
					if (this.end == null) this.end = new Endpoint();
					input.readMessage(this.end);
					break;
				default:
					if (!parseUnknownField(input, tag))
					{
						return this;
					}
				}
			}
		}
	}

	/**
	 * Two doubles in fields 1 and 2, written only when their bits differ from +0.0.
	 */
	final class DoublePairSimple extends ExtendableMessage<DoublePairSimple>
	{
		public double first;
        public double second;

		public DoublePairSimple()
		{
			this.first = 0.0;
            this.second = 0.0;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
				output.writeDouble(1, this.first);
            if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
                output.writeDouble(2, this.second);
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
				size += CodedOutput.computeTagSize(1) + 8;
            if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput input) throws IOException
		{
			for (;;)
			{
				int tag = input.readTag();
				switch (tag)
				{
				case 0:
					return this;
				// Tags 9 and 17 read eight little-endian bytes each; any other tag goes to
				// parseUnknownField, which ends the merge when it returns false.
				case 9:
					this.first = Double.longBitsToDouble(input.readRawLittleEndian64());
					break;
                case 17:
                    this.second = Double.longBitsToDouble(input.readRawLittleEndian64());
                    break;
				default:
					if (!parseUnknownField(input, tag))
						return this;
				}
			}
		}
	}
}
