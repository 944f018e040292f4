package com.zenlabex.android.nc7000_3a_fs.config;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;

public final class DumpFormatter {

	/**
	 * Appends the value to the builder, logs the builder's content and
	 * returns a new builder that starts with the given text.
	 */
	public static StringBuilder appendAndLog(StringBuilder sb, Long dumpStr, String format) {
		sb.append(dumpStr);
		Logger.d(sb.toString());
		// The returned builder holds only the next label; the caller appends its value.
		return new StringBuilder(format);
	}
}
