package fl;

import app.proto.i_2;

import kotlin.jvm.functions.Function2;

import xm.u_2;

import yk.f_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Callable reference to u_2.f ("loadFunction")
public final class a_2 extends f_2 implements Function2 {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final a_2 j = new a_2();

    @Override
    public Object invoke(Object first, Object second) {
        // The first argument is the receiver, and the second is the i_2 handed to its f.
        u_2 deserializer = (u_2) first;
        i_2 function = (i_2) second;
        Intrinsics.checkNotNullParameter(deserializer, "p0");
        Intrinsics.checkNotNullParameter(function, "p1");
        return deserializer.f(function);
    }

    public a_2() {
        super(2);
    }

    @Override
    public final el.f_2 F() {
        return Reflection.getOrCreateKotlinClass(u_2.class);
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
