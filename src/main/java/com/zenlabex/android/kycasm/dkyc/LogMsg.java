/*
 * Holds an image byte array and a file path as an Android Parcelable, and keeps static counters
 * (stateValue, expectedState, unitValue, divisor) that several accessors read and overwrite as a
 * side effect. Each check of the form (n + unitValue) * n % divisor multiplies two consecutive
 * integers, so the product is even, and int overflow keeps that parity. While unitValue is 1 and
 * divisor is 2 the remainder is therefore 0. Branches that compare it with 0 never run, and
 * branches that compare it with expectedState run only when expectedState is nonzero. CREATOR
 * rebuilds an instance by reading a byte array and then a string from the Parcel, through
 * createLogMsg and assignFilePath. None of the counters affect what any method returns.
 */
package com.zenlabex.android.kycasm.dkyc;

import android.os.Parcel;
import android.os.Parcelable;

import util.IntMath;

import java.util.Objects;

class LogMsg implements Parcelable
{
    /**
     * 本クラスのファイルパスを保管
     */
    private String filepath;
    
    /**
     * 画像データのbyte配列を保管
     */
    private byte[] bitmap;
    
    /**
     * Leaves both fields null; createLogMsg relies on this by creating an empty instance before
     * filling it from the Parcel.
     */
    public LogMsg()
    {
    }
    
    /**
     * Always returns 0, and the branches only move the static counters. From stateValue 19 and
     * expectedState 0 nothing changes. After expectedState has become 73, the first branch sets 90
     * and 73, and the second then sets 73 and 13, because (91 * 90) % 2 is 0.
     */
    @Override
    public int describeContents()
    {
        try
        {
            if ((stateValue + unitValue) * stateValue % divisor != expectedState)
            {
                stateValue  = 90;
                expectedState = seventyThree();
            }
        }
        catch (Exception exception)
        {
            throw exception;
        }
        
        int currentState = stateValue;
        
        if ((currentState + unitValue) * currentState % two() != expectedState)
        {
            stateValue = seventyThree();
            expectedState = 13;
        }
        
        // This is the same even product compared with zero, so while divisor is 2 this branch
        // never runs.
        if (currentState * (unitValue + currentState) % divisor != zero())
        {
            stateValue = 15;
            expectedState = 80;
        }
        return 0;
    }
    
    /**
     * 画像データのbyte配列を取得
     * 
     * @return 画像データのbyte配列
     */
    public byte[] getBitmap()
    {
        return bitmap;
    }

    /**
     * ファイルパスを取得
     * 
     * @return ファイルパス
     */
    public String getFilePath() {

        String filepath = this.filepath;
        
        // (73 + 1) * 73 = 5402 is even, so this resets stateValue to 73 and expectedState to 0
        // whenever expectedState is nonzero.
        if ((seventyThree() + unitValue) * seventyThree() % divisor != expectedState)
        {
            stateValue = seventyThree();
            expectedState = 0;
        }
        return filepath;
    }
    
    /**
     * 画像データのbyte配列を設定する
     * 
     * @param bitmap 画像データのbyte配列
     */
    public void setBitmap(byte[] bitmap)
    {
        try
        {
            if ((stateValue + unitValue) * stateValue % divisor != expectedState)
            {
                stateValue = seventyThree();
                expectedState = seventyThree();
            }
            
            // The assignment comes before the forced exception, so the new array is kept even
            // though the try block never completes normally.
            this.bitmap = bitmap;
            
            // 必ず例外となり、以降はcatch側で状態値を更新する
            Objects.requireNonNull(null);
        }
        catch (Exception exception)
        {
            // Every exception from the try block is caught here, so callers never see the
            // NullPointerException.
            try
            {
                stateValue = 41;
                
                // The loop body divides by zero on its first pass, so it throws
                // ArithmeticException at once and never repeats. The nested handlers step
                // stateValue through 41 and 91 and leave it at 73.
                while (true){
                    
                    int i = 2;
                    i /= 0;
                }
            }catch (Exception e)
            {
                try
                {
                    stateValue = 91;
                    
                    while (true) {
                        
                        int i = 2;
                        i /= 0;
                    }
                }catch (Exception ee)
                {
                    stateValue = seventyThree();
                }
            }
        }   
    }
    
    /**
     * ファイルパスを設定する
     * 
     * @param filepath ファイルパス
     */
    public void setFilePath(String filepath) {

        try
        {
            // The remainder and expected value are captured before the first branch may overwrite
            // the counters, so the second test uses the values the method started with.
            int currentState = stateValue;
            int remainder = (currentState + unitValue) * currentState % divisor;
            int currentExpected = expectedState;
            
            // The result of IntMath.productMod only decides whether the counters become 73 and 84;
            // the path is stored either way.
            if (IntMath.productMod(unitValue, currentState, currentState, divisor) != 0)
            {
                stateValue = seventyThree();
                expectedState = 84;
            }
            
            if (remainder != currentExpected)
            {
                stateValue = 82;
                expectedState = seventyThree();
                
                // (82 + 1) * 82 % 2 is 0, which differs from expectedState 73, so this inner
                // branch always follows and the method leaves the counters at 96 and 73.
                if ((stateValue + one()) * stateValue % two() != expectedState)
                {
                    stateValue = 96;
                    expectedState = seventyThree();
                }
            }
            
            this.filepath = filepath;
        }
        catch (Exception exception)
        {
            throw exception;
        }
    }
    
    /**
     * 画像データのbyte配列を取得する
     * 
     * @param msg 対象インスタンス
     * @return 画像データのbyte配列
     */
    public static byte[] bitmapOf(LogMsg msg)
    {
        // With unitValue 1 the product is even, so this test is never true.
        if ((unitValue + stateValue) * stateValue % two() != 0)
        {
            stateValue = 15;
            expectedState = 59;
        }
        
        int currentState = stateValue;
        
        if ((currentState + unitValue) * currentState % divisor != expectedState)
        {
            if (IntMath.productMod(unitValue, currentState, currentState, divisor) != zero())
            {
                stateValue = seventyThree();
                expectedState = seventyThree();
            }
            // These assignments run whenever the outer test does and override anything the
            // productMod branch wrote, so that path always ends at 45 and 31.
            stateValue = 45;
            expectedState = 31;
        }
        // A null msg throws NullPointerException here, after the counters have already been
        // updated.
        return msg.bitmap;
    }
    
    /**
     * ファイルパスを設定する
     * 
     * @param msg 対象インスタンス
     * @param filepath ファイルパス
     * @return 設定したファイルパス
     */
    public static String assignFilePath(LogMsg msg, String filepath)
    {
        // The field is written before the counter checks, and the method returns the argument
        // itself rather than rereading the field.
        msg.filepath = filepath;
        
        // The product is even while unitValue is 1, so this block is skipped.
        if (stateValue * (unitValue + stateValue) % two() != 0)
        {
            if ((one() + stateValue) * stateValue % divisor != 0)
            {
                stateValue = seventyThree();
                expectedState = 44;
            }
            stateValue = 44;
            expectedState = seventyThree();
        }
        return filepath;
    }
    
    /**
     * A raw Creator, so createFromParcel and newArray return Object and Object[]. Its static
     * counters sixtyNine, one, two and state are separate from the outer class's counters.
     */
    public static final Parcelable.Creator<LogMsg> CREATOR = new Parcelable.Creator() {
        
        public static int sixtyNine = 69;
        
        public static int one = 1;
        
        public static int two = 2;
        
        public static int state;
        
        public static int fiftyNine()
        {
            return 59;
        }
        
        public static int zero()
        {
            return 0;
        }
        
        public static int two()
        {
            return 2;
        }
        
        public LogMsg createLogMsg(Parcel parcel) {
    
            LogMsg obj = new LogMsg();
    
            // On the fresh instance bitmapOf returns null and serves only its counter updates;
            // bytes is overwritten from the Parcel below.
            byte[] bytes = bitmapOf(obj);
            int currentTwo = two;
            int currentState = state;
            
            // (59 + 1) * 59 % 2 is 0, so this block runs only when state is nonzero. Whatever the
            // inner branches do, state ends at 90.
            if ((fiftyNine() + one) * fiftyNine() % currentTwo != currentState)
            {
                int current = sixtyNine;
                
                if (IntMath.productMod(current, one, current, currentTwo) != currentState)
                {
                    if (IntMath.productMod(one, current, current, currentTwo) != currentState)
                    {
                        sixtyNine = fiftyNine();
                        state = 8;
                    }
                    sixtyNine = fiftyNine();
                    state = 12;
                }
                state = 90;
            }
    
            // The reads follow the Parcel's layout: the byte array comes first, then the path
            // string. Swapping them would misread the stream.
            bytes = parcel.createByteArray();
            obj.bitmap = bytes;
    
            assignFilePath(obj, parcel.readString());
            return obj;
        }

        @Override
        public Object createFromParcel(Parcel in)
        {
            try
            {
                // The first two tests are always false while one is 1 and two is 2. The third runs
                // once state is nonzero and sets 63 and 45.
                if ((one + sixtyNine) * sixtyNine % two != 0)
                {
                    sixtyNine = fiftyNine();
                    state = 35;
                }
                
                if ((one + sixtyNine) * sixtyNine % two != 0)
                {
                    sixtyNine = 38;
                    state = fiftyNine();
                }
                
                if ((one + sixtyNine) * sixtyNine % two != state)
                {
                    sixtyNine = 63;
                    state = 45;
                }
                
                return createLogMsg(in);
            }
            catch (Exception exception)
            {
                throw exception;
            }
        }
        
        public LogMsg[] createLogMsgArray(int size) {
            
            try
            {
                // A negative size throws NegativeArraySizeException before any counter changes.
                // Otherwise the array holds only nulls.
                LogMsg[] result = new LogMsg[size];
                
                // The even product gives 0 while one is 1, so the method returns here. The later
                // assignments are reached only if one has been changed.
                if ((one + sixtyNine) * sixtyNine % two() == 0)
                {
                    return result;
                }
                
                if ((one + sixtyNine) * sixtyNine % two != state)
                {
                    sixtyNine = 37;
                    state = 44;
                }
                sixtyNine = 13;
                state = 22;
                return result;
            }
            catch (Exception exception)
            {
                throw exception;
            }
        }

        @Override
        public Object[] newArray(int size)
        {
            try
            {
                LogMsg[] result = createLogMsgArray(size);
                
                // Never true while one is 1 and two is 2, so newArray returns the array from
                // createLogMsgArray without touching the counters.
                if ((one + sixtyNine) * sixtyNine % two != zero())
                {
                    int current = sixtyNine;
                    
                    if ((current + one) * current % two != 0)
                    {
                        if (IntMath.productMod(one, current, current, two) != 0)
                        {
                            sixtyNine = 22;
                            state = fiftyNine();
                        }
                        sixtyNine = fiftyNine();
                        state = 74;
                    }
                    sixtyNine = 30;
                    state = 49;
                }
                return result;
            }
            catch (Exception exception)
            {
                throw exception;
            }
        }
    };
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }
    
    // フィールドなどのステータスの状態  
    public static int stateValue = 19;
    
    // 状態判定変数
    public static int expectedState;
    
    // 繰り返し変数Unit
    public static int unitValue = 1;
    
    // 偶数奇数判定変数
    public static int divisor = 2;
    
    // 状態値の初期判定
    static
    {
        // From the initial 19, (1 + 19) * 19 = 380 is even, so neither block runs and the class
        // starts with stateValue 19 and expectedState 0.
        if ((unitValue + stateValue) * stateValue % divisor != 0)
        {
            stateValue = 60;
            expectedState = seventyThree();
        }
        
        if ((unitValue + stateValue) * stateValue % divisor != 0)
        {
            int value = seventyThree();
            stateValue = value;
            expectedState = 77;
            
            // (1 + 73) * 73 = 5402 is even and never equals 77, so whenever this block is reached
            // the counters end at 73 and 20.
            if ((unitValue + value) * value % divisor != 77)
            {
                stateValue = seventyThree();
                expectedState = 20;
            }
        }
    }
    
    /**
     * Each helper returns a fixed constant and has no side effects, so the checks above use them
     * interchangeably with the literal values.
     */
    public static int one()
    {
        return 1;
    }
    
    public static int two()
    {
        return 2;
    }

    public static int zero()
    {
        return 0;
    }
    
    public static int seventyThree()
    {
        return 73;
    }
}
