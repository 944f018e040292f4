/*
 * Protobuf-lite extendable message. The parser j builds instances through the stream constructor,
 * which reads tags until the end and keeps unrecognised bytes in b. The builder b_2 collects
 * values and merges messages through n, and parses a stream through o, which reuses j.
 * buildPartial hands the builder's lists to the new message and freezes them. getSerializedSize
 * caches its sum in h, and writeTo emits fields in the same order as that sum.
 */
package fm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.*;

/**
 * Message with int field 1 (default 6), repeated value parameters in field 2, repeated ints in field 31,
 * extensions, and leftover bytes in b; bit 1 of c marks field 1 as set.
 */
public final class c_2 extends GeneratedMessageLite.ExtendableMessage<c_2> {
  /**
   * Parses without checking isInitialized; only b_2.build enforces that.
   */
  public static Parser<c_2> j = new AbstractParser<c_2>() {
    @Override
    public c_2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return new c_2(input, registry, null);
    }
  };
  /**
   * Default instance: the static block gives it d = 6 and empty lists, and c stays 0, so field 1
   * reads as unset.
   */
  public static final c_2 i = new c_2();
  /**
   * g caches isInitialized(): -1 unchecked, 0 false, 1 true. h caches getSerializedSize(), -1 until computed.
   */
  public byte g = -1;
  public int h = -1;
  /**
   * Raw bytes of unrecognised fields; writeTo appends them unchanged after everything else.
   */
  public final ByteString b;
  /**
   * Field 1 value; it is serialized only when bit 1 of c is set, though it keeps its default of 6
   * otherwise.
   */
  public int d;
  public List<ProtoBuf.ValueParameter> e;
  public List<Integer> f;
  public int c;

  static {
    i.d = 6;
    i.e = Collections.emptyList();
    i.f = Collections.emptyList();
  }

  public c_2(GeneratedMessageLite.ExtendableBuilder<c_2, ?> builder, DefaultConstructorMarker marker) {
    super(builder);
    // The lists, d and c are filled in afterwards by buildPartial.
    b = builder.getUnknownFields();
  }

  @Override
  public c_2 getDefaultInstanceForType() {
    return i;
  }

  @Override
  public c_2.b_2 toBuilder() {
    c_2.b_2 builder = new c_2.b_2();
    // The builder starts as a merge of this message through n.
    builder.n(this);
    return builder;
  }

  @Override
  public int getSerializedSize() {
    int memoized = this.h;
    if (memoized != -1) {
      return memoized;
    }
    int size;
    if ((c & 1) == 1) {
      // computeInt32Size counts the tag byte plus the varint; a negative value takes ten varint
      // bytes.
      size = CodedOutputStream.computeInt32Size(1, d) + 0;
    } else {
      size = 0;
    }
    for (int index = 0; index < e.size(); index++) {
      size += CodedOutputStream.computeMessageSize(2, e.get(index));
    }
    int dataSize = 0;
    for (int index = 0; index < f.size(); index++) {
      // Varint length of each value without its tag; for example, f = [1, 300] gives 1 + 2 = 3
      // data bytes, and with two tag bytes each the field totals 7.
      dataSize += CodedOutputStream.computeInt32SizeNoTag(f.get(index).intValue());
    }
    // field 31 is written unpacked: two tag bytes per element
    int total = f.size() * 2 + (size + dataSize);
    total = extensionsSerializedSize() + total;
    // The cached size is never recomputed, so the fields must not change after the first call.
    return this.h = b.size() + total;
  }

  @Override
  public c_2.b_2 newBuilderForType() {
    return new c_2.b_2();
  }

  @Override
  public final boolean isInitialized() {
    byte initialized = g;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    }
    // Only the nested value parameters and the extensions are checked; fields 1 and 31 have no
    // requirement. A failure is cached as 0.
    for (int index = 0; index < e.size(); index++) {
      if (!e.get(index).isInitialized()) {
        g = 0;
        return false;
      }
    }
    if (!extensionsAreInitialized()) {
      g = 0;
      return false;
    }
    g = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the sizes of this message and its nested ones before any bytes are
    // written.
    getSerializedSize();
    // Created before the fields are written and drained after them, so extensions follow field 31
    // and precede the unknown bytes.
    GeneratedMessageLite.ExtendableMessage<c_2>.ExtensionWriter extensionWriter = newExtensionWriter();
    // Write order matches the size sum in getSerializedSize(); field 31 goes out unpacked, one tag per element.
    if ((c & 1) == 1) {
      output.writeInt32(1, this.d);
    }
    for (int index = 0; index < e.size(); index++) {
      output.writeMessage(2, e.get(index));
    }
    for (int index = 0; index < f.size(); index++) {
      output.writeInt32(31, f.get(index).intValue());
    }
    // extensions up to field number 19000
    extensionWriter.writeUntil(19000, output);
    output.writeRawBytes(b);
  }

  public c_2() {
    b = ByteString.EMPTY;
  }

  public c_2(CodedInputStream input, ExtensionRegistryLite registry, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
    // Defaults are set before reading, so a stream without field 1 leaves d at 6 and c clear.
    this.d = 6;
    this.e = Collections.emptyList();
    f = Collections.emptyList();
    ByteString.Output unknownFieldsBuffer = ByteString.newOutput();
    // Collects the bytes of unrecognised fields; they become b in the finally block.
    CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldsBuffer, 1);
    // Bit 2 records that e was replaced by a fresh ArrayList and bit 4 the same for f. The lists
    // start as the shared immutable empty list, so one must be made before the first add.
    int mutableBits = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is field number times 8 plus wire type: 8 is field 1 as a varint, 18 is field 2
        // length-delimited, 248 is field 31 as a varint, and 250 is field 31 packed.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            // A repeated field 1 overwrites d, so the last value read wins.
            c |= 1;
            this.d = input.readInt32();
            break;
          case 18:
            if ((mutableBits & 2) != 2) {
              this.e = new ArrayList<>();
              mutableBits |= 2;
            }
            this.e.add(input.readMessage(ProtoBuf.ValueParameter.PARSER, registry));
            break;
          case 248:
            if ((mutableBits & 4) != 4) {
              f = new ArrayList<>();
              mutableBits |= 4;
            }
            f.add(Integer.valueOf(input.readInt32()));
            break;
          case 250: {
            // packed form of field 31
            int limit = input.pushLimit(input.readInt32());
            if ((mutableBits & 4) != 4 && input.getBytesUntilLimit() > 0) {
              f = new ArrayList<>();
              mutableBits |= 4;
            }
            while (input.getBytesUntilLimit() > 0) {
              f.add(Integer.valueOf(input.readInt32()));
            }
            input.popLimit(limit);
            break;
          }
          default:
            // Unrecognised tags go to parseUnknownField; a false result ends parsing.
            if (!parseUnknownField(input, unknownFieldsOutput, registry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException ex) {
      // The partly built message rides on the exception so the builder can merge what was read.
      throw ex.setUnfinishedMessage(this);
    } catch (IOException ex) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
      throw wrapped.setUnfinishedMessage(this);
    } finally {
      // The lists are frozen even when parsing fails, so an unfinished message carried by the
      // exception holds unmodifiable lists.
      if ((mutableBits & 2) == 2) {
        this.e = Collections.unmodifiableList(this.e);
      }
      if ((mutableBits & 4) == 4) {
        f = Collections.unmodifiableList(f);
      }
      try {
        unknownFieldsOutput.flush();
      } catch (IOException ignored) {
      } finally {
        // b is assigned even if the flush throws, so it always holds whatever reached the buffer.
        b = unknownFieldsBuffer.toByteString();
      }
      makeExtensionsImmutable();
    }
  }

  public static final class b_2 extends GeneratedMessageLite.ExtendableBuilder<c_2, c_2.b_2> {
    /**
     * Bit set: bit 1 marks field 1 as set, bit 2 that f is an ArrayList this builder made, and bit
     * 4 the same for g.
     */
    public int d;
    /**
     * Pending field 1 value, starting at the default 6.
     */
    public int e = 6;
    public List<ProtoBuf.ValueParameter> f = Collections.emptyList();
    public List<Integer> g = Collections.emptyList();

    @Override
    public c_2 build() {
      // Throws when a nested value parameter or an extension is uninitialized; buildPartial alone
      // would return it anyway.
      c_2 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public c_2.b_2 clone() {
      c_2.b_2 copy = new c_2.b_2();
      // The copy merges a fresh partial build, so both builders share frozen lists until either
      // adds to them.
      copy.n(buildPartial());
      return copy;
    }

    @Override
    public c_2 getDefaultInstanceForType() {
      return c_2.i;
    }

    @Override
    public final boolean isInitialized() {
      // Builds a partial message on every call to answer.
      return buildPartial().isInitialized();
    }

    @Override
    public c_2.b_2 mergeFrom(c_2 message) {
      n(message);
      return this;
    }

    public c_2 buildPartial() {
      c_2 result = new c_2(this, null);
      int bits = this.d;
      // Only bit 1 passes to the built message's c; e is copied into d whether or not field 1 was
      // set.
      int resultBits = 1;
      if ((bits & 1) != 1) {
        resultBits = 0;
      }
      result.d = e;
      if ((bits & 2) == 2) {
        // Freezing the list and clearing bit 2 means a later merge copies before adding, so the
        // built message's list never changes.
        f = Collections.unmodifiableList(f);
        this.d &= ~2;
      }
      result.e = f;
      if ((this.d & 4) == 4) {
        g = Collections.unmodifiableList(g);
        this.d &= ~4;
      }
      result.f = g;
      result.c = resultBits;
      return result;
    }

    @Override
    public c_2.b_2 mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      o(input, registry);
      return this;
    }

    public c_2.b_2 n(c_2 other) {
      // Merging the default instance returns at once, without touching fields, extensions or
      // unknown bytes.
      if (other == c_2.i) {
        return this;
      }
      if ((other.c & 1) == 1) {
        int value = other.d;
        this.d = 1 | this.d;
        e = value;
      }
      if (!other.e.isEmpty()) {
        // An empty builder list adopts the other message's list without copying and clears bit 2.
        // For example, merging [A] and then [B] first adopts [A], then copies it into a new
        // ArrayList and adds B, giving [A, B].
        if (f.isEmpty()) {
          f = other.e;
          this.d &= ~2;
        } else {
          if ((this.d & 2) != 2) {
            f = new ArrayList<>(f);
            this.d |= 2;
          }
          f.addAll(other.e);
        }
      }
      if (!other.f.isEmpty()) {
        if (g.isEmpty()) {
          g = other.f;
          this.d &= ~4;
        } else {
          if ((this.d & 4) != 4) {
            g = new ArrayList<>(g);
            this.d |= 4;
          }
          g.addAll(other.f);
        }
      }
      mergeExtensionFields(other);
      // Unknown bytes from each merge are appended after the ones already held.
      setUnknownFields(getUnknownFields().concat(other.b));
      return this;
    }

    public c_2.b_2 o(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      c_2 parsed = null;
      try {
        // Any message read before a failure is merged in the finally block, and the exception is
        // still rethrown.
        parsed = c_2.j.parsePartialFrom(input, registry);
      } catch (InvalidProtocolBufferException ex) {
        // merge whatever was read before the failure
        parsed = (c_2) ex.getUnfinishedMessage();
        throw ex;
      } finally {
        if (parsed != null) {
          n(parsed);
        }
      }
      return this;
    }
  }
}
