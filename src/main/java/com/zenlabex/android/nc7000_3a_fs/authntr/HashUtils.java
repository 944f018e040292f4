/*
 * Computes SHA-256 digests over a chain of messages joined with a host name and a tls byte array.
 * hashChainWithPrefix then hashes a prefix followed by that first digest, and hashChainSingle
 * wraps one message in a list for it. Any null input, or an I/O or encoding failure, yields null.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class HashUtils {
	public final static class Step {
		public final static int ONE = 1;
		public final static int TWO = 2;
		public final static int THREE = 3;

		protected Step() {
		}
	}

	/**
	 * The payload is hashed as its UTF-8 bytes; null is returned only when SHA-256 is unavailable.
	 */
	public byte[] sha256 (String payload) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			return md.digest(payload.getBytes(Charset.forName("UTF-8")));
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	public byte[] hashChain(
			List<byte[]> messages,
			String host,
			byte[] tls) {
		if ((messages == null) || (host == null) || (tls == null))
			return null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			for(byte[] message : messages) {
				// A single null message aborts the whole chain with null.
				if (message == null)
					return null;
				baos.write(message);
			}
			baos.write(host.getBytes(Charset.forName("UTF-8")));
			baos.write(tls);

			// The joined buffer is decoded as UTF-8 text, and sha256 re-encodes that text, so the
			// digest covers the text's UTF-8 bytes. Changing this path changes every result. An
			// unknown charset name surfaces as UnsupportedEncodingException, which the IOException
			// handler turns into null.
			return sha256(streamToString(baos, "UTF-8"));
		} catch (IOException e) {
			return null;
		}
	}

	public byte[] hashChainWithPrefix(
			byte[] prefix,
			List<byte[]> messages,
			String host,
			byte[] tls) {
		if ((prefix == null) || (host == null) || (tls == null))
			return null;

		byte[] chain = hashChain(messages, host, tls);
		if (chain == null)
			return null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			baos.write(prefix);
			baos.write(chain);

			// The second hash covers the prefix bytes followed by the first digest, through the
			// same text round trip.
			return sha256(streamToText(baos, "UTF-8"));
		} catch (IOException e) {
			return null;
		}
	}

	public byte[] hashChainSingle(
			byte[] prefix,
			byte[] message,
			String host,
			byte[] tls) {
		if (message == null)
			return null;

		List<byte[]> messages = new ArrayList<byte[]>();
		messages.add(message);
		return hashChainWithPrefix(prefix, messages, host, tls);
	}

	synchronized public String streamToText(
			ByteArrayOutputStream baos,
			String enc) throws UnsupportedEncodingException {
		return baos.toString(enc);
	}

	synchronized public String streamToString(
			ByteArrayOutputStream baos,
			String enc) throws UnsupportedEncodingException {
		return baos.toString(enc);
	}
}
