/*
 * Holds the image paths and signatures for the front, rear and side images, read and written by
 * Gson under the keys in the annotations, with one shared instance handed out by getInstance and
 * dropped by clearOcrJudgeResponse. Every setter stores its argument whatever the checks around it
 * decide. Those checks only read and rewrite the static opaque fields, which all instances and
 * callers share. After clearOcrJudgeResponse, the next getInstance call builds a fresh, empty
 * object, so values set earlier are no longer reachable through it.
 */
package com.zenlabex.android.kycasm.data;

import util.IntMath;

import com.google.gson.annotations.SerializedName;

public class OcrJudgeResponse {
	// Opaque-predicate state; the checks in the setters never affect the stored values.
	public static int opaqueFactorA = 37, opaqueFactorB = 1; 
	public static int opaqueStateC = 0; 
	/**
	 * While factor B stays 1 and the modulus stays 2 (nothing here writes either), each check of
	 * the form ((1 + A) * A) % 2 multiplies two consecutive integers, so it yields 0 even after
	 * int overflow; for A = 37, 38 * 37 = 1406 and 1406 % 2 = 0.
	 */
	public static int opaqueModulusD = 2;
	
	/**
	 * Created on demand under the class lock in getInstance; it is null until the first call and
	 * again after clearOcrJudgeResponse.
	 */
	private static OcrJudgeResponse ocrJudgeResponse;
	/**
	 * Gson maps the JSON key frontImagePath onto this differently cased field, so renaming the
	 * field leaves the wire format unchanged.
	 */
	@SerializedName("frontImagePath")
	private String frontImagepath;
	@SerializedName("rearImagePath")
	private String rearImagePath;
	@SerializedName("sideImagePath")
	private String sideImagePath;
	@SerializedName("frontImageSignature")
	private String frontImageSignature;
	@SerializedName("rearImageSignature")
	private String rearImageSignature;
	@SerializedName("sideImageSignature")
	private String sideImageSignature;
		
	public void setFrontImagepath(String frontImagepath) {
		// With the starting state (A = 37, C = 0) this check gives 0, equal to C, so the branch is
		// skipped; the field is assigned below either way.
		if(((constantOne() + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != opaqueStateC){
			opaqueFactorA = constantEighteen();
			opaqueStateC = 2;
		}
		if(((opaqueFactorB + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != 0){
			if(((constantOne() + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != 0){
				opaqueFactorA = 52;
				opaqueStateC = 70;
			}
			opaqueFactorA = constantEighteen();
			opaqueStateC = 15;
		}
		this.frontImagepath = frontImagepath;
	}
	public void setRearImagePath(String rearImagePath) {
		int factorA = opaqueFactorA;
		if(((opaqueFactorB + factorA) * factorA) % opaqueModulusD != 0){
			opaqueFactorA = 85;
			opaqueStateC = constantEighteen();
		}
		// The product mixes the factor read before and after the first check.
		int factorAAfter = opaqueFactorA;
		int product = (factorA + opaqueFactorB) * factorAAfter;
		if(IntMath.sumTimesMod(opaqueFactorB, factorAAfter, factorAAfter, opaqueModulusD) != opaqueStateC){
			opaqueFactorA = constantEighteen();
			opaqueStateC = 28;
		}
		if(product % opaqueModulusD != opaqueStateC){
			opaqueFactorA = constantEighteen();
			opaqueStateC = 18;
		}
		this.rearImagePath = rearImagePath;
	}
	public void setSideImagePath(String sideImagePath) {
		if(((opaqueFactorB + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != opaqueStateC){
			opaqueFactorA = 99;
			opaqueStateC = constantEighteen();
			if(((opaqueFactorB + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != 0){
				opaqueFactorA = 10;
				opaqueStateC = 20;
			}
		}
		this.sideImagePath = sideImagePath;
	}
	public void setFrontImageSignature(String frontImageSignature) {
		if(((opaqueFactorB + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != 0){
			opaqueFactorA = constantEighteen();
			opaqueStateC = 28;
		}
		this.frontImageSignature = frontImageSignature;
		if(((constantOne() + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != 0){
			opaqueFactorA = constantEighteen();
			opaqueStateC = constantEighteen();
		}
	}
	public void setRearImageSignature(String rearImageSignature) {
		this.rearImageSignature = rearImageSignature;
		if(((opaqueFactorA + opaqueFactorB) * opaqueFactorA) % opaqueModulusD != opaqueStateC){
			opaqueFactorA = 12;
			opaqueStateC = 96;
		}
		if(IntMath.sumTimesMod(opaqueFactorB, opaqueFactorA, opaqueFactorA, opaqueModulusD) != opaqueStateC){
			opaqueFactorA = constantEighteen();
			opaqueStateC = constantEighteen();
		}
	}
	public void setSideImageSignature(String sideImageSignature) {
		try{
			// The field is assigned before any check, and the catch rethrows the same exception,
			// so behaviour matches having no try block.
			this.sideImageSignature = sideImageSignature;
			if(((opaqueFactorB + opaqueFactorA) * opaqueFactorA) % opaqueModulusD != 0){
				opaqueFactorA = constantEighteen();
				opaqueStateC = constantEighteen();
				if(((opaqueFactorA + opaqueFactorB) * opaqueFactorA) % opaqueModulusD != 0){
					if(((opaqueFactorB + opaqueFactorA) * opaqueFactorA) % constantTwo() != 0){
						opaqueFactorA = constantEighteen();
						opaqueStateC = 55;
					}
					opaqueFactorA = 15;
					opaqueStateC = constantEighteen();
				}
			}
		}catch(Exception e){
			throw e;
		}
	}
	public static OcrJudgeResponse getInstance(){
		// Locking on the class makes the null test and the creation one step, so concurrent first
		// calls share a single object.
		synchronized ( OcrJudgeResponse.class ) { 
           if ( ocrJudgeResponse == null) {
        	   ocrJudgeResponse = new OcrJudgeResponse();
           } 
           return ocrJudgeResponse;
		}
	}

	public static void clearOcrJudgeResponse(){
        try {
        	// The factor, sum and state are read once up front, so the second and third checks use
        	// these copies even if the first branch has rewritten the statics.
        	int factorA = opaqueFactorA;
        	int sum = factorA + opaqueFactorB;
        	int stateC = opaqueStateC;
        	if(IntMath.sumTimesMod(opaqueFactorB, factorA, factorA, opaqueModulusD) != 0){
				opaqueFactorA = 51;
				opaqueStateC = constantEighteen();
			}
        	if((sum * factorA) % opaqueModulusD != stateC){
				opaqueFactorA = 75;
				opaqueStateC = constantEighteen();
			}
        	if((sum * factorA) % constantTwo() != opaqueStateC){
				opaqueFactorA = constantEighteen();
				opaqueStateC = constantEighteen();
			}
        	// Only the static reference is cleared; objects already handed out keep their values.
        	ocrJudgeResponse = null;
        } catch (Exception e) {
			throw e;
		}
    }
	
	/**
	 * The checks call these helpers instead of literals, so changing a returned value changes
	 * every check and assignment that uses it.
	 */
	public static int constantOne(){
		return 1;
	}
	
	public static int constantTwo(){
		return 2;
	}
	
	public static int constantEighteen(){
		return 18;
	}
}
