/*
 * List of string name/value pairs; register replies arrive in this form.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.util.Pair;

import java.util.ArrayList;

@SuppressWarnings("serial")
public final class NameValueList extends ArrayList<Pair<String,String>>
{
	
}
