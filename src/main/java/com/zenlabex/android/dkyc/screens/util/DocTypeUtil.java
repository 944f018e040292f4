package com.zenlabex.android.dkyc.screens.util;

import com.zenlabex.android.kycasm.R;

import app.codec.StringDecoder;

/**
 * Doctype로부터 각종 이미지 리소스 ID를 가져온다.
 * 문서 코드는 hashCode로 먼저 분기한 뒤 equals로 확인한다.
 */
public class DocTypeUtil {

	public static int modulusDivisor = 2;
	public static int baseOffset = 1;
	private static final String DRIVER_LICENSE;
	private static final String MY_NUMBER_CARD;
	public static int stateValue = 62;
	public static int expectedRemainder;
	private static final String RESIDENCE_CARD;
	private static final String HEALTH_CARD;

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFortyTwo() {
        return 42;
    }

	static {
		DRIVER_LICENSE = StringDecoder.decodeText("\u0012\u0014", 'u', '\u0005');
		MY_NUMBER_CARD = StringDecoder.decodeText("\u0004\u0007", '\u00a6', '\u00ab', '\u0003');
		String result = StringDecoder.decodeText("PT", 'V', '\u00b5', '\u0001');
		if ((baseOffset + stateValue) * stateValue % modulusDivisor != 0) {
            stateValue = 29;
            expectedRemainder = getFortyTwo();
            if ((baseOffset + stateValue) * stateValue % modulusDivisor != expectedRemainder) {
                stateValue = 37;
                expectedRemainder = 97;
            }
        }
        RESIDENCE_CARD = result;
		if ((baseOffset + stateValue) * stateValue % modulusDivisor != expectedRemainder) {
            stateValue = getFortyTwo();
            expectedRemainder = 24;
        }
		HEALTH_CARD = StringDecoder.decodeText("MP", '\u00ca', '\u0017', '\u0000');
	}

	public static int getDocAnim(String document){

		int id = R.mipmap.ivs_id_frame_01;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("JL", '\u00b2', '\u0005'))) {
					type = 0;
				}
				break;
			case 1538:
				if ((baseOffset + stateValue) * stateValue % modulusDivisor != expectedRemainder) {
					stateValue = 72;
					expectedRemainder = getFortyTwo();
				}
				if (document.equals(StringDecoder.decodeText("wz", '\u00ed', '\u00a6', '\u0001'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("qs", '\'', '\u0017', '\u0000'))) {
					type = 2;
				}
				break;
			case 1540: {
				boolean matches = document.equals(StringDecoder.decodeText(",1", ')', '\u0005'));
				if ((baseOffset + stateValue) * stateValue % getTwo() != expectedRemainder) {
					stateValue = getFortyTwo();
					expectedRemainder = getFortyTwo();
				}
				if (matches) {
					type = 3;
				}
				break;
			}
		}

		switch(type){
			case 0:
				id =  R.drawable.driverlic_video_anim;
				break;
			case 1:
				id =  R.drawable.mynumber_video_anim;
				break;
			case 2:
				id =  R.drawable.residence_video_anim;
				break;
			case 3:
				id =  R.drawable.healthcard_video_anim;
				break;
		}

		return id;
	}

	public static int getDocAnimOld(String document){

		int id =  R.drawable.driverlic_video_anim_old;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("MO", 'N', '\u0004'))) {
					type = 0;
				}
				break;
			case 1538:
				if (document.equals(StringDecoder.decodeText("=@", 'F', '\u0004'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("vx", '\u00d6', '\u00e0', '\u0000'))) {
					type = 2;
				}
				break;
			case 1540:
				if (document.equals(StringDecoder.decodeText(",/", '~', 'z', '\u0002'))) {
					type = 3;
				}
				break;
		}

		switch(type){
			case 0:
				id =  R.drawable.driverlic_video_anim_old;
				break;
			case 1:
				id =  R.drawable.mynumber_video_anim_old;
				break;
			case 2:
				id =  R.drawable.residence_video_anim_old;
				break;
			case 3:
				id =  R.drawable.healthcard_video_anim_old;
				break;
		}
		return id;
	}

	public static int getDocFrontImage(String document){

		int id =  R.mipmap.ivs_id_frame_01;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("~\u0001", '\u00b8', '\u00e9', '\u0001'))) {
					type = 0;
				}
				break;
			case 1538:
				if (document.equals(StringDecoder.decodeText("\t\f", ',', '\u0004'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("\f\u000e", '\u0091', '\u0001'))) {
					type = 2;
				}
				break;
			case 1540:
				if (document.equals(StringDecoder.decodeText("W\\", '-', 'y', '\u0003'))) {
					if ((baseOffset + stateValue) * stateValue % modulusDivisor != 0) {
						stateValue = getFortyTwo();
						expectedRemainder = 23;
					}
					type = 3;
				}
				break;
		}

		switch(type){
			case 0:
				id =  R.mipmap.ivs_id_frame_01;
				break;
			case 1:
				id =  R.mipmap.ivs_id_frame_01_02;
				break;
			case 2:
				id =  R.mipmap.ivs_id_frame_01_03;
				if ((getOne()+stateValue)*stateValue % modulusDivisor != expectedRemainder){
					stateValue = 14;
					expectedRemainder = 25;
				}

				break;
			case 3:
				id =  R.mipmap.ivs_id_frame_01_04;
				break;
			default:
				if ((baseOffset+stateValue)*stateValue % modulusDivisor != expectedRemainder){
					stateValue = getFortyTwo();
					expectedRemainder = getFortyTwo();
				}
				break;
		}
		return id;
	}

	public static int getDocFrontImageOld(String document){

		int id =  R.drawable.ivs_id_frame_front;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("99", '\u00fb', '\u0002'))) {
					type = 0;
				}
				break;
			case 1538:
				if (document.equals(StringDecoder.decodeText("AB", '\u00b6', '\u0001'))) {
					if ((getFortyTwo() + baseOffset) * getFortyTwo() % modulusDivisor != expectedRemainder) {
						stateValue = 9;
						expectedRemainder = getFortyTwo();
					}
					if ((baseOffset+stateValue)*stateValue % modulusDivisor != expectedRemainder ){
						stateValue = getFortyTwo();
						expectedRemainder = 2;
					}
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText(">B", '\u0086', '\u0004'))) {
					type = 2;
				}
				break;
			case 1540:
				if (document.equals(StringDecoder.decodeText("\u000e\u0013", '\u009e', '\u0005'))) {
					type = 3;
				}
				break;
		}

		switch(type){
			case 0:
				if ((baseOffset + stateValue)*stateValue % getTwo() != expectedRemainder){
					stateValue = 8;
					expectedRemainder = 16;
				}
				id =  R.drawable.ivs_id_frame_front;
				break;
			case 1:
				id =  R.drawable.ivs_id_frame_front2;
				break;
			case 2:
				id =  R.drawable.ivs_id_frame_front3;
				break;
			case 3:
				id =  R.drawable.ivs_id_frame_front4;
				break;
		}
		return id;
	}

	public static int getDocBackImage(String document){

		int id = R.mipmap.ivs_id_frame_16;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("\u001e ", '\u00f8', '\u0005'))) {
					if ((baseOffset + stateValue)*stateValue % getTwo() != expectedRemainder){
						if ((baseOffset + stateValue)*stateValue % modulusDivisor != 0){
							stateValue = getFortyTwo();
							expectedRemainder = 72;
						}
						stateValue = 71;
						expectedRemainder = getFortyTwo();
					}
					type = 0;
				}
				break;
			case 1538:
				if (document.equals(StringDecoder.decodeText("]`", '\u00ac', '\u0003'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("^`", '\u00d0', '\u0000'))) {
					if ((baseOffset + stateValue)*stateValue % modulusDivisor != expectedRemainder){
						stateValue = 37;
						expectedRemainder = getFortyTwo();
					}
					type = 2;
				}
				break;
			case 1540:
				if (document.equals(StringDecoder.decodeText("LO", 'c', '\u0000'))) {
					type = 3;
				}
				break;
		}

		switch(type){
			case 0:
				id =  R.mipmap.ivs_id_frame_16;
				break;
			case 1:
				id =  R.mipmap.ivs_id_frame_16_02;
				break;
			case 2:
				id =  R.mipmap.ivs_id_frame_16_03;
				break;
			case 3:
				id =  R.mipmap.ivs_id_frame_16_04;
				break;
		}

		return id;
	}

	public static int getDocBackImageOld(String document){

		int id = R.drawable.ivs_id_frame_back;
		int type = -1;
		switch(document.hashCode()){
			case 1537: {
				if ((baseOffset + stateValue)*stateValue % modulusDivisor
                        !=getZero()){
                    stateValue = getFortyTwo();
                    expectedRemainder = getFortyTwo();

                }
				if (document.equals(StringDecoder.decodeText("\u000f\u000f", '\u00cf', '\u0001'))) {
					type = 0;
					if ((baseOffset + stateValue)*stateValue % modulusDivisor != expectedRemainder){
						stateValue = getFortyTwo();
						expectedRemainder = 70;
					}
				}
				break;
			}
			case 1538:
				if (document.equals(StringDecoder.decodeText("@A", '\u00a4', '\u0002'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("\u0012\u0014", '\u0089', '\u0002'))) {
					type = 2;
				}
				break;
			case 1540:
				if (document.equals(StringDecoder.decodeText("\"'", '\u00a9', 'G', '\u0003'))) {
					if ((baseOffset + stateValue)*stateValue % modulusDivisor != expectedRemainder){
						stateValue = getFortyTwo();
						expectedRemainder = 31;
					}
					type = 3;
				}
				break;
		}

		switch(type){
			case 0:
				id = R.drawable.ivs_id_frame_back;
				break;
			case 1:
				id =  R.drawable.ivs_id_frame_back2;
				break;
			case 2:
				id =  R.drawable.ivs_id_frame_back3;
				break;
			case 3:
				id =  R.drawable.ivs_id_frame_back4;
				break;
		}

		return id;
	}

	public static int getDocBackOcrImage(String document){

		if (stateValue * (baseOffset + stateValue) % modulusDivisor != 0){
            stateValue = 21;
            expectedRemainder = 80;
        }
		int id = R.mipmap.ivs_id_frame_rear_ocr;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("~~", 'X', '\u0001'))) {
					type = 0;
				}
				break;
			case 1538:
				if (document.equals(StringDecoder.decodeText("<?", '\u008b', '\u0003'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("\u0018\u001a", '<', '\u00a3', '\u0002'))) {
					type = 2;
				}
				break;
		}

		switch(type){
			case 0:
				id =  R.mipmap.ivs_id_frame_rear_ocr;
				break;
			case 1:
				id =  R.mipmap.ivs_id_frame_rear_ocr_02;
				break;
			case 2:
				id =  R.mipmap.ivs_id_frame_rear_ocr_03;
				break;
		}
		return id;
	}

	public static int getDocFrontOcrImage(String document){

		int id = R.mipmap.ivs_id_frame_front_ocr;
		int type = -1;
		if ((baseOffset + stateValue)*stateValue % modulusDivisor != expectedRemainder){
            stateValue = getFortyTwo();
            expectedRemainder = getFortyTwo();
        }
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("33", '\u00bd', '\u0001'))) {
					type = 0;
				}
				break;
			case 1538:
				if (document.equals(StringDecoder.decodeText("\"%", '\u00a6', 'J', '\u0003'))) {
					type = 1;
				}
				break;
			case 1539: {
				boolean matches = document.equals(StringDecoder.decodeText("fj", 'w', '>', '\u0003'));
				int product = (stateValue + baseOffset) * stateValue;
				if (product % modulusDivisor != expectedRemainder){
                    stateValue = 49;
                    expectedRemainder = 8;
                }
                if (product % modulusDivisor != 0){
                    stateValue = 80;
                    expectedRemainder = getFortyTwo();
                }
				if (matches) {
					type = 2;
				}
				break;
			}
		}

		switch(type){
			case 0:
				id =  R.mipmap.ivs_id_frame_front_ocr;
				break;
			case 1:
				id =  R.mipmap.ivs_id_frame_front_ocr_02;
				break;
			case 2:
				id =  R.mipmap.ivs_id_frame_front_ocr_03;
				break;
		}
		return id;

	}

	public static int getDocSideImage(String document){

		if (stateValue * (baseOffset + stateValue) % modulusDivisor != 0){
            stateValue = 19;
            expectedRemainder = getFortyTwo();
        }

		int id = R.mipmap.ivs_id_frame_side;
		if (stateValue * (baseOffset + stateValue) % modulusDivisor != 0){
            stateValue = getFortyTwo();
            expectedRemainder = 93;
        }
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("57", '\u0014', 'p', '\u0003'))) {
					type = 0;
				}
				break;
			case 1538: {
				boolean matches = document.equals(StringDecoder.decodeText(":=", '\u0084', '\u0004'));
				if ((baseOffset + stateValue)*stateValue % getTwo() != 0){
                    stateValue = getFortyTwo();
                    expectedRemainder = getFortyTwo();
                }
				if (matches) {
					type = 1;
				}
                break;
			}
			case 1539:
				if (document.equals(StringDecoder.decodeText("np", 'G', '\u0085', '\u0002'))) {
					type = 2;
				}
				break;
			case 1540:
				if (document.equals(StringDecoder.decodeText("&+", '&', '0', '\u0001'))) {
					type = 3;
				}
				break;
		}

		switch(type){
			case 0:
				id =  R.mipmap.ivs_id_frame_side;
				break;
			case 1:
				id =  R.mipmap.ivs_id_frame_side_02;
				break;
			case 2:
				id =  R.mipmap.ivs_id_frame_side_03;
				break;
			case 3:
                id =  R.mipmap.ivs_id_frame_side_04;
                break;
		}
		return id;
	}

	public static int getDocSideImageOld(String document ){

		int id = R.drawable.ivs_id_frame_video;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("pr", '@', '\u0003'))) {
					type = 0;
				}
				break;
			case 1538:
				if (document.equals(StringDecoder.decodeText("RU", '\u00a1', '\u0003'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("uy", '\u0017', '\u0005'))) {
					if (stateValue * (baseOffset + stateValue)% modulusDivisor!=0){
						stateValue = 19;
						expectedRemainder = getFortyTwo();
					}
					type = 2;
				}
				break;
			case 1540:
				if ((baseOffset + stateValue) * stateValue % modulusDivisor != 0){
					stateValue = getFortyTwo();
					expectedRemainder = 80;
				}
				if (document.equals(StringDecoder.decodeText("y|", '\u00b5', '\u0000'))) {
					type = 3;
				}
				break;
		}

		switch(type){
			case 0:
				id =   R.drawable.ivs_id_frame_video;
				break;
			case 1:
				id =  R.drawable.ivs_id_frame_video2;
				if ((baseOffset + stateValue) * stateValue % modulusDivisor!=0){
                    stateValue = 93;
                    expectedRemainder = getFortyTwo();
                }
				break;
			case 2:
				id =  R.drawable.ivs_id_frame_video3;
				break;
			case 3:
				id =  R.drawable.ivs_id_frame_video4;
				break;
		}
		return id;
	}

	public static int getDocSideOcrImage(String document){

		int id = R.mipmap.ivs_id_frame_side_ocr;
		int type = -1;
		switch(document.hashCode()){
			case 1537:
				if (document.equals(StringDecoder.decodeText("rt", '\u0082', '@', '\u0001'))) {
					type = 0;
					if ((stateValue + baseOffset)*stateValue % getTwo() != expectedRemainder){
						stateValue = 41;
						expectedRemainder = 12;
					}
				}
				break;
			case 1538:
				if ((baseOffset + stateValue)*stateValue % modulusDivisor != 0){
					stateValue = getFortyTwo();
					expectedRemainder = getFortyTwo();
				}
				if (document.equals(StringDecoder.decodeText("!$", '\u00ef', '\u0003'))) {
					type = 1;
				}
				break;
			case 1539:
				if (document.equals(StringDecoder.decodeText("bf", '\u0098', '\u0004'))) {
					type = 2;
				}
				break;
		}

		switch(type){
			case 0:
				if ((getFortyTwo() + baseOffset)*getFortyTwo() % modulusDivisor != expectedRemainder){
                    stateValue = getFortyTwo();
                    expectedRemainder = 16;
                }
				id =  R.mipmap.ivs_id_frame_side_ocr;
				break;
			case 1:
				id =  R.mipmap.ivs_id_frame_side_ocr_02;
                break;
			case 2:
				id =  R.mipmap.ivs_id_frame_side_ocr_03;
				break;
		}
		return id;
	}

}
