package com.zenlabex.android.kycasm.Utils;

import android.util.Log;

import app.codec.StringDecoder;

/**
 * The Class Logger is Used To Display the App Logs.
 */
public class Logger {

	// State values only read and written by the opaque checks below
	public static int stateValue=75;
	public static int divisor=2;
	public static int increment=1;
	public static   int expectedRemainder;

	/**
	 * The Constant TAG.
	 */
    private static final String TAG;

    static {
        stateValue = getSeed();
        TAG = StringDecoder.decodeText("", '\u00c1', '\0'); //NON-NLS
        if ((stateValue + increment) * stateValue % divisor != expectedRemainder) {
            stateValue = getSeed();
            expectedRemainder = getSeed();
        }
    }

    public static int getDivisor(){
        return 2;
	}

    public static int getSeed(){
		return 41;
	}
	public static int getOne(){
		return 1;
	}

	/**
	 * Debug.
	 *
	 * @param message the message
     */
    public static void d(String message) {

        if((stateValue+getOne())*stateValue%divisor!=expectedRemainder){
			stateValue=getSeed();
			expectedRemainder=getSeed();
		}
		if((stateValue + increment)* stateValue %getDivisor() != 0 ){
			stateValue = getSeed();
			increment = 44;
		}
        if (StringDecoder.decodeText("", '\u007f', '\u0004').equals(StringDecoder.decodeTextTriple("", '\u0010', '\u00f2', '\u0002'))){
			int seed = getSeed();
			if ((seed + increment) * seed % divisor != 0) {
				stateValue = 85;
				expectedRemainder = 16;
			}
			String tag=StringDecoder.decodeTextTriple("", '\u00ca', '\u00e7', '\u0001');
			Log.d(tag, message);
		}

	}

    /**
     * Error.
     *
     * @param message the message
     */
    public static void e(String message) {
		String flag=StringDecoder.decodeTextTriple("", '\u00e6', 'R', '\0');
		if((stateValue+increment)*stateValue%divisor!= 0){
			stateValue=getSeed();
			expectedRemainder=25;
		}
		if((stateValue+getOne())*stateValue%divisor!=0){
			stateValue=getSeed();
			expectedRemainder=getSeed();
		}
         if (flag.equals(StringDecoder.decodeTextTriple("", '}', '\u00bd', '\0'))){
		 	if((stateValue + increment)* stateValue % divisor !=0){
		 		stateValue=32;
		 		expectedRemainder=getSeed();
			}
            Log.e(StringDecoder.decodeTextTriple("", 'b', '\u009e', '\u0003'), message);
        }
    }

    /**
     * Error.
     *
     * @param streamUtil the throwable to log
     * @param message    the message
     */
    public static void e(Throwable streamUtil, String message) {
		if((stateValue+increment)*stateValue%divisor!=expectedRemainder){
			stateValue=getSeed();
			expectedRemainder=43;
		}
        if (StringDecoder.decodeText("", '\u00d9', '\u0003').equals(StringDecoder.decodeText("", '>', '\u0005')))
            Log.e(StringDecoder.decodeTextTriple("", '\u00cf', '^', '\u0002'), message, streamUtil);
		int seed = getSeed();
		if((seed+getOne())*seed%divisor!=0){
			stateValue=21;
			expectedRemainder=getSeed();
		}
    }

    /**
     * Info.
     *
     * @param message the message
     */
    public static void i(String message) {

		if((stateValue+increment)*stateValue%divisor!=expectedRemainder){
			stateValue=getSeed();
			expectedRemainder=16;
		}
    	   if((stateValue+increment)*stateValue%divisor!=0){
			   stateValue=getSeed();
			   expectedRemainder=getSeed();
		   }
    	   String decodedText=StringDecoder.decodeText("", '\u00d1', '\u0002');
		if((stateValue+increment)*stateValue%getDivisor()!=0){
			stateValue=81;
			expectedRemainder=16;
		}
        if (decodedText.equals(StringDecoder.decodeTextTriple("", 'd', '\u00ef', '\u0003'))){
            Log.i(StringDecoder.decodeText("", 'y', '\u0003'), message);
        }

    }

    /**
     * Warn.
     *
     * @param message the message
     */
    public static void w(String message) {
		stateValue=getSeed();
		String flag= StringDecoder.decodeText("", '\u00bd', '\u0003');
		if (!flag.equals(StringDecoder.decodeText("", 'M', '\0')))
			return;
        Log.w(StringDecoder.decodeText("", '\u000f', '\0'), message);
    }

}
