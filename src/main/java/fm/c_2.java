package fm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with int field 1 (default 6), repeated u_2 in field 2, repeated ints in field 31,
 * extensions, and leftover bytes in b; bit 1 of c marks field 1 as set.
 */
public final class c_2 extends lm.h_2.d_2<c_2> {
  public static lm.r_2<c_2> j = new lm.b_2() {
    @Override
    public Object a(lm.d_2 input, lm.f_2 registry) throws lm.j_2 {
      return new c_2(input, registry, null);
    }
  };
  public static final c_2 i = new c_2();
  /**
   * g caches f(): -1 unchecked, 0 false, 1 true. h caches d(), -1 until computed.
   */
  public byte g = -1;
  public int h = -1;
  public final lm.c_2 b;
  public int d;
  public List<u_2> e;
  public List<Integer> f;
  public int c;

  static {
    i.d = 6;
    i.e = Collections.emptyList();
    i.f = Collections.emptyList();
  }

  public c_2(lm.h_2.c_2 builder, z5.a_2 marker) {
    super(builder);
    b = builder.a;
  }

  @Override
  public lm.p_2 b() {
    return i;
  }

  @Override
  public lm.p_2.a_2 c() {
    c_2.b_2 builder = new c_2.b_2();
    builder.n(this);
    return builder;
  }

  @Override
  public int d() {
    // Size is computed once and kept, so fields changed afterwards leave it stale.
    int memoized = this.h;
    if (memoized != -1) {
      return memoized;
    }
    int size;
    // Field 1 counts only when its presence bit is set, even if it holds 6.
    if ((c & 1) == 1) {
      size = lm.e_2.c(1, d) + 0;
    } else {
      size = 0;
    }
    for (int index = 0; index < e.size(); index++) {
      size += lm.e_2.e(2, e.get(index));
    }
    int dataSize = 0;
    for (int index = 0; index < f.size(); index++) {
      dataSize += lm.e_2.d(f.get(index).intValue());
    }
    // field 31 is written unpacked: two tag bytes per element
    int total = f.size() * 2 + (size + dataSize);
    total = k() + total;
    return this.h = b.size() + total;
  }

  @Override
  public lm.p_2.a_2 e() {
    return new c_2.b_2();
  }

  @Override
  public final boolean f() {
    byte initialized = g;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    }
    for (int index = 0; index < e.size(); index++) {
      if (!e.get(index).f()) {
        g = 0;
        return false;
      }
    }
    if (!j()) {
      g = 0;
      return false;
    }
    g = 1;
    return true;
  }

  @Override
  public void g(lm.e_2 output) throws IOException {
    d();
    lm.h_2.d_2<c_2>.a_2 extensionWriter = o();
    // Write order matches the size sum in d(); field 31 goes out unpacked, one tag per element.
    if ((c & 1) == 1) {
      output.p(1, this.d);
    }
    for (int index = 0; index < e.size(); index++) {
      output.r(2, e.get(index));
    }
    for (int index = 0; index < f.size(); index++) {
      output.p(31, f.get(index).intValue());
    }
    // extensions up to field number 19000
    extensionWriter.a(19000, output);
    output.u(b);
  }

  public c_2() {
    b = lm.c_2.a;
  }

  /**
   * Field 1 starts at 6, and each list stays the shared empty list until its first element
   * arrives.
   */
  public c_2(lm.d_2 input, lm.f_2 registry, z5.a_2 marker) throws lm.j_2 {
    this.d = 6;
    this.e = Collections.emptyList();
    f = Collections.emptyList();
    lm.c_2.b_2 unknownFieldsBuffer = lm.c_2.u();
    lm.e_2 unknownFieldsOutput = lm.e_2.k(unknownFieldsBuffer, 1);
    int mutableBits = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.o();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags are field << 3 | wire type: 8 is field 1 varint, 18 is field 2 length-delimited,
          // 248 is field 31 varint.
          case 8:
            c |= 1;
            this.d = input.l();
            break;
          case 18:
            if ((mutableBits & 2) != 2) {
              this.e = new ArrayList<>();
              mutableBits |= 2;
            }
            this.e.add(input.h(u_2.m, registry));
            break;
          case 248:
            if ((mutableBits & 4) != 4) {
              f = new ArrayList<>();
              mutableBits |= 4;
            }
            f.add(Integer.valueOf(input.l()));
            break;
          case 250: {
            // packed form of field 31
            int limit = input.d(input.l());
            // A zero-length packed run creates no list.
            if ((mutableBits & 4) != 4 && input.b() > 0) {
              f = new ArrayList<>();
              mutableBits |= 4;
            }
            while (input.b() > 0) {
              f.add(Integer.valueOf(input.l()));
            }
            input.i = limit;
            input.p();
            break;
          }
          default:
            // Unrecognised tags go to p; a false result ends parsing.
            if (!p(input, unknownFieldsOutput, registry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (lm.j_2 ex) {
      // The partly built message rides on the exception so o() can merge what was read.
      ex.a = this;
      throw ex;
    } catch (IOException ex) {
      lm.j_2 wrapped = new lm.j_2(ex.getMessage());
      wrapped.a = this;
      throw wrapped;
    } finally {
      // Runs on failure too, so the partial message has frozen lists and its leftover bytes.
      if ((mutableBits & 2) == 2) {
        this.e = Collections.unmodifiableList(this.e);
      }
      if ((mutableBits & 4) == 4) {
        f = Collections.unmodifiableList(f);
      }
      try {
        unknownFieldsOutput.j();
      } catch (IOException ignored) {
      } finally {
        b = unknownFieldsBuffer.c();
      }
      a.i();
    }
  }

  /**
   * Builder bits in d: 1 means field 1 is set, 2 means f is a private mutable copy, and 4 means
   * the same for g.
   */
  public static final class b_2 extends lm.h_2.c_2 {
    public int d;
    public int e = 6;
    public List<u_2> f = Collections.emptyList();
    public List<Integer> g = Collections.emptyList();

    @Override
    public lm.p_2 a() {
      c_2 result = m();
      if (!result.f()) {
        throw lm.a_2.a_3.i(result);
      }
      return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      c_2.b_2 copy = new c_2.b_2();
      copy.n(m());
      return copy;
    }

    @Override
    public lm.a_2.a_3 h_4(lm.d_2 input, lm.f_2 registry) throws IOException {
      o(input, registry);
      return this;
    }

    @Override
    public lm.h_2.b_2 j_4() {
      c_2.b_2 copy = new c_2.b_2();
      copy.n(m());
      return copy;
    }

    @Override
    public lm.h_2.b_2 k(lm.h_2 message) {
      n((c_2) message);
      return this;
    }

    /**
     * Freezes the lists and clears their bits, so a later merge copies them instead of changing a
     * built message's list.
     */
    public c_2 m() {
      c_2 result = new c_2(this, null);
      int bits = this.d;
      int resultBits = 1;
      if ((bits & 1) != 1) {
        resultBits = 0;
      }
      result.d = e;
      if ((bits & 2) == 2) {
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
    public lm.p_2.a_2 m0(lm.d_2 input, lm.f_2 registry) throws IOException {
      o(input, registry);
      return this;
    }

    public c_2.b_2 n(c_2 other) {
      if (other == c_2.i) {
        return this;
      }
      if ((other.c & 1) == 1) {
        int value = other.d;
        this.d = 1 | this.d;
        e = value;
      }
      if (!other.e.isEmpty()) {
        // An empty list just shares the other's list; the cleared bit forces a copy before any
        // later add.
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
      l(other);
      a = a.e(other.b);
      return this;
    }

    public c_2.b_2 o(lm.d_2 input, lm.f_2 registry) throws IOException {
      c_2 parsed = null;
      try {
        parsed = (c_2) ((lm.b_2) c_2.j).a(input, registry);
      } catch (lm.j_2 ex) {
        // merge whatever was read before the failure
        parsed = (c_2) ex.a;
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
