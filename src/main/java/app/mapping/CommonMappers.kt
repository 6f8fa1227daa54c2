package app.mapping

import app.calendar.PersianCalendar
import app.fragments.FileBase64Fragment
import app.fragments.FileFragment
import api.request.ImageType
import api.request.FileFormat
import calendar.Calendar2
import calendar.CalendarDateImpl
import calendar.CalendarType
import me.jallavo.bases.Money
import me.jallavo.bases.PagedRequest
import me.jallavo.entities.File
import shop.model.FileBase64
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * A next page exists while page + 1 is within ceil(count / pageSize). With count 45 and pageSize
 * 20 there are 3 pages: page 2 gives 3 and page 3 gives null. A count of 0 gives 0 pages, so the
 * result is null for any page of 0 or more.
 */
fun PagedRequest.nextPage(count: Int) =
    if (this.page + 1 <= ceil(count.toDouble() / pageSize).toInt()) this.page + 1
    else null

// Parses a date string in the Gregorian calendar with the US locale.
fun Any.toDateFormatter(): Calendar2 {
    val calendarType = CalendarType.GREGORIAN
    val locale = Locale.US
    val calendar = Calendar.getInstance()
    val calendar2 = when (calendarType) {
        CalendarType.GREGORIAN -> {
            CalendarDateImpl(locale)
        }
        CalendarType.SOLAR_HIJRI -> {
            PersianCalendar(locale)
        }
    }
    // Start from the current time before applying the parsed date.
    calendar2.setTimeInMillis(calendar.timeInMillis)
    // The receiver must be a String, or this cast throws ClassCastException.
    calendar2.setDate(this as String)
    return calendar2
}

fun Any.toLong(): Long {
    // The receiver must be a BigDecimal. Any fraction is dropped, and values outside Long range
    // keep only their low 64 bits.
    return (this as BigDecimal).toLong()
}

fun Any.toULong(): ULong = toLong().toULong()

fun FileFragment.toFile(): File {
    return File(
        id = iD.toULong(),
        url = uRL,
        category = when (category) {
            // Categories not listed here map to USER_AVATAR_IMAGES.
            ImageType.BADGE_IMAGES -> File.FileCategoryAll.BADGE_IMAGES
            ImageType.BANNER_IMAGES -> File.FileCategoryAll.BANNER_IMAGES
            ImageType.CANCEL_ORDER_ITEM_IMAGES -> File.FileCategoryAll.CANCEL_ORDER_ITEM_IMAGES
            ImageType.CATEGORY_IMAGES -> File.FileCategoryAll.CATEGORY_IMAGES
            ImageType.INVOICE_FILES -> File.FileCategoryAll.INVOICE_FILES
            ImageType.PRODUCT_IMAGES -> File.FileCategoryAll.PRODUCT_IMAGES
            ImageType.USER_AVATAR_IMAGES -> File.FileCategoryAll.USER_AVATAR_IMAGES
            ImageType.PRODUCT_COLLECTION_IMAGES -> File.FileCategoryAll.PRODUCT_COLLECTION_IMAGES
            ImageType.PUSH_NOTIFICATION_IMAGES -> File.FileCategoryAll.PUSH_NOTIFICATION_IMAGES
            else -> File.FileCategoryAll.USER_AVATAR_IMAGES
        },
        metaData = meta,
        IDType = when (iDType) {
            // Every idType other than COUNTER_ID becomes FILE_ID.
            api.request.CounterFileIdType.COUNTER_ID -> File.FileIDType.COUNTER_ID
            else -> File.FileIDType.FILE_ID
        },
    )
}

fun FileBase64Fragment.toExportRequest(): FileBase64 {
    return FileBase64(
        content = content,
        extension = when (extension) {
            // Extensions not listed here become UNKNOWN, so export never fails on a new type.
            FileFormat.CSV -> shop.model.FileType.CSV
            FileFormat.DOC -> shop.model.FileType.DOC
            FileFormat.HTML -> shop.model.FileType.HTML
            FileFormat.PDF -> shop.model.FileType.PDF
            FileFormat.TXT -> shop.model.FileType.TXT
            FileFormat.XLSX -> shop.model.FileType.XLSX
            else -> shop.model.FileType.UNKNOWN
        }
    )

}

fun Double.toMoney(): Money {
    return Money(
        price = this
    )
}
