/*
 * Used by SpeakerRecognizer.identify to sort its match list. Each entry is a two-element list
 * whose element 1 is a Number score.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.recognition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;

// Orders [index, score] entries by descending score.
final class ScoreComparator
    implements Comparator
{
    private SpeakerRecognizer recognizer;

    public ScoreComparator(SpeakerRecognizer recognizer)
    {
        this.recognizer = recognizer;
    }

    @Override
    public final int compare(Object left, Object right)
    {
        ArrayList leftEntry = (ArrayList)left;
        BigDecimal rightScore = new BigDecimal(((Number)((ArrayList)right).get(1)).floatValue());
        BigDecimal leftScore = new BigDecimal(((Number)leftEntry.get(1)).floatValue());
        // Comparing right against left reverses natural order. For left 80 and right 95 the result
        // is positive, so 95 sorts ahead of 80.
        return rightScore.compareTo(leftScore);
    }
}
