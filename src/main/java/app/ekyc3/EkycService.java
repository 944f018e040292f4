package app.ekyc3;

import wn.k0_2;

import yq.f_2;
import yq.s_2;

import zd.m_2;

public interface EkycService {

	/**
	 * The {filename} placeholder must match the "filename" parameter annotation.
	 */
	@f_2("ekyc-lib/{filename}")
	m_2<k0_2> download(@s_2("filename") String filename);
}
