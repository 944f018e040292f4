/*
 * Carries one image as a byte array together with its width, height, scale, quality and counter,
 * which are set through the constructor and then read or replaced through getters and setters.
 * Besides their own field, most accessors also read and overwrite the shared static phase fields,
 * so every instance and every thread touches the same four values. The small static methods return
 * fixed constants that those checks use. Each getter returns its field unchanged, whichever
 * branches run, and no accessor needs another to be called first.
 */
package com.zenlabex.android.kycasm.kycwrapper;

import util.IntMath;

/**
 * Holds one video frame and the parameters it was encoded with.
 */
public class VideoMessageData
{

    // Shared state for the opaque checks in the accessors; it never affects the returned values.
    public static int phase = 1;
    /**
     * As a static int this starts at 0, so with the starting values the checks compare against
     * zero.
     */
    public static int phaseRemainder;
    public static int phaseModulo = 2;
    /**
     * With phase 1 and modulo 2, the starting tracker 14 gives (1 + 14) * 14 % 2 = 210 % 2 = 0, so
     * the first test in getCounter matches and leaves the state alone.
     */
    public static int phaseTracker = 14;

    private byte[] imageBytes;
    private int width;
    private int height;
    private double scale;
    private int quality;
    private int counter;

    public VideoMessageData(byte[] pbImageBytes, final int pWidth, final int pHeight, final double pdScale, final int pnQualityPercentage, final int pnCounter)
    {
        // The array reference itself is stored, so later writes to the caller's array show up
        // through getImageBytes.
        imageBytes = pbImageBytes;
        width = pWidth;
        height = pHeight;
        scale = pdScale;
        quality = pnQualityPercentage;
        counter = pnCounter;
    }

    /**
     * This fixed value of 98 is used by the accessors both as a tracker value and as a remainder
     * value.
     */
    public static int trackerReset()
    {
        return 98;
    }

    public static int phaseDivisor()
    {
        return 2;
    }

    public static int expectedRemainder()
    {
        return 0;
    }

    public static int phaseIncrement()
    {
        return 1;
    }

    public int getCounter()
    {
        int tracker = phaseTracker;
        int modulo = phaseModulo;
        // With the initial state this is 15 * 14 % 2 = 0, which equals phaseRemainder, so the
        // block is skipped, and the counter is returned whichever branch runs.
        if ((phaseIncrement() + tracker) * phaseTracker % modulo != phaseRemainder) {
            phaseTracker = 61;
            phaseRemainder = 60;
        }
        int currentTracker = phaseTracker;
        int currentPhase = phase;
        if ((currentTracker + currentPhase) * currentTracker % modulo != phaseRemainder)
        {
            if ((currentPhase + currentTracker) * currentTracker % modulo != 0) {
                phaseTracker = trackerReset();
                phaseRemainder = trackerReset();
            }
            phaseTracker = trackerReset();
            phaseRemainder = 9;
        }
        return counter;
    }

    public int getHeight()
    {
        int j = 3;
        while (true) {
            int tracker = phaseTracker;
            if ((phase + tracker) * tracker % phaseModulo != phaseRemainder) {
                phaseTracker = 66;
                phaseRemainder = trackerReset();
            }
            try {
                // Integer division by zero throws ArithmeticException, so control goes straight to
                // the catch block, which is the path that returns.
                j /= 0;
            } catch (Exception localException1) {
                phaseTracker = 62;
                try
                {
                    for (;;)
                    {
                        // This division also throws at once, so the loop ends on its first pass
                        // and the method goes on to return height.
                        j /= 0;
                    }
                }
                catch (Exception localException2) {
                    phaseTracker = 32;
                }
                return height;
            }
            int sum = trackerReset() + phase;
            if (trackerReset() * sum % phaseDivisor() != phaseRemainder) {
                phaseTracker = 28;
                phaseRemainder = 76;
            }
        }
    }

    public byte[] getImageBytes()
    {
        int tracker = phaseTracker;
        int currentPhase = phase;
        int modulo = phaseModulo;
        // This value is computed before the shared state may be overwritten, so the later test
        // uses the values read on entry.
        int remainder = (tracker + currentPhase) * tracker % modulo;
        if (IntMath.sumProductMod(currentPhase, tracker, tracker, modulo) != phaseRemainder) {
            phaseTracker = trackerReset();
            phaseRemainder = trackerReset();
        }
        if (remainder != 0)
        {
            int reset = trackerReset();
            phaseTracker = reset;
            // Because phase is static, writing it here changes the inputs of the checks in every
            // later accessor call on any instance.
            phase = 70;
            if ((phaseIncrement() + reset) * reset % phaseModulo != 0) {
                phaseTracker = trackerReset();
                phase = trackerReset();
            }
        }
        return imageBytes;
    }

    public int getQuality()
    {
        int tracker = phaseTracker;
        int currentPhase = phase;
        int currentTracker = phaseTracker;
        if ((phaseIncrement() + tracker) * currentTracker % phaseModulo != phaseRemainder)
        {
            if ((phaseIncrement() + currentTracker) * phaseTracker % phaseDivisor() != phaseRemainder) {
                phaseTracker = 31;
                phaseRemainder = trackerReset();
            }
            phaseTracker = 54;
            phaseRemainder = trackerReset();
        }
        // This test uses tracker as read on entry, but phaseTracker as it stands after the block
        // above, which may have reassigned it.
        if ((tracker + currentPhase) * phaseTracker % phaseModulo != phaseRemainder) {
            phaseTracker = trackerReset();
            phaseRemainder = 46;
        }
        return quality;
    }

    public double getScale()
    {
        int tracker = phaseTracker;
        // This test divides by the constant from phaseDivisor rather than by the shared
        // phaseModulo, so it does not depend on that field.
        if ((phase + tracker) * tracker % phaseDivisor() != 0)
        {
            phaseTracker = 20;
            phaseRemainder = 18;
        }
        try
        {
            for (;;)
            {
                // Creating an array with a negative size throws NegativeArraySizeException, so the
                // loop never repeats and the catch block returns scale.
                int[] arrayOfInt = new int[-1];
            }
        } catch (Exception localException1) {
            phaseTracker = trackerReset();
            return scale;
        }
    }

    public int getWidth()
    {
        int tracker = phaseTracker;
        int currentPhase = phase;
        int modulo = phaseModulo;
        if ((tracker + currentPhase) * tracker % modulo != phaseRemainder)
        {
            // This is only reached when the first test fails, and whatever the nested test gives,
            // the block ends with both shared fields set to 6.
            if (IntMath.sumProductMod(currentPhase, tracker, tracker, modulo) != expectedRemainder())
            {
                phaseTracker = trackerReset();
                phaseRemainder = trackerReset();
            }
            phaseTracker = 6;
            phaseRemainder = 6;
        }
        if ((phase + tracker) * tracker % phaseModulo != 0)
        {
            phaseTracker = 6;
            phaseRemainder = 27;
        }
        return width;
    }

    public void setCounter(int pCounter)
    {
        try {
            counter = pCounter;
        } catch (Exception localException1) {
            try {
                throw localException1;
            } catch (Exception localException2) {
                throw localException2;
            }
        }
    }

    public void setHeight(int pHeight)
    {
        int tracker = phaseTracker;
        if ((phase + tracker) * tracker % phaseModulo != 0) {
            phaseTracker = 18;
            phaseRemainder = trackerReset();
        }
        try
        {
            height = pHeight;
        } catch (Exception localException1) {
            throw localException1;
        }
    }

    public void setImageBytes(byte[] pbImageBytes)
    {
        try
        {
            imageBytes = pbImageBytes;
        } catch (Exception localException1) {
            throw localException1;
        }
    }

    public void setQuality(int pnQuality)
    {
        int reset = trackerReset();
        int modulo = phaseModulo;
        // With reset at 98 this is 99 * 98 % 2 = 9702 % 2 = 0, so under these constants the branch
        // is skipped.
        int remainder = (phaseIncrement() + reset) * reset % modulo;
        if (remainder != 0) {
            phaseTracker = 23;
            phaseRemainder = 9;
        }
        // The new quality is stored before the second check, so it takes effect whatever the state
        // updates after it do.
        quality = pnQuality;
        int tracker = phaseTracker;
        if (IntMath.sumProductMod(phase, tracker, tracker, modulo) != 0) {
            phaseTracker = trackerReset();
            phaseRemainder = trackerReset();
            int currentTracker = phaseTracker;
            if ((phase + currentTracker) * currentTracker % phaseModulo != 0)
            {
                phaseTracker = trackerReset();
                phaseRemainder = trackerReset();
            }
        }
    }

    public void setScale(double pdScale) {
        scale = pdScale;
    }

    public void setWidth(int pWidth)
    {
        int tracker = phaseTracker;
        if ((phase + tracker) * tracker % phaseModulo != phaseRemainder) {
            phaseTracker = 65;
            phaseRemainder = trackerReset();
        }
        // The assignment comes after the check and runs whether or not the check fired.
        width = pWidth;
    }
}
