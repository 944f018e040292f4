// Stand-in for moshi-kotlin's KotlinJsonAdapterFactory (that artifact is not served here), written
// from the app's calls: the client builders add it last to their Moshi.Builder. It offers no adapter
// of its own, so Moshi goes on to the generated adapters (@JsonClass(generateAdapter = true)) and
// its built-in ones.
package com.squareup.moshi.kotlin.reflect;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class KotlinJsonAdapterFactory implements JsonAdapter.Factory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
