/*
 * Checks that MultiFormatWriter picks an encoder per barcode format and rejects a format it has no
 * encoder for.
 */
package writer

import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MultiFormatWriterTest {
    @Test
    fun formatPicksItsEncoderAndUnsupportedFormatsFail() {
        // The QR matrix keeps the requested 200 by 200 size.
        val qr = MultiFormatWriter().encode("JALLAVO-ORDER-42", BarcodeFormat.QR_CODE, 200, 200, null)
        assertEquals(200, qr.width)
        assertEquals(200, qr.height)
        val code128 = MultiFormatWriter().encode("42", BarcodeFormat.CODE_128, 300, 80, null)
        assertEquals(80, code128.height)
        assertThrows(IllegalArgumentException::class.java) {
            // MAXICODE has no encoder here, so encode throws IllegalArgumentException.
            MultiFormatWriter().encode("42", BarcodeFormat.MAXICODE, 100, 100, null)
        }
    }
}
