package fl;

import app.proto.i_2;

import xk.p_2;

import xm.u_2;

import yk.f_2;
import yk.h_2;
import yk.v_2;

// Callable reference to u_2.f ("loadFunction")
public final class a_2 extends f_2 implements p_2 {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final a_2 j = new a_2();

    @Override
    public Object A(Object first, Object second) {
        // The first argument is the receiver, and the second is the i_2 handed to its f.
        u_2 deserializer = (u_2) first;
        i_2 function = (i_2) second;
        h_2.e(deserializer, "p0");
        h_2.e(function, "p1");
        return deserializer.f(function);
    }

    public a_2() {
        super(2);
    }

    @Override
    public final el.f_2 F() {
        return v_2.a(u_2.class);
    }

    @Override
    public final String H() {
        // Must name the same function as getName.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }
}
