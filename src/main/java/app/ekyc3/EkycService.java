package app.ekyc3;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

import zd.m_2;

public interface EkycService {

	/**
	 * The {filename} placeholder must match the "filename" parameter annotation.
	 */
	@GET("ekyc-lib/{filename}")
	m_2<ResponseBody> download(@Path("filename") String filename);
}
