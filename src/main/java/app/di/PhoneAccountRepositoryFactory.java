package app.di;

import app.identification3.PhoneAccountRepository;
import app.repository.KycRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the scope's KycRepository in a new PhoneAccountRepository on each call.
 * WalletRepositoryImplFactory looks up the same KycRepository type.
 */
public final class PhoneAccountRepositoryFactory extends Lambda implements Function2 {
    public static final PhoneAccountRepositoryFactory INSTANCE = new PhoneAccountRepositoryFactory();

    public PhoneAccountRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new PhoneAccountRepository((KycRepository) receiver$0.a(Reflection.a(KycRepository.class), null, null));
    }
}
