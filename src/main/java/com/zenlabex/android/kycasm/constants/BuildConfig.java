package com.zenlabex.android.kycasm.constants;

import app.codec.StringDecoder;

public final class BuildConfig {
  public static int checkCounter = 34;
  public static int checkSeedA = 2;
  public static int checkSeedB = 1;

  // The counter checks only update the counters; no constant depends on them.
  static {
    if ((checkCounter + checkSeedB) * checkCounter % twoValue() != 0) {
      checkCounter = fiftyNineValue();
      checkSeedB = fiftyNineValue();
      if ((checkCounter + checkSeedB) * checkCounter % twoValue() != 0) {
        checkCounter = 28;
        checkSeedB = fiftyNineValue();
      }
    }
  }

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  static {
    LIBRARY_PACKAGE_NAME = StringDecoder.decodeSingle("", '\u0003', '\u0002');
  }
  @Deprecated
  public static final String APPLICATION_ID;
  static {
    APPLICATION_ID = StringDecoder.decodeSingle("", ':', '\u0001');
  }
  public static final String BUILD_TYPE;
  static {
    String buildType = StringDecoder.decode("", 'R', '\u00ae', '\u0000');
    if ((checkCounter + checkSeedB) * checkCounter % checkSeedA != zeroValue()) {
      checkCounter = fiftyNineValue();
      checkSeedB = fiftyNineValue();
    }
    BUILD_TYPE = buildType;
  }
  public static final String FLAVOR = /*(no flavor)*/"";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = StringDecoder.decodeSingle("", '\u00bc', '\u0000');

  public static int zeroValue() {
    return 0;
  }

  public static int fiftyNineValue() {
    return 59;
  }

  public static int twoValue() {
    return 2;
  }
}
