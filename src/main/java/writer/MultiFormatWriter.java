package writer;

import actions.ActionSource;

import attrs.SizedEncoder;

import bits.BitMatrix;

import encoders.EncoderEight;
import encoders.EncoderFifteen;
import encoders.EncoderFour;
import encoders.EncoderOne;
import encoders.EncoderSeven;
import encoders.EncoderSix;
import encoders.EncoderThree;
import encoders.EncoderTwo;

import java.util.Map;

import support.Intrinsics;

/**
 * This is a factory class which finds the appropriate Writer implementation for the BarcodeFormat
 * requested and encodes the barcode with the supplied contents.
 *
 */
final public class MultiFormatWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHint, ?> hints) throws FormatException {
    Writer writer;
    // Dispatches on the enum's declaration position, so reordering or inserting BarcodeFormat
    // constants changes which encoder handles a format. A null format throws NullPointerException
    // here.
    switch (format.ordinal())
    {
      case 0:                             writer = new Intrinsics(16); break;
      case 1:                             writer = new EncoderOne(); break;
      case 2:                             writer = new EncoderTwo(); break;
      case 3:                             writer = new EncoderThree(); break;
      case 4:                             writer = new EncoderFour(); break;
      case 5:                             writer = new SizedEncoder(8); break;
      case 6:                             writer = new EncoderSix(); break;
      case 7:                             writer = new EncoderSeven(); break;
      case 8:                             writer = new EncoderEight(); break;
      case 10:                            writer = new Intrinsics(19); break;
      case 11:                            writer = new SizedEncoder(9); break;
      case 14:                            writer = new ActionSource(17); break;
      case 15:                            writer = new EncoderFifteen(); break;
      // Ordinals 9, 12 and 13, and any ordinal past 15, have no encoder and end up here.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // The chosen encoder receives the caller's arguments unchanged, including a null hints map.
    return writer.encode(contents, format, width, height, hints);
  }
}
