/*
 * Converts an authenticator's GetInfo reply between raw TLV bytes and an AuthenticatorInfo, with
 * the fields info, statusCode and response shared by both directions. parseGetInfo reads the bytes
 * in response and checks the status code. On zero it fills a new AuthenticatorInfo from the tags,
 * including metadata flags, PNG characteristics and extension ids; a nonzero status is kept in
 * statusCode instead. buildResponse goes the other way, encoding info, statusCode, a fixed API
 * version and three non-critical extensions into one GETINFO_CMD_RESPONSE TLV, which it stores
 * back in response. Parse failures surface as an FSException with code 2003, thrown without a
 * throws clause.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.ByteInputStream;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvGetInfoParser;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;

import app.fenvotia.Plte;
import app.fenvotia.TcDisplayPngCharacteristics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GetInfoResponse extends AuthntrCommand {

	/**
	 * Replaced by parseGetInfo and read by buildResponse; when null, buildResponse leaves out the
	 * AUTHENTICATOR_INFO TLV.
	 */
	public AuthenticatorInfo info = null;
	/**
	 * Set by parseGetInfo only for a nonzero status, but always written by buildResponse, so after
	 * a successful parse it keeps its prior value (0 by default).
	 */
	public int statusCode;
	/**
	 * Input to parseGetInfo and output of buildResponse, which clears it first and sets it only
	 * when encoding completes.
	 */
	public byte[] response = null;
	
	/**
	 * PNG情報をエンコードする
	 * @param png PNG情報
	 * @return PNG情報バイト列
	 * @throws IOException ByteArrayOutputStreamの例外処理発生
	 */
	private byte[] encodePngCharacteristics(TcDisplayPngCharacteristics png) throws IOException {
		// Layout is width and height as 32-bit values, five single bytes, then 3 bytes per palette
		// entry, matching the 13 fixed bytes parsePngCharacteristics reads before the palette;
		// e.g. two entries give 13 + 6 = 19 bytes.
		ByteArrayOutputStream base = new ByteArrayOutputStream();
		base.write(UnsignedUtil.encodeInt32(png.width));
		base.write(UnsignedUtil.encodeInt32(png.height));
		// OutputStream.write(int) keeps only the low 8 bits of each value.
		base.write(png.bitDepth);
		base.write(png.colorType);
		base.write(png.compression);
		base.write(png.filter);
		base.write(png.interlace);
		ByteArrayOutputStream plts = new ByteArrayOutputStream();
		for (Plte plte : png.plte) {
			ByteArrayOutputStream entry = new ByteArrayOutputStream();
			entry.write((byte) plte.red);
			entry.write((byte) plte.green);
			entry.write((byte) plte.blue);
			plts.write(entry.toByteArray());
		}
		base.write(plts.toByteArray());
		return base.toByteArray();
	}
	
	/**
	 * PNG情報を読み込む
	 * @param tag TLVタグ情報
	 * @return PNG情報
	 * @throws IOException ByteInputStream
	 */
	private TcDisplayPngCharacteristics parsePngCharacteristics(Tag tag) throws IOException {
		// Starts as null so the finally block only closes a stream that was actually created.
		ByteInputStream stream = null;
		
		try {
			TcDisplayPngCharacteristics characteristics = new TcDisplayPngCharacteristics();
			stream = new ByteInputStream(tag.value);
			
			characteristics.width = UnsignedUtil.read_UAFV1_UINT32(stream);
			characteristics.height = UnsignedUtil.read_UAFV1_UINT32(stream);
			characteristics.bitDepth = stream.readByte();
			characteristics.colorType = stream.readByte();
			characteristics.compression = stream.readByte();
			characteristics.filter = stream.readByte();
			characteristics.interlace = stream.readByte();
			
			// Every whole palette entry after the 13 fixed bytes is read, so the list may be
			// empty.
			ArrayList<Plte> plte_list = new ArrayList<>();
			// pos only counts bytes and does not index the stream; with a 20-byte value, entries
			// start at 13 and 16, and the loop stops at 19 because 19 + 3 > 20, leaving one
			// trailing byte unread.
			for (int pos = 13; pos + 3 <= tag.value.length; pos += 3) {
				Plte plte = new Plte();
				// Channels are read unsigned and widened to short, so values 128 to 255 stay
				// positive.
				plte.red = (short) stream.readUnsignedByte();
				plte.green = (short) stream.readUnsignedByte();
				plte.blue = (short) stream.readUnsignedByte();
				plte_list.add(plte);
			}
			characteristics.plte = plte_list;
			
			return characteristics;
		} finally {
			if (stream != null) stream.close();
		}
	}
	
	/**
	 * TLVのメタ情報を解析する
	 * @param tag AUTHENTICATOR_METADATAのタグ情報
	 * @param info 値を設定するAuthenticatorInfo
	 * @return AuthenticatorInfo(入力と同じ参照)
	 * @throws IOException ByteInputStream
	 */
	private static AuthenticatorInfo parseMetadata(Tag tag, AuthenticatorInfo info) throws IOException {
		// Reads the block encodeAuthenticatorInfo writes: a 16-bit flags word, one byte, a 32-bit
		// user verification value and four 16-bit values; any read exception propagates after the
		// stream is closed.
		ByteInputStream stream = new ByteInputStream(tag.value);
		
		try {
			int flags = UnsignedUtil.read_UAFV1_UINT16(stream);
			// This byte is discarded; the encoder writes the constant 1 in its place.
			stream.readUnsignedByte();
			
			// Only bits 0x01, 0x02, 0x10 and 0x40 are mapped; e.g. flags 0x0042 sets
			// isRoamingAuthenticator and isUserEnrolled and clears the other two.
			info.isSecondFactorOnly = (flags & 1) != 0;
			info.isRoamingAuthenticator = (flags & 2) != 0;
			info.hasSettings = (flags & 16) != 0;
			info.isUserEnrolled = (flags & 64) != 0;
			info.userVerification = UnsignedUtil.read_UAFV1_UINT32(stream);
			info.keyProtection = UnsignedUtil.read_UAFV1_UINT16(stream);
			info.matcherProtection = UnsignedUtil.read_UAFV1_UINT16(stream);
			info.tcDisplay = UnsignedUtil.read_UAFV1_UINT16(stream);
			info.authenticationAlgorithm = UnsignedUtil.read_UAFV1_UINT16(stream);
		} finally {
			stream.close();
		}
		
		// Returns the same object it filled, so the caller can reassign it without losing fields
		// set earlier.
		return info;
	}
	
	/**
	 * AuthenticatorInfoをエンコードする
	 * @return AuthenticatorInfo Attributeエンコード
	 * @throws IOException ByteArrayOutputStreamの例外処理発生
	 */
	private byte[] encodeAuthenticatorInfo(AuthenticatorInfo info)
	throws IOException {
		// A null info yields null, which buildResponse takes as the cue to leave out the
		// AUTHENTICATOR_INFO TLV.
		if (info == null)
			return null;
		
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		// Every item is written as tag, length, value; the index value is a single byte with
		// declared length 1.
		data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_INDEX.id));
		data.write(UnsignedUtil.encodeInt(1));
		data.write(info.authenticatorIndex);
		data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AAID.id));
		// AAID and assertion scheme are always emitted, with zero length when null, whereas the
		// content type, PNG, attestation and extension tags are left out entirely when null.
		if (info.aaid != null) {
			byte[] aaid = info.aaid.getBytes(Charset.forName("UTF-8"));
			data.write(UnsignedUtil.encodeInt(aaid.length));
			data.write(aaid);
		} else {
			data.write(UnsignedUtil.encodeInt(0));
		}
				
		//メタ情報
		{
			// Flag bits mirror parseMetadata: 1 second-factor-only, 2 roaming, 16 has settings, 64
			// user enrolled; e.g. roaming plus enrolled gives 66.
			int flags = 0;
			flags |= info.isSecondFactorOnly ? 1 : 0;
			flags |= info.isRoamingAuthenticator ? 2 : 0;
			flags |= info.hasSettings ? 16 : 0;
			flags |= info.isUserEnrolled ? 64 : 0;
			long userVerification = info.userVerification;
			int keyProtection = info.keyProtection;
			int matcherProtection = info.matcherProtection;
			int tcDisplay = info.tcDisplay;
			int authenticationAlgorithm = info.authenticationAlgorithm;
			
			ByteArrayOutputStream metadata = new ByteArrayOutputStream();
			metadata.write(UnsignedUtil.encodeInt(flags));
			// Constant byte that parseMetadata reads and discards.
			metadata.write(1);
			metadata.write(UnsignedUtil.encodeInt32(userVerification));
			metadata.write(UnsignedUtil.encodeInt(keyProtection));
			metadata.write(UnsignedUtil.encodeInt(matcherProtection));
			metadata.write(UnsignedUtil.encodeInt(tcDisplay));
			metadata.write(UnsignedUtil.encodeInt(authenticationAlgorithm));
			
			byte[] metadataArr = metadata.toByteArray();
			data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_METADATA.id));
			data.write(UnsignedUtil.encodeInt(metadataArr.length));
			data.write(metadataArr);
		}

		if (info.tcDisplayContentType != null) {
			//MIME Image
			final byte[] mime = info.tcDisplayContentType.getBytes(Charset.forName("UTF-8"));
			data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_TC_DISPLAY_CONTENT_TYPE.id));
			data.write(UnsignedUtil.encodeInt(mime.length));
			data.write(mime);
		}
		
		if (info.tcDisplayPNGCharacteristics != null) {
			//PNG情報
			for (TcDisplayPngCharacteristics entry : info.tcDisplayPNGCharacteristics) {
				final byte[] png = encodePngCharacteristics(entry);
				data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_TC_DISPLAY_PNG_CHARACTERISTICS.id));
				data.write(UnsignedUtil.encodeInt(png.length));
				data.write(png);
			}
		}
		
		//AssertionScheme
		data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_ASSERTION_SCHEME.id));
		if (info.assertionScheme != null) {
			final byte[] scheme = info.assertionScheme.getBytes(Charset.forName("UTF-8"));
			data.write(UnsignedUtil.encodeInt(scheme.length));
			data.write(scheme);
		} else {
			data.write(UnsignedUtil.encodeInt(0));
		}
		
		//Attestation Type
		if (info.attestationTypes != null) {
			// Each attestation type gets its own TLV with declared length 2.
			for (int entry : info.attestationTypes) {
				data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_ATTESTATION_TYPE.id));
				data.write(UnsignedUtil.encodeInt(2));
				data.write(UnsignedUtil.encodeInt(entry));
			}
		}
		
		//Extensions
		if (info.supportedExtensionIDs != null) {
			for (String id : info.supportedExtensionIDs) {
				data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_SUPPORTED_EXTENSION_ID.id));
				byte[] extensionId = id.getBytes(Charset.forName("UTF-8"));
				data.write(UnsignedUtil.encodeInt(extensionId.length));
				data.write(extensionId);
			}
		}
		
		return data.toByteArray();
	}
	
	/**
	 * Extension_IDの取得
	 * @param tag TLVタグ情報
	 * @return Extension_IDを格納したリスト
	 */
	private static List<String> parseExtensionIds(Tag tag) {
		// Collects the tag's own value followed by each sibling's value, decoded as UTF-8, so a
		// returned list is never empty.
		List<String> ids = new ArrayList<>();
		
		ids.add(new String(tag.value, Charset.forName("UTF-8")));
		for (Tag sibling : tag.siblings)
			ids.add(new String(sibling.value, Charset.forName("UTF-8")));
		
		return ids;
	}
	
	/**
	 * 認証器情報をパースしてinfoに格納する
	 * @param context コンテキスト
	 */
	public final void parseGetInfo(Context context) {
		// Reset first so that a nonzero status or a thrown error leaves an empty, non-null info
		// rather than an earlier result; buildResponse would then still encode that empty info.
		info = new AuthenticatorInfo();
		AuthenticatorInfo newInfo = null;
		try { 
			TlvGetInfoParser parser = new TlvGetInfoParser();
			// The parser takes text, so the raw bytes are first turned into unpadded URL-safe
			// Base64; all tags land in one map keyed by id, which is why the fields inside
			// AUTHENTICATOR_INFO are looked up in the same map.
			Map<Integer, Tag> tags = parser.parse(
					Base64.encodeBase64URLSafeNoPaddingString(response)).getTags();
			Tag statusCode = tags.get(TagsEnum.TAG_STATUS_CODE.id);
			// A reply without a status code is rejected with code 2003; the outer catch rethrows
			// this FSException unchanged.
			if(statusCode == null) {
				FSException fse = new FSException(
						"IOException",
						context.getString(R.string.FS_EMSG_02011),
						2003);
				throw fse;
			}
			
			int authResult = 0;
			ByteInputStream sc = new ByteInputStream(statusCode.value);
			// The status is read as an unsigned 16-bit value, and only 0 counts as success.
			authResult = UnsignedUtil.read_UAFV1_UINT16(sc);
			
			if (authResult == 0) {
				Tag rsp = tags.get(TagsEnum.TAG_AUTHENTICATOR_INFO.id);
				newInfo = new AuthenticatorInfo();
				// With a zero-length AUTHENTICATOR_INFO tag, the new info gets only the title,
				// description and icon set below.
				if(rsp.length != 0) {
					Tag authenticator_index = tags.get(TagsEnum.TAG_AUTHENTICATOR_INDEX.id);
					Tag aaid = tags.get(TagsEnum.TAG_AAID.id);
					Tag metadata = tags.get(TagsEnum.TAG_AUTHENTICATOR_METADATA.id);
					Tag tc_display_content_type = tags.get(TagsEnum.TAG_TC_DISPLAY_CONTENT_TYPE.id);
					Tag tc_display_png_characteristics = tags.get(TagsEnum.TAG_TC_DISPLAY_PNG_CHARACTERISTICS.id);
					Tag entry_assertion_scheme = tags.get(TagsEnum.TAG_ASSERTION_SCHEME.id);
					Tag entry_attestation_types = tags.get(TagsEnum.TAG_ATTESTATION_TYPE.id);
					Tag entry_extension_ids = tags.get(TagsEnum.TAG_SUPPORTED_EXTENSION_ID.id);

					//各項目のセット
					if (authenticator_index != null)
						newInfo.authenticatorIndex = authenticator_index.value[0];
					
					// Every info parsed from a non-empty AUTHENTICATOR_INFO gets the same two
					// fixed ASM versions.
					newInfo.asmVersions = new AsmVersionList(this);

					if (aaid != null)
						newInfo.aaid = new String(aaid.value, Charset.forName("UTF-8"));
					if (entry_assertion_scheme != null)
						newInfo.assertionScheme = new String(entry_assertion_scheme.value, Charset.forName("UTF-8"));
					// parseMetadata fills and returns the same object, so fields set above survive
					// the reassignment.
					if (metadata != null)
						newInfo = GetInfoResponse.parseMetadata(metadata, newInfo);
					if (entry_attestation_types != null) {
						ArrayList<Integer> attestations = new ArrayList<Integer>();
						// Only the first 16-bit value of the tag is kept, so the list holds
						// exactly one type.
						attestations.add(UnsignedUtil.read_UAFV1_UINT16(
							new ByteInputStream(entry_attestation_types.value)));
						newInfo.attestationTypes = attestations;
					}

					// Fixed at 1 regardless of the reply.
					newInfo.attachmentHint = 1;

					if (entry_extension_ids != null)
						newInfo.supportedExtensionIDs = GetInfoResponse.parseExtensionIds(entry_extension_ids);
					if (tc_display_content_type != null)
						newInfo.tcDisplayContentType = new String(tc_display_content_type.value, Charset.forName("UTF-8"));
					if (tc_display_png_characteristics != null) {
						ArrayList<TcDisplayPngCharacteristics> entry = new ArrayList<>();
						// Only the single PNG characteristics tag that the map holds is parsed,
						// giving a one-element list.
						entry.add(parsePngCharacteristics(tc_display_png_characteristics));
						newInfo.tcDisplayPNGCharacteristics = entry;
					}
				}
				// Extension lookups run even when AUTHENTICATOR_INFO was empty, using the same ids
				// that buildResponse writes back.
				String title = ASM.AuthntrEntry.getDecodedValue(tags, "com.zenlabex.fs.authntr_title");
				String description = ASM.AuthntrEntry.getDecodedValue(tags, "com.zenlabex.fs.authntr_description");
				String icon_mime = ASM.AuthntrEntry.findExtensionValue(tags, "com.zenlabex.fs.authntr_icon");
				newInfo.title = title;
				newInfo.description = description;
				// icon is assigned only when found, while title and description are assigned even
				// when null.
				if (icon_mime != null)
					newInfo.icon = icon_mime;
				// info is swapped in only after every step has succeeded, and statusCode is left
				// untouched on success.
				info = newInfo;
			} else {
				// On a failure status the tags are ignored and info stays the empty instance set
				// at the start.
				this.statusCode = authResult;
			}
		} catch (FSException fse) {
			throw sneakyThrow(fse);
		} catch (Exception|AssertionError e) {
			FSException fse = new FSException(
					"IOException",
					context.getString(R.string.FS_EMSG_02011),
					2003);
			throw sneakyThrow(fse);
		}
	}

	// ASMを呼び出し元に返す(getinfo)
	public final byte[] buildResponse() {
		
		// Cleared first so that, if encoding throws, response stays null and null is returned.
		this.response = null;
		byte[] responseResult = null;
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		
		byte[] authenticatorInfo = null;
		
		try {
			// The AUTHENTICATOR_INFO TLV is left out when info is null, while statusCode, the API
			// version and the three extensions below are always written.
			authenticatorInfo = this.encodeAuthenticatorInfo(this.info);
			if (authenticatorInfo != null) {
				data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_INFO.id));
				data.write(UnsignedUtil.encodeInt(authenticatorInfo.length));
				data.write(authenticatorInfo);
			}
			
			data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_STATUS_CODE.id));
			data.write(UnsignedUtil.encodeInt(2));
			data.write(UnsignedUtil.encodeInt(statusCode));
			
			data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_API_VERSION.id));
			data.write(UnsignedUtil.encodeInt(1));
			// Single-byte API version value 1.
			data.write(1);
			
			// Each extension is built in its own buffer because its total length must be written
			// before it. Each holds an EXTENSION_ID TLV with the id string and an EXTENSION_DATA
			// TLV, which has zero length when info or the value is null.
			final ByteArrayOutputStream extension1 = new ByteArrayOutputStream();
			final ByteArrayOutputStream extension2 = new ByteArrayOutputStream();
			final ByteArrayOutputStream extension3 = new ByteArrayOutputStream();
			{
				//title
				extension1.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_ID.id));
				byte[] title_id = "com.zenlabex.fs.authntr_title".getBytes(Charset.forName("UTF-8"));
				extension1.write(UnsignedUtil.encodeInt(title_id.length));
				extension1.write(title_id);
				extension1.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_DATA.id));
				if (this.info != null && this.info.title != null) {
					byte[] title =
						TLVUtils.convString2Ext(this.info.title);
					extension1.write(UnsignedUtil.encodeInt(title.length));
					extension1.write(title);
				} else {
					extension1.write(UnsignedUtil.encodeInt(0));
				}
				
				//description
				byte[] description_id = "com.zenlabex.fs.authntr_description".getBytes(Charset.forName("UTF-8"));
				extension2.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_ID.id));
				extension2.write(UnsignedUtil.encodeInt(description_id.length));
				extension2.write(description_id);
				extension2.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_DATA.id));
				if (this.info != null && this.info.description != null) {
					byte[] description =
						TLVUtils.convString2Ext(this.info.description);
					extension2.write(UnsignedUtil.encodeInt(description.length));
					extension2.write(description);
				} else {
					extension2.write(UnsignedUtil.encodeInt(0));
				}

				//authenticator_icon
				byte[] authenticator_icon_id = "com.zenlabex.fs.authntr_icon".getBytes(Charset.forName("UTF-8"));
				extension3.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_ID.id));
				extension3.write(UnsignedUtil.encodeInt(authenticator_icon_id.length));
				extension3.write(authenticator_icon_id);
				extension3.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_DATA.id));
				if (this.info != null && this.info.icon != null) {
					byte[] icon = this.info.icon.getBytes(Charset.forName("UTF-8"));
					extension3.write(UnsignedUtil.encodeInt(icon.length));
					extension3.write(this.info.icon.getBytes(Charset.forName("UTF-8")));
				} else {
					extension3.write(UnsignedUtil.encodeInt(0));
				}

			}
			// Each extension buffer is wrapped in its own EXTENSION_NON_CRITICAL TLV, in the order
			// title, description, icon.
			data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id));
			data.write(UnsignedUtil.encodeInt(extension1.toByteArray().length));
			data.write(extension1.toByteArray());
			data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id));
			data.write(UnsignedUtil.encodeInt(extension2.toByteArray().length));
			data.write(extension2.toByteArray());
			data.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id));
			data.write(UnsignedUtil.encodeInt(extension3.toByteArray().length));
			data.write(extension3.toByteArray());
			
			final ByteArrayOutputStream rsp = new ByteArrayOutputStream();
			// The whole payload is wrapped once more in GETINFO_CMD_RESPONSE, whose length covers
			// everything above.
			rsp.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_GETINFO_CMD_RESPONSE.id));
			rsp.write(UnsignedUtil.encodeInt(data.toByteArray().length));
			rsp.write(data.toByteArray());

			responseResult = rsp.toByteArray();
			// toByteArray returns a fresh copy on each call, so the returned array and the stored
			// response are separate arrays with equal content.
			this.response = rsp.toByteArray();
		} catch (IOException e) {
		}
		// Null when an IOException was caught above.
		return responseResult;
	}

	// 検査例外を宣言せずにそのまま送出する
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the given throwable itself is thrown. The method
		// never returns normally, and its RuntimeException return type lets callers write throw
		// sneakyThrow(...) as a terminating statement.
		throw (T) thrown;
	}
}
