/*
 * Holds per-frame decoding state: the header, the reference image, the predictors, the bitstream
 * reader, a new BoolDecoder, and per-column arrays for above and left nonzero flags and modes.
 * computeMedian picks the median of three neighbour values after replacing unavailable ones.
 */
package codec.vp8;

import c5.BitstreamReader;
import ip.ImageBuffer;
import qo.BoolDecoder;
import to.Predictor;
import uo.FrameHeader;

public class FrameContext {
  
  public ImageBuffer reference;
  public int mask;
  public Predictor[] filters;
  public int interOffset;
  public int mbStride;
  public FrameHeader frameHeader;
  public BitstreamReader bitstreamReader;
  public BoolDecoder boolDecoder;
  public int partitionCount;
  public int[] aboveNonZero;
  public int[] leftNonZero;
  public int[] aboveModes;
  public int[] leftModes;
  public int mbHeight;
  public int lumaBound;
  public int chromaBound;
  public int sizeLimit;
  
  public FrameContext(FrameHeader frameHeader, ImageBuffer imageBuffer, Predictor[] filters, BitstreamReader bitstreamReader) {
    this.frameHeader = frameHeader;
    this.filters = filters;
    this.reference = imageBuffer;
    this.bitstreamReader = bitstreamReader;
    // Each per-column array has one entry more than the macroblock width, so 20 columns give 21
    // entries. The int fields not set here start at 0.
    aboveNonZero = new int[frameHeader.mbWidth + 1];
    leftNonZero = new int[frameHeader.mbWidth + 1];
    aboveModes = new int[frameHeader.mbWidth + 1];
    leftModes = new int[frameHeader.mbWidth + 1];
    boolDecoder = new BoolDecoder();
  }

  /**
   * The third candidate is dc when dcValid and otherwise max. When only above is available, left
   * and the third candidate both take above's value, so above is returned; unavailable values
   * count as 0. The median comes from sum - min - max, so 3, 7 and 5 give 15 - 3 - 7 = 5.
   */
  public int computeMedian(int above, int left, int dc, int max, boolean aboveValid, boolean leftValid, boolean dcValid, boolean maxValid) {
    boolean correctedCentre = dcValid || maxValid;
    int correctedIndex2 = dcValid ? dc : max;
    if (aboveValid && !leftValid && !correctedCentre) {
        left = above;
        leftValid = aboveValid;
        correctedIndex2 = above;
        correctedCentre = leftValid;
    }
    if (!aboveValid) {
        above = 0;
    }
    if (!leftValid) {
        left = 0;
    }
    if (!correctedCentre) {
        correctedIndex2 = 0;
    }
    int sum = above + left + correctedIndex2;
    int z = sum - Math.min(Math.min(above, left), correctedIndex2);
    
    int l = Math.max(Math.max(above, left), correctedIndex2);

    int filterVal = z - l;
    return filterVal;
  }
}
