/*
 * Converts between little-endian byte sequences and unsigned 16- and 32-bit values. The read
 * methods take bytes lowest first from a ByteInputStream, encodeBytes and encodeBytes32 wrap an
 * array and read from it, and encodeInt and encodeInt32 build the matching arrays.
 */
package com.zenlabex.android.nc7000_3a_fs.common.tlv;

import java.io.IOException;

public class UnsignedUtil {
	public static int encodeBytes(byte[] bytes) throws IOException{
		ByteInputStream in = new ByteInputStream(bytes);
		in.close();
		return read_UAFV1_UINT16(in);
	}
	
	public static long encodeBytes32(byte[] bytes) throws IOException{
		ByteInputStream in = new ByteInputStream(bytes);
		in.close();
		return read_UAFV1_UINT32(in);
	}
	
	public static int read_UAFV1_UINT16(ByteInputStream in) throws IOException{
		int tmp0 = in.readUnsignedByte();
		int tmp1 = in.readUnsignedByte();
		
		// For example, bytes 0x34 then 0x12 give 0x12 * 0x100 + 0x34 = 0x1234 (4660).
		return  tmp1 * 0x100 +tmp0 ;
	}
	
	public static long read_UAFV1_UINT32(ByteInputStream in) throws IOException{
		int tmp0 = in.readUnsignedByte();
		int tmp1 = in.readUnsignedByte();
		int tmp2 = in.readUnsignedByte();
		int tmp3 = in.readUnsignedByte();
		
		// The long multiplier makes the sum long, so a top byte of 0xFF gives a value above
		// Integer.MAX_VALUE, not a negative int.
		return tmp3 * 0x1000000L +tmp2 * 0x10000 +tmp1 * 0x100 + tmp0 ;
	}
	
	public static byte[] encodeInt(final int shortVal) {
	    // Only the low 16 bits are kept, low byte first: 0x1234 gives {0x34, 0x12}, which
	    // read_UAFV1_UINT16 turns back into 0x1234.
	    byte byte1 = (byte) (shortVal & 0xff);
	    byte byte2 = (byte) ((shortVal & 0xff00) >> 8);
	    return new byte[]{byte1, byte2};
	}	
	
	public static byte[] encodeInt32(final long shortVal) {
	    byte byte1 = (byte) (shortVal & 0xff);
	    byte byte2 = (byte) ((shortVal & 0xff00) >> 8);
	    byte byte3 = (byte) ((shortVal & 0xff0000) >> 16);
	    byte byte4 = (byte) ((shortVal & 0xff000000) >> 24);
	    return new byte[]{byte1, byte2, byte3, byte4};
	}
}
