/*
 * Rebuilds the coefficient blocks of a macroblock held as two groups of four blocks, and adds DC
 * predictions from stored edge samples into an image plane. decodeMacroblock passes each block
 * through TransformUtil.clearBlock and moves each block's position 0 into a separate DC array per
 * group (extractDc). It then quantises, transforms and hands each DC array to that group's
 * Predictor (forwardTransform), runs every block through Predictor.predictSubblock (filterBlocks),
 * and finally inverse-transforms the DC arrays and writes them back into position 0 before each
 * block's inverse DCT (inverseTransform). predictMacroblock and predictChroma work on four 4x4
 * destination blocks laid out as a 2x2 square.
 */
package codec.vp8;

import bp.RecordCountdownRunnable;
import ip.ImageBuffer;
import po.BlockTables;
import qo.TransformUtil;
import to.Predictor;
import uo.EndCountdownRunnable;
import w.PixelUtil;

/**
 * Reconstructs blocks from their residual coefficients, with a separate
 * transform of the DC coefficients. Keeps top/left edge samples that are
 * averaged for DC prediction.
 */
public class BlockReconstructor {

  public Predictor[] filters;
  /**
   * Static, so one array is shared by every instance and every call; filterBlocks writes each
   * block's predictSubblock result shifted right by 4 into it at BlockTables.blockIndex[n].
   */
  public static int[] workspace = new int[16];
  /**
   * Indexed by plane index; predictMacroblock reads four samples per array, starting at y & 7 or y
   * & 7 plus 4.
   */
  public byte[][] topEdges;
  /**
   * Indexed by plane index; predictMacroblock reads four samples per array, starting at x or x +
   * 4.
   */
  public byte[][] leftEdges;

  public BlockReconstructor(
    Predictor[] predictors,
    byte[][] topEdges, 
    byte[][] leftEdges
    ) {
    this.filters = predictors;
    this.topEdges = topEdges;
    this.leftEdges = leftEdges;
  }

  /**
   * Decodes the coefficients of two groups of four blocks of a macroblock
   * @param mbX Macroblock column
   * @param mbY Macroblock row
   * @param slot Quantisation parameter
   * @param predicted First group of four coefficient blocks (reused)
   * @param discarded Second group of four coefficient blocks (reused)
   * @param ends Predictor for the first group
   * @param rank Predictor for the second group
   */
  public static void decodeMacroblock(
    int mbX, 
    int mbY, 
    RecordCountdownRunnable rust, 
    int slot, 
    int[][] predicted, 
    int[][] discarded, 
    Predictor ends,
    Predictor rank,
    EndCountdownRunnable linear,
    EndCountdownRunnable crease
  ) {
    for (int index = 0; index < 4; index++) {
      TransformUtil.clearBlock(predicted[index]);
    }
    for (int index = 0; index < 4; index++) {
      TransformUtil.clearBlock(discarded[index]);
    }
    int[] residual = extractDc(predicted);
    int[] delta = extractDc(discarded);
    // Block coordinates are twice the macroblock coordinates, so macroblock column 3 gives 6;
    // filterBlocks adds BlockTables.offsetX and offsetY to these per block.
    int prev = mbX << 1;
    int vertical = mbY << 1;
    // Both DC arrays must exist before this point, since extractDc has already zeroed position 0
    // in every block. The final inverseTransform calls then write the transformed DC values back
    // into that position.
    forwardTransform(ends, rust, slot, prev, vertical, residual, linear, crease);
    forwardTransform(rank, rust, slot, prev, vertical, delta, linear, crease);
    // Both filterBlocks calls write into this same shared array, so the second group's results
    // land in it after the first group's.
    int[] lhs = workspace;
    filterBlocks(ends, rust, prev, vertical, predicted, slot, linear, crease, lhs);
    filterBlocks(rank, rust, prev, vertical, discarded, slot, linear, crease, lhs);
    inverseTransform(residual, predicted, slot);
    inverseTransform(delta, discarded, slot);
  }

  /**
   * Returns one entry per block, so four blocks give a 4-entry array, which selects the length-4
   * branch in both transforms. For example, first coefficients 12, -3, 0 and 7 give [12, -3, 0,
   * 7], and each block's position 0 is set to 0.
   */
  public static int[] extractDc(int[][] blocks) {
    int[] result = new int[blocks.length];
    for (int idx = 0; idx < blocks.length; idx++) {
      result[idx] = blocks[idx][0];
      blocks[idx][0] = 0;
    }
    return result;
  }

  /**
   * Picks the DC transform by the array's length: walsh4 for 4 entries, and a row and column
   * butterfly with scaling and then hadamard16 for other lengths apart from 8. Afterwards each
   * block is dequantized with pad, given coefficients[n] as its DC, and inverse-DCT'd, so
   * coefficients must hold at least blocks.length entries.
   */
  public static void inverseTransform(int[] coefficients, int[][] blocks, int pad) {
    if (coefficients.length == 4) {
      TransformUtil.walsh4(coefficients);
      // Each value becomes ((c * quantTable[pad % 6][0]) << (pad / 6)) >> 1. With pad 20 this is n
      // 2 and limit 3, which multiplies c by four times quantTable[2][0].
      int n = pad % 6;
      int limit = pad / 6;
      for (int idx = 0; idx < 4; idx++) {
        coefficients[idx] = coefficients[idx] * TransformUtil.quantTable[n][0] << limit >> 1;
      }
    } else if (coefficients.length == 8) {
      int[] oi = TransformUtil.zigzag;
    } else {
      int[] nu = TransformUtil.zigzag;
      // Row pass over each group of four, pairing entries 0 with 2 and 1 with 3. It outputs
      // c0+c1+c2+c3, c0+c1-c2-c3, c0-c1-c2+c3 and c0-c1+c2-c3; for example, row [1, 2, 3, 4]
      // becomes [10, -4, 0, -2].
      for (int row = 0; row < 16; row += 4) {
        int sum0 = coefficients[row] + coefficients[row + 2];
        int diff0 = coefficients[row] - coefficients[row + 2];
        int sum1 = coefficients[row + 1] - coefficients[row + 3];
        int diff1 = coefficients[row + 1] + coefficients[row + 3];
        int s = sum0 + diff1;
        int u = diff0 + sum1;
        int a = diff0 - sum1;
        int tmp = sum0 - diff1;
        coefficients[row] = s;
        coefficients[row + 1] = u;
        coefficients[row + 2] = a;
        coefficients[row + 3] = tmp;
      }
      // Column pass with the same pattern on entries col, col+4, col+8 and col+12, with no
      // rounding.
      for (int col = 0; col < 4; col++) {
        int v0 = coefficients[col] + coefficients[col + 8];
        int v1 = coefficients[col] - coefficients[col + 8];
        int tmp = coefficients[col + 4] - coefficients[col + 12];
        int sum1 = coefficients[col + 4] + coefficients[col + 12];
        int s = v0 + sum1;
        int u = v1 + tmp;
        int a = v1 - tmp;
        int rv = v0 - sum1;
        coefficients[col] = s;
        coefficients[col + 4] = u;
        coefficients[col + 8] = a;
        coefficients[col + 12] = rv;
      }
      int pk = pad % 6;
      // From pad 36 upward the scaled value is shifted left by pad / 6 - 6, so pad 40 gives a
      // shift of 0.
      if (pad >= 36) {
        int shift = (pad / 6) - 6;
        for (int i = 0; i < 16; i++) {
          coefficients[i] = coefficients[i] * (TransformUtil.quantTable[pk][0] << 4) << shift;
        }
      } else {
        // Below pad 36 the value is rounded and shifted right by 6 - pad / 6, and the bias is half
        // of that shift's unit. With pad 14 the shift is 4 and the bias 8, giving (c * q * 16 + 8)
        // >> 4.
        int nw = pad / 6;
        int lw = 6 - nw;
        int bias = 1 << (5 - nw);
        for (int i = 0; i < 16; i++) {
          coefficients[i] = (coefficients[i] * (TransformUtil.quantTable[pk][0] << 4) + bias) >> lw;
        }
      }
      TransformUtil.hadamard16(coefficients);
    }
    for (int n = 0; n < blocks.length; n++) {
      TransformUtil.dequantize(blocks[n], pad, null);
      blocks[n][0] = coefficients[n];
      TransformUtil.inverseDct(blocks[n]);
    }
  }

  /**
   * Each block gets quantizer alpha and is predicted at the macroblock origin, in block units,
   * plus its BlockTables offset. The result shifted right by 4 is stored at the block's
   * BlockTables.blockIndex slot, so response 100 stores 6, and -1 stays -1 because the shift keeps
   * the sign.
   */
  public static void filterBlocks(
    Predictor handle, 
    RecordCountdownRunnable stage, 
    int limit, 
    int pad, 
    int[][] blocks, 
    int alpha, 
    EndCountdownRunnable residual, 
    EndCountdownRunnable current, 
    int[] bias
  ) {
    for (int n = 0; n < blocks.length; n++) {
      TransformUtil.setQuantizer(blocks[n], alpha);
      int response = handle.predictSubblock(stage, limit + BlockTables.offsetX[n], pad + BlockTables.offsetY[n], residual, current, blocks[n], BlockTables.band, 1, 15, TransformUtil.zigzag);
      bias[BlockTables.blockIndex[n]] = response >> 4;
    }
  }

  /**
   * pad is the quantisation parameter, threshold the doubled macroblock column and ceil the
   * doubled row. A 4-entry array is quantised, passed through walsh4, then reconstructed with
   * dc4Scan. An 8-entry array goes straight to reconstructBlock with dc8Scan. Any other length
   * goes through hadamard16, quantisation and a halving butterfly before reconstruction.
   */
  public static void forwardTransform(
    Predictor channel, 
    RecordCountdownRunnable seg, 
    int pad, 
    int threshold, 
    int ceil, 
    int[] wan, 
    EndCountdownRunnable con, 
    EndCountdownRunnable confFloor
  ) {
  if (wan.length == 4) {
    int[] wah = TransformUtil.zigzag;
    // For pad 14, nu is 2, biss is 682 << 7 = 87296 and dois is 18. Because 682 << 5 = 21824 is
    // about a third of 1 << 16, magnitudes are rounded up from about one third of a step.
    int nu = pad / 6;
    int tooBig = pad % 6;
    int biss = (682 << (nu + 5));
    int dois = nu + 16;

    // quantise the magnitude, then restore the sign
    if (pad < 4) {
      for (int clemapi = 0; clemapi < 4; clemapi++) {
          int value = wan[clemapi];
          // sign is -1 for negative values and 0 otherwise. (seven ^ sign) - sign negates when
          // sign is -1: 5 ^ -1 is -6, and minus -1 gives -5.
          int sign = value >> 31;

          int scaled = Math.abs(value) * TransformUtil.forwardQuantTable[tooBig][0] + biss;
          int seven = Math.min(scaled >> dois, 2063);
          
          wan[clemapi] = (seven ^ sign) - sign;
      }
    } else {
      for (int clemapi = 0; clemapi < 4; clemapi++) {
          int value = wan[clemapi];
          int sign = value >> 31;
          
          int scaled = Math.abs(value) * TransformUtil.forwardQuantTable[tooBig][0] + biss;
          int seven = scaled >> dois;
          
          wan[clemapi] = (seven ^ sign) - sign;
      }
    }
    TransformUtil.walsh4(wan);
    // The scan order passed is a freshly allocated identity order for the four DC entries.
    channel.reconstructBlock(seg, wan, BlockTables.dc4Scan, 0, wan.length, new int[]{0,1,2,3}, channel.shift);
  } else if (wan.length == 8) {
    int[] a = TransformUtil.zigzag;
    channel.reconstructBlock(seg, wan, BlockTables.dc8Scan, 0, wan.length, new int[]{0,1,2,3,4,5,6,7}, channel.shift);
  } else {
    TransformUtil.hadamard16(wan);
    int nu = pad / 6;
    int oi = pad % 6;
    int biss = 682 << (nu + 5);

    // In this branch the 2063 cap applies only to parameters below 10.
    if (pad < 10) {
      for (int clemapi = 0; clemapi < 16; clemapi++) {
          int value = wan[clemapi];
          int classique = value >> 31;
          int scaled = Math.abs(value) * TransformUtil.forwardQuantTable[oi][0] + biss;
          int seven = Math.min(scaled >> (nu + 16), 2063);

          wan[clemapi] = (seven ^ classique) - classique;
      }
    } else {
      for (int clemapi = 0; clemapi < 16; clemapi++) {
          int value = wan[clemapi];
          int classique = value >> 31;
          int scaled = Math.abs(value) * TransformUtil.forwardQuantTable[oi][0] + biss;
          int seven = scaled >> (nu + 16);

          wan[clemapi] = (seven ^ classique) - classique;
      }
    }

    int[] ass = wan;

    {
      // Row butterfly pairing entries 0 with 3 and 1 with 2, giving c0+c1+c2+c3, c0+c1-c2-c3,
      // c0-c1-c2+c3 and c0-c1+c2-c3.
      for (int wa = 0; wa < 16; wa += 4) {
            int zig = ass[wa] + ass[wa+3];
        int extr0 = ass[wa+1] + ass[wa+2];
        int extr2 = ass[wa+1] - ass[wa+2];
            int too = ass[wa] - ass[wa+3];
          ass[wa] = zig + extr0;
        ass[wa+1] = too + extr2;
        ass[wa+2] = zig - extr0;
        ass[wa+3] = too - extr2;
      }
    }
    // The column pass halves each output with an arithmetic shift, which rounds down, so -3
    // becomes -2.
    for (int wa = 0; wa < 4; wa++) {
          int zig = ass[wa] + ass[wa+12];
      int yet = ass[wa] - ass[wa+12];
      int extr0 = ass[wa+4] + ass[wa+8];
      int extr2 = ass[wa+4] - ass[wa+8];
          ass[wa] = (zig + extr0) >> 1;
        ass[wa+4] = (yet + extr2) >> 1;
        ass[wa+8] = (zig - extr0) >> 1;
        ass[wa+12] = (yet - extr2) >> 1;
    }

    int[] ji = TransformUtil.zigzag;
    // The last argument comes from channel.computeMedian. Its availability flags are false only in
    // the first block column (threshold 0) or the first block row (ceil 0), and it looks up
    // neighbors through channel.mask & ceil and modes by column.
    channel.reconstructBlock(seg, ass, BlockTables.band, 0, 16, ji,
        channel.computeMedian(threshold != 0, con, channel.neighbors[channel.mask & ceil], ceil != 0, confFloor, channel.modes[threshold]));
    }
  }

  /**
   * Rounded mean of four signed bytes, so samples above 127 count as negative. For example, 10,
   * 11, 12 and 13 give (46 + 2) >> 2 = 12.
   */
  public final int averageOf4(byte[] buffer, int offset) {
    return (buffer[offset] + buffer[offset + 1]
        + buffer[offset + 2] + buffer[offset + 3] + 2) >> 2;
  }

  /**
   * Rounded mean of eight samples; four 10s and four 20s give (120 + 4) >> 3 = 15.
   */
  public final int averageOf8(byte[] top, byte[] left, int topOffset, int leftOffset) {
    return (top[topOffset] + top[topOffset + 1]
        + top[topOffset + 2] + top[topOffset + 3]
        + left[leftOffset] + left[leftOffset + 1]
        + left[leftOffset + 2] + left[leftOffset + 3] + 4) >> 3;
  }

  /**
   * Adds one DC value to each of the four destination blocks, taken from both edges with
   * averageOf8, from one edge with averageOf4, or 0 when neither edge is used. It then adds
   * predictors and destinations into the plane at the four 4x4 positions of the 8x8 area at (x,
   * y).
   */
  public final void predictMacroblock(ImageBuffer frame, int[][] predictors,
      byte[][] destinations, int planeIndex, int x, int y) {
    byte[] block = destinations[0];
    // Only the low three bits of y select the top edge position, so y 12 reads from index 4.
    int topOffset = y & 7;
    int value = 0;
    if (x != 0 && y != 0) {
      value = averageOf8(topEdges[planeIndex], leftEdges[planeIndex], topOffset, x);
    } else if (x != 0) {
      value = averageOf4(topEdges[planeIndex], topOffset);
    } else if (y != 0) {
      value = averageOf4(leftEdges[planeIndex], x);
    }
    // Compound assignment narrows back to byte, so sums wrap: 120 plus 10 stores -126.
    for (int i = 0; i < block.length; i++) {
      block[i] += value;
    }
    block = destinations[1];
    value = 0;
    // The second block prefers the left edge at x + 4 and uses the top edge only in row 0.
    if (y != 0) {
      value = averageOf4(leftEdges[planeIndex], x + 4);
    } else if (x != 0) {
      value = averageOf4(topEdges[planeIndex], topOffset);
    }
    for (int i = 0; i < block.length; i++) {
      block[i] += value;
    }
    block = destinations[2];
    value = 0;
    // The third block prefers the top edge at y & 7 plus 4 and uses the left edge only in column
    // 0.
    if (x != 0) {
      value = averageOf4(topEdges[planeIndex], topOffset + 4);
    } else if (y != 0) {
      value = averageOf4(leftEdges[planeIndex], x);
    }
    for (int i = 0; i < block.length; i++) {
      block[i] += value;
    }
    block = destinations[3];
    value = 0;
    if (x != 0 && y != 0) {
      value = averageOf8(topEdges[planeIndex], leftEdges[planeIndex], topOffset + 4, x + 4);
    } else if (x != 0) {
      value = averageOf4(topEdges[planeIndex], topOffset + 4);
    } else if (y != 0) {
      value = averageOf4(leftEdges[planeIndex], x + 4);
    }
    for (int i = 0; i < block.length; i++) {
      block[i] += value;
    }
    // Plane dimensions are the frame size shifted by the plane's subsampling, so width 640 with
    // shiftX 1 gives 320.
    PixelUtil.addResidual(frame.planes[planeIndex], frame.width >> frame.layout.shiftX[planeIndex],
        frame.height >> frame.layout.shiftY[planeIndex], x, y, predictors[0], destinations[0], 4, 4);
    PixelUtil.addResidual(frame.planes[planeIndex], frame.width >> frame.layout.shiftX[planeIndex],
        frame.height >> frame.layout.shiftY[planeIndex], x + 4, y, predictors[1], destinations[1], 4, 4);
    PixelUtil.addResidual(frame.planes[planeIndex], frame.width >> frame.layout.shiftX[planeIndex],
        frame.height >> frame.layout.shiftY[planeIndex], x, y + 4, predictors[2], destinations[2], 4, 4);
    PixelUtil.addResidual(frame.planes[planeIndex], frame.width >> frame.layout.shiftX[planeIndex],
        frame.height >> frame.layout.shiftY[planeIndex], x + 4, y + 4, predictors[3], destinations[3], 4, 4);
  }

  public final void predictChroma(byte[] plane, int[][] predictors, byte[][] destinations) {
    // Predicts the four 4x4 blocks at (0,0), (4,0), (0,4) and (4,4) of the plane, each with the
    // constant argument 3.
    PixelUtil.predictBlock(plane, predictors[0], destinations[0], 3, 0, 0, 4, 4);
    PixelUtil.predictBlock(plane, predictors[1], destinations[1], 3, 4, 0, 4, 4);
    PixelUtil.predictBlock(plane, predictors[2], destinations[2], 3, 0, 4, 4, 4);
    PixelUtil.predictBlock(plane, predictors[3], destinations[3], 3, 4, 4, 4, 4);
  }
}
