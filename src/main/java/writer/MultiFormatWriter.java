/*
 * Encodes text as a barcode by choosing a ZXing writer for the requested format and passing every
 * argument through unchanged. The writer is picked by the format's ordinal, not its name, so the
 * mapping follows the declaration order of BarcodeFormat.
 */
package writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * This is a factory class which finds the appropriate Writer implementation for the BarcodeFormat
 * requested and encodes the barcode with the supplied contents.
 *
 */
final public class MultiFormatWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
    com.google.zxing.Writer writer;
    // Switching on ordinal ties each case to a position in the enum; reordering the enum constants
    // would change which writer runs.
    switch (format.ordinal())
    {
      case 0:                             writer = new AztecWriter(); break;
      case 1:                             writer = new CodaBarWriter(); break;
      case 2:                             writer = new Code39Writer(); break;
      case 3:                             writer = new Code93Writer(); break;
      case 4:                             writer = new Code128Writer(); break;
      case 5:                             writer = new DataMatrixWriter(); break;
      case 6:                             writer = new EAN8Writer(); break;
      case 7:                             writer = new EAN13Writer(); break;
      case 8:                             writer = new ITFWriter(); break;
      case 10:                            writer = new PDF417Writer(); break;
      case 11:                            writer = new QRCodeWriter(); break;
      case 14:                            writer = new UPCAWriter(); break;
      case 15:                            writer = new UPCEWriter(); break;
      // Ordinals with no case here, such as 9, 12 and 13, and any past 15, have no encoder and are
      // rejected.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // A new writer is built for each call, so no state is shared between calls; encoding failures
    // from that writer reach the caller unchanged.
    return writer.encode(contents, format, width, height, hints);
  }
}
