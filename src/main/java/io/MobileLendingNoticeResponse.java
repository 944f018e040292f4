/*
 * Holds a response whose single field maps string keys to lists of strings. Its equality, hash and
 * string form are based on that map.
 */
package io;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MobileLendingNoticeResponse {
    public final Map<String, List<String>> messageMap;

    public MobileLendingNoticeResponse(Map<String, ? extends List<String>> messageMap) {
        // Narrows the wildcard type to the field's exact type; the map object passed in is stored
        // itself, not copied.
        this.messageMap = (Map<String, List<String>>)messageMap;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MobileLendingNoticeResponse)) {
            return false;
        }
        MobileLendingNoticeResponse that = (MobileLendingNoticeResponse)other;
        // areEqual counts two null maps as equal and otherwise uses Map.equals, so entry order
        // does not matter.
        if(!Intrinsics.areEqual(messageMap, that.messageMap)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return messageMap.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("MobileLendingNoticeResponse(messageMap=").append(messageMap).append(')').toString();
    }
}
