/*
 * Picks the ASM/UAF version pair to use for one authenticator. matchAuthenticator first builds
 * every combination of supported ASM and UAF versions and keeps only the pairs whose two versions
 * both equal the filter. It then pairs the supported ASM versions with the versions the
 * authenticator reports and takes the newest pair found in both lists. The result carries that
 * pair and the authenticator in a list, or empty fields when nothing is common.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;

import app.fenvotia.Upv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AuthenticatorMatcher
{
	/**
	 * Orders pairs by ASM version first and UAF version second, each packed as (major<<16)+minor,
	 * so 1.1 gives 65537 and beats 1.0 at 65536. Ties go to p1, and null comes back if either pair
	 * or its ASM version is null.
	 */
	private static VersionPair pickNewerPair(VersionPair p1, VersionPair p2)
	{
		if(p1 != null && p1.asmVersion != null && p2 != null && p2.asmVersion != null)
		{
			// p1 の asmVersion と p2 の asmVersion を比べる
			if((p1.asmVersion.major.intValue()<<16)+p1.asmVersion.minor.intValue() ==
				(p2.asmVersion.major.intValue()<<16)+p2.asmVersion.minor.intValue())
			{
				//  p1 の uafVersion と p2 の uafVersion を比べる
				if((p1.uafVersion.major.intValue()<<16)+p1.uafVersion.minor.intValue() >= 
					(p2.uafVersion.major.intValue()<<16)+p2.uafVersion.minor.intValue())
				{
					return p1;
				}
				else
				{
					return p2;
				}
			}
			else if((p1.asmVersion.major.intValue()<<16)+p1.asmVersion.minor.intValue() >= 
				(p2.asmVersion.major.intValue()<<16)+p2.asmVersion.minor.intValue())
			{
				return p1;
			}
			else
			{
				return p2;
			}
		}
		else
		{
			return null;
		}
	}
	/**
	 * Keeps only pairs whose ASM and UAF versions both equal filter by Upv.equals. A null filter,
	 * or one with null major or minor, yields an empty list, so no match can follow.
	 */
	private static List<VersionPair> keepMatchingVersions(List<VersionPair> candidates, Upv filter)
	{
		if(filter == null || filter.major == null || filter.minor == null)
		{
			return new ArrayList<VersionPair>();
		}
		// Works on a copy so the iterator's removals leave candidates itself unchanged.
		List<VersionPair> filterdList = new ArrayList<VersionPair>(candidates);
		for(Iterator<VersionPair> it = filterdList.iterator(); it.hasNext(); )
		{
			VersionPair p = it.next();
			if(filter.equals(p.asmVersion) && filter.equals(p.uafVersion))
			{
				continue;
			}
			else
			{
				it.remove();
			}
		}
		return filterdList;
	}
	/**
	 * Tries every p1/p2 combination, and for each pair present in both lists keeps the newer of it
	 * and the current best. The result is the newest common pair, or null if either list is empty
	 * or nothing matches.
	 */
	private static VersionPair findBestCommonPair(List<VersionPair> p1List, List<VersionPair> p2List) {
		VersionPair found = null;
		for(VersionPair p1 : p1List) {
			for(VersionPair p2 : p2List) {
				if(p1.asmVersion.equals(p2.asmVersion) && p1.uafVersion.equals(p2.uafVersion))
				{
					// match
					if(found == null)
					{
						found = p1;
					}
					else
					{
						found = pickNewerPair(p1,found);
					}
				}
			}
		}
		return found;
	}
	public static MatchResult matchAuthenticator(AuthenticatorInfo aInfo, Upv filter) {
		// まず filter でマッチするかどうかを確認する
		List<VersionPair> candidates = keepMatchingVersions(allVersionPairs(), filter);
		List<VersionPair> targets = versionPairsFor(aInfo);
		// filter 後の候補リスト内で最も新しい候補を選ぶ
		VersionPair best = findBestCommonPair(candidates, targets);
		// An empty MatchResult, with both fields null, signals that no usable version pair exists.
		if(best == null)
		{
			return new MatchResult();
		}
		else
		{
			List<AuthenticatorInfo> found = authenticatorsFor(aInfo, best);
			MatchResult result = new MatchResult();
			result.versionPair = best;
			result.authenticators = found;
			return result;
		}
	}
	
	/**
	 * Builds the full cross product with the ASM loop outermost; with two versions in each list
	 * this gives four pairs.
	 */
	private static List<VersionPair> allVersionPairs()
	{
		ArrayList<VersionPair> all = new ArrayList<VersionPair>();
		ArrayList<Upv> asmVersions = new AsmVersionList();
		ArrayList<Upv> uafVersions = new UafVersionList();
		for(Upv asmVersion : asmVersions)
		{
			for(Upv uafVersion :uafVersions)
			{
				VersionPair vp = new VersionPair();
				vp.asmVersion = asmVersion;
				vp.uafVersion = uafVersion;
				all.add(vp);
			}
		}
		return all;
	}
	
	/**
	 * Each non-null version the authenticator lists in asmVersions becomes the UAF side of a pair
	 * with each supported ASM version. A null aInfo or list gives an empty result.
	 */
	private static List<VersionPair> versionPairsFor(AuthenticatorInfo aInfo)
	{
		ArrayList<VersionPair> asmPair = new ArrayList<VersionPair>();
		// asmVersion は ASMConst の定数から取得する
		ArrayList<Upv> asmVersions = new AsmVersionList();
		if(aInfo != null && aInfo.asmVersions != null)
		{
			for(Upv uafVersion : aInfo.asmVersions)
			{
				if(uafVersion == null)
				{
					continue;
				}
				for(Upv asmVersion : asmVersions)
				{
					if(asmVersion == null)
					{
						continue;
					}
					// asmVersion , uafVersion の順番でセット
					VersionPair vp = new VersionPair();
					vp.asmVersion = asmVersion;
					vp.uafVersion = uafVersion;
					asmPair.add(vp);
				}
			}
		}
		return asmPair;
	}
	
	/**
	 * Returns a list holding aInfo once if any of its reported versions equals the chosen UAF
	 * version, otherwise an empty list. aInfo and its asmVersions must be non-null here.
	 */
	private static List<AuthenticatorInfo> authenticatorsFor(AuthenticatorInfo aInfo, VersionPair found)
	{
		ArrayList<AuthenticatorInfo> list = new ArrayList<AuthenticatorInfo>();
		for(Upv uafVersion : aInfo.asmVersions)
		{
			if(uafVersion == null)
			{
				continue;
			}
			if(uafVersion.equals(found.uafVersion))
			{
				list.add(aInfo);
				break;
			}
		}
		return list;
	}
}
