/*
 * Four int constants with the values 1 to 4.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

final class DisplayMode
{
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	public static final int MODE_THREE = 3;
	public static final int MODE_FOUR = 4;
}
