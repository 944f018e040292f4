package com.zenlabex.android.kycasm.data;

import util.IntMath;

import app.codec.StringDecoder;

public class ResultObjectOutput {
	// Opaque-predicate state; the checks in the accessors never affect the stored values.
	public static int opaqueFactorA = 1, opaqueModulusB = 2;
	public static int opaqueStateC = 99, opaqueStateD = 0; 
	private String status;
	private Object data;
	private Object msg;
	public static final String  status_success = StringDecoder.decodeKeyed("", '\u009b', '\u00da', '\u0003');
	public static final String status_error = StringDecoder.decodeText("", '0', '\0');
	public Object getData() {
		try {
			if(((opaqueStateC + opaqueFactorA) * opaqueStateC) % opaqueModulusB != opaqueStateD){
				opaqueStateC = 70;
				opaqueStateD = 97;
			}
			if(((opaqueStateC + opaqueFactorA) * opaqueStateC) % opaqueModulusB != opaqueStateD){
				if(((opaqueFactorA + opaqueStateC) * opaqueStateC) % constantTwo() != opaqueStateD){
					opaqueStateC = constantTwentyFour();
					opaqueStateD = 1;
				}
				opaqueStateC = 8;
				opaqueStateD = constantTwentyFour();
			}
	        return data;
		} catch (Exception e) {
			throw e;
		}
    }
	public Object getMsg() {
		Object msg = this.msg;
		int stateC = opaqueStateC;
		int stateD = opaqueStateD;
		if(IntMath.sumTimesMod(opaqueFactorA, stateC, stateC, opaqueModulusB) != 0){
			opaqueStateC = 92;
			opaqueStateD = 0;
		}
		if(((stateC + opaqueFactorA) * stateC) % opaqueModulusB != stateD){
			opaqueStateC = 41;
			opaqueStateD = constantTwentyFour();
		}
		if(((opaqueFactorA + opaqueStateC) * opaqueStateC) % opaqueModulusB != 0){
			opaqueStateC = constantTwentyFour();
			opaqueFactorA = 43;
		}
        return msg;
    }
	public String getStatus() {
		while(true){				
			// Allocating a negative-size array always throws, so the catch returns the status.
			try {
				int [] arr = new int[-1];
			} catch (Exception e) {
				try {
					opaqueStateC = 96;
		        	return status;
				} catch (Exception ex) {
					throw ex;
				}
			}
			if(((opaqueFactorA + opaqueStateC) * opaqueStateC) % opaqueModulusB != opaqueStateD){
				opaqueStateC = 57;
				opaqueStateD = constantTwentyFour();
			}
	    	}
	}
	public void setData(Object data) {
		try {
			if(((opaqueFactorA + opaqueStateC) * opaqueStateC) % opaqueModulusB != 0){
				opaqueStateC = constantTwentyFour();
				opaqueStateD = constantTwentyFour();
			}
			int check = ((opaqueFactorA + opaqueStateC) * opaqueStateC) % opaqueModulusB;
			int stateD = opaqueStateD;
			int twentyFour = constantTwentyFour();
			if(((constantOne() + twentyFour) * twentyFour) % opaqueModulusB != 0){
				opaqueStateC = constantTwentyFour();
				opaqueStateD = 30;
			}
			if(check != stateD){
				opaqueStateC = constantTwentyFour();
				opaqueStateD = 91;
			}
	        this.data = data;
		} catch (Exception e) {
			throw e;
		}
    }
	public void setMsg(Object msg) {
		try {
			int stateC = opaqueStateC;
			int sum = stateC + opaqueFactorA;
			if(((opaqueFactorA + stateC) * stateC) % constantTwo() != opaqueStateD){
				if(((opaqueFactorA + opaqueStateC) * opaqueStateC) % opaqueModulusB != 0){
					opaqueStateC = 21;
					opaqueStateD = 11;
				}
				opaqueStateC = constantTwentyFour();
				opaqueStateD = constantTwentyFour();
			}
			if((sum * stateC) % opaqueModulusB != opaqueStateD){
				opaqueStateC = 3;
				opaqueStateD = constantTwentyFour();
			}
	        this.msg = msg;
		} catch (Exception e) {
			throw e;
		}
    }
	public void setStatus(String status) {
		try {
			if(((opaqueFactorA + opaqueStateC) * opaqueStateC) % opaqueModulusB != opaqueStateD){
				opaqueStateC = constantTwentyFour();
				opaqueStateD = constantTwentyFour();
			}
	        this.status = status;
			int stateC = opaqueStateC;
			int sum = stateC + opaqueFactorA;
			if((sum * stateC) % opaqueModulusB != 0){
				opaqueStateC = constantTwentyFour();
				opaqueStateD = 82;
			}
			if((sum * opaqueStateC) % opaqueModulusB != constantZero()){
				opaqueStateC = constantTwentyFour();
				opaqueStateD = 58;
			}
		} catch (Exception e) {
			throw e;
		}
    }
	public static int constantZero(){
		return 0;
	}
	public static int constantOne(){
		return 1;
	}
	public static int constantTwo(){
		return 2;
	}
	public static int constantTwentyFour(){
		return 24;
	}

}
