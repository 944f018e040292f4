/*
 * Holds pairs of authenticator lists and their registration lists; the constructor just keeps a
 * reference to the flow.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
final class RegistrationList extends ArrayList<Pair<List<AuthenticatorInfo>,List<GetRegistrationsOut>>>
{
	private UafRegistrationOp flow;

	public RegistrationList(UafRegistrationOp f)
	{
		flow = f;
	}
}
