/*
 * Gets an order receipt PDF as Base64 text from the order repository, decodes it, saves it to
 * Downloads under a timestamped name and returns the saved file's Uri. The params choose the
 * source: an orderId requests that order's receipt, and otherwise the numeric order requests a
 * confirmation receipt.
 */
package order.usecase

import android.net.Uri
import android.util.Base64
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import receipt.ReceiptSaver
import receipt.ReceiptSaver.ReceiptFiles.saveToDownloads
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GetOrderReceiptUsecase(
    stringLoader: ResourceProvider,
    private val fileRepo: ReceiptSaver,
    private val orderRepository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetOrderReceiptUsecase.Params, Uri>(dispatchers.io) {

    override suspend fun doWork(params: Params): Uri {
        val date = Date()
        // Millisecond precision gives repeated downloads within one second distinct names.
        // Locale.US keeps the digits ASCII.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(date)
        val orderId = params.orderId
        val fileName = when {
            orderId == null -> {
                "ORDER_CONFIRMATION_$timeStamp.pdf"
            }
            else -> {
                "ORDER_${orderId}_$timeStamp.pdf"
            }
        }
        // Without an orderId, params.order must be set, or the !! throws NullPointerException.
        val file = when {
            orderId != null -> {
                orderRepository.getOrderReceiptFile(orderId).getOrThrow()
            }
            // The build flavor decides which confirmation receipt is requested
            "acmeProd".contains("acme").not() -> {
                orderRepository.getOrderConfirmationReceiptFile(params.order!!).getOrThrow()
            }
            else -> {
                // Null price or discount flags count as false.
                orderRepository.getResellerOrderConfirmationReceiptFile(
                    params.order!!,
                    params.includePrices ?: false,
                    params.includeDiscounts ?: false
                ).getOrThrow()
            }
        }
        val data = Base64.decode(file.content, Base64.DEFAULT)
        // If saving returns a null Uri, it becomes a RunException with the generic problem
        // message.
        val uri = fileRepo.saveToDownloads(data, fileName) ?: throw RunException(
            resId = R.string.there_is_a_problem,
            code = "ILLEGAL_STATE_EXCEPTION"
        )
        return uri
    }

    class Params(
        val orderId: FID? = null,
        val order: ULong? = null,
        val includePrices: Boolean? = false,
        val includeDiscounts: Boolean? = false
    )
}
