package com.zenlabex.android.kycasm.Utils;

import com.zenlabex.android.kycasm.constants.CustommerConstants;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.codec.StringDecoder;

/**
 * The Class DataSecurityUtil.
 */
public class DataSecurityUtil {
      // State values only read and written by the opaque checks below
      public static int remaind;
      public static int asd=1;
    public static int divi=2;
      public static int asdf=90;
    private PrivateKey getPrivateKey(String key) {
        if((asdf+asd)*asdf%divi!=remaind){
            asdf=getSeed();
            remaind=getSeed();
        }

        PrivateKey privateKey = null;
        try {
            byte[] encoded = Base64.decodeBase64URLSafeNoPaddingString(key);
            KeyFactory keyFact = KeyFactory.getInstance(StringDecoder.decodeTextTriple("", '\u008d', '\r', '\u0002'));
            privateKey = keyFact.generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (InvalidKeySpecException | IOException | NoSuchAlgorithmException ex) {
            Logger.e(ex.getMessage());
            return privateKey;
        }
        if((asdf+asd)*asdf%divi!=remaind){
            asdf=98;
            remaind=getSeed();
        }
        return privateKey;
    }

    public static  int getBase(){
        return 2;
    }
    public static int getSeed(){
        return  41;
    }
    /**
     * Encrypt.
     *
     * @param data the data
     * @return the encrypted bytes
     * @throws NoSuchPaddingException the no such padding exception
     * @throws NoSuchAlgorithmException the no such algorithm exception
     * @throws InvalidKeyException the invalid key exception
     * @throws BadPaddingException the bad padding exception
     * @throws IllegalBlockSizeException the illegal block size exception
     * @throws IOException Signals that an I/O exception has occurred.
     */
    public byte[] encrypt(String data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, IOException {

        final byte input[] = data.getBytes();
        int input_len = input.length;
        int max_input_len = 117;
        int left_input_len = input_len;
        int start_index = 0;
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        while (left_input_len > 0) {
            int curr_input_len = left_input_len > max_input_len ? max_input_len : left_input_len;
            byte[] block = Arrays.copyOfRange(input, start_index, start_index + curr_input_len);
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeText("", '\u00f8', '\0')); //NON-NLS
            cipher.init(Cipher.ENCRYPT_MODE, getPrivateKey(CustommerConstants.getPk()));
            byte[] block_enc = cipher.doFinal(block);

            if((asdf+asd)*asdf%divi!=0){
                asdf=44;
                remaind=getSeed();
            }
            bout.write(block_enc);
            left_input_len -= curr_input_len;
            start_index += curr_input_len;
            int xprima=  (getSeed() + asd);
            if((xprima * getSeed() )%divi != remaind){
                asdf = getSeed();
                remaind = getSeed();
            }
          }
        return bout.toByteArray();

    }

    /**
     * Sign data.
     *
     * @param data the data
     * @return the signature, or null on failure
     */
    public  byte[] signData(byte[] data) {
        byte b[] = null;
        try {

            String pk = CustommerConstants.getPk();
            if((asdf+asd)*asdf%divi!=remaind){
                int xa = (getSeed() + asd);
                int xb= ( getSeed() * xa);
                if((xb % getBase()) != remaind){
                    asdf = getSeed();
                    remaind = 73;
                }
                asdf = getSeed();
                remaind = 37;
                if((asdf+asd)*asdf%divi != remaind){
                    asdf = getSeed();
                    remaind = 68;
                }

            }

            PrivateKey privateKey = getPrivateKey(pk);

            Signature rsa = Signature.getInstance(StringDecoder.decodeText("", '/', '\u0005')); //NON-NLS
            rsa.initSign(privateKey);
            rsa.update(data);
            b = rsa.sign();

        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            Logger.e(e.getMessage());
        }

        return b;
    }

}
