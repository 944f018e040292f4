/*
 * Kotlin callable-reference object that exposes MemberDeserializer.loadFunction as a two-argument
 * function. Code expecting a Function2 can therefore load a function proto through one shared
 * instance. getOwner, getSignature and getName describe the target member to Kotlin reflection.
 */
package fl;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

// Callable reference to MemberDeserializer.loadFunction
public final class a_2 extends FunctionReference implements Function2 {
    /**
     * Shared instance; the reference holds no state, so one object serves every caller.
     */
    public static final a_2 j = new a_2();

    @Override
    public Object invoke(Object first, Object second) {
        // The first argument is the receiver, and the second is the function proto handed to it.
        MemberDeserializer deserializer = (MemberDeserializer) first;
        ProtoBuf.Function function = (ProtoBuf.Function) second;
        // Both arguments must be non-null, and a failed check names p0 or p1 in its exception.
        Intrinsics.checkNotNullParameter(deserializer, "p0");
        Intrinsics.checkNotNullParameter(function, "p1");
        return deserializer.loadFunction(function);
    }

    public a_2() {
        // Arity 2 covers the receiver plus the proto argument.
        super(2);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        // Owner reported to reflection is the MemberDeserializer class.
        return Reflection.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of the target: one ProtoBuf.Function parameter, returning a
        // SimpleFunctionDescriptor.
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }
}
