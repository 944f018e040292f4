/*
 * Runnable that delivers the final message, status code and detail to the session callback,
 * swallowing any exception the callback throws so none escapes run.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

final class CompletionNotifier implements Runnable
{
	private UafRegistrationOp flow;
	private AuthSession session;
	private String message;
	private int statusCode;
	private String detail;
	
	public CompletionNotifier(UafRegistrationOp f, AuthSession s, String m, int i, String d)
	{
		flow = f;
		session = s;
		message = m;
		statusCode = i;
		detail = d;
	}
	
	@Override
	public final void run() {
		try
		{
			session.callback.onCompletion(message, statusCode, detail, null);
		} catch (Exception e) {
		}
	}
}
