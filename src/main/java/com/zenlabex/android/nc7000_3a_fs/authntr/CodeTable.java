package com.zenlabex.android.nc7000_3a_fs.authntr;

import app.fenvotia.Upv;

/**
 * Translates an error code into a status code by linear lookup in one of two pair tables, chosen
 * by the Upv value.
 */
public final class CodeTable {
	// Pairs of { error code, status code }
	private final static int[][] DEFAULT_TABLE = {
		{ 0x0000, 0 },
		{ 0x0BBA, 2 },
		{ 0x0BBB, 2 },
		{ 0x0BC2, 2 },
		{ 0x0BBF, 2 },
		{ 0x0061, 5 },
		{ 0x0BB9, 7 },
		{ 0x0BC3, 6 },
		{ 0x0063, 1 },
	};

	private final static int[][] EXTENDED_TABLE = {
		{ 0x0000, 0 },
		{ 0x0BBA, 2 },
		{ 0x0BBB, 2 },
		{ 0x0BC2, 2 },
		{ 0x0BBF, 2 },
		{ 0x0061, 5 },
		{ 0x0BB9, 7 },
		{ 0x0BC3, 6 },
		{ 0x0063, 1 },
		{ 0x0001, 8 },
		{ 0x0060, 14 },
		{ 0x0002, 15 },
		{ 0x0BC7, 16 },
		{ 0x1391, 16 },
		{ 0x1F4D, 16 },
	};

	/**
	 * Any code absent from the chosen table maps to 1. For example, 0x0060 gives 1 under the
	 * default table but 14 under the extended one, and 0x0000 gives 0 under either.
	 */
	public static int mapCode(int errorCode, Upv upv) {
		// Version 1.0 (or none) uses the default table
		int[][] table = (upv == null) ||
			upv.equals(new Upv(1, 0)) ? DEFAULT_TABLE : EXTENDED_TABLE;

		for (int[] tableEntry : table) {
			if (errorCode == tableEntry[0]) {
				return tableEntry[1];
			}
		}
		return 1;
	}
}
