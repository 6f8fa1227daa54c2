/*
 * Shared helpers for Android contexts and app results. getOrNull and getSuccessValue give a
 * Success's data or null, getOrThrow throws the Failure's exception, and errorMessage turns a
 * Failure into text through a ResourceProvider. getFilePathFromUri copies a URI's content into the
 * cache directory. shareFile and shareText open a system chooser, and buildProductItems maps cart
 * items to BasketItem rows.
 */
@file:JvmName("BaseUtilsKt")

package me.jallavo.bases

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import app.addaddress.AllergenUtils
import logging.AppLog
import me.jallavo.bases.exceptions.ErrorHolder
import me.jallavo.bases.exceptions.JallavoException
import me.jallavo.bases.exceptions.RunException
import shop.model.BasketItem
import shop.model.CartItem
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Copies the text as plain-text clip data labelled "label", then shows message in a short toast on
 * the same context.
 */
fun Context?.copyToClipboard(string:CharSequence,message:String){
	val clipBoard=this?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
	val clip=ClipData.newPlainText("label",string)
	clipBoard.setPrimaryClip(clip)
	Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
}

fun <T> Result<T>.getOrNull() = when(this){
	is Result.Success<T> -> data
	is Result.Failure -> null
}

/**
 * ErrorHolder localizes itself. Other JallavoExceptions are wrapped first. Anything else uses its
 * own message or a fixed English fallback.
 */
fun Result.Failure.errorMessage(stringLoader: ResourceProvider): String {
	return when(val exception=exception){
		is ErrorHolder -> exception.localize(stringLoader)
		is JallavoException -> ErrorHolder(exception).localize(stringLoader)
		else -> exception.message?:"There is an error."
	}
}

/**
 * Named errorMessageOf for Java callers and delegates to the extension above.
 */
@JvmName("errorMessageOf")
fun errorMessage(result: Result.Failure, stringLoader: ResourceProvider): String =
	result.errorMessage(stringLoader)

fun Uri.getFilePathFromUri(
	context: Context,
	includeUniqueIdentifier: Boolean = false
): String {
	if (path?.startsWith("file://") == true) return path!!

	// Content URIs take the extension from their MIME type, others from the path. An unknown
	// extension gives an empty string, so the name ends in a bare dot, as in temp_file_.
	val extension = when {
		scheme == ContentResolver.SCHEME_CONTENT -> {
			val mime = MimeTypeMap.getSingleton()
			mime.getExtensionFromMimeType(context.contentResolver.getType(this))
		}
		else -> path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
	}?: ""

	val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
	val file = File(
		context.cacheDir,
		"temp_file_${if (includeUniqueIdentifier) timestamp else ""}.${extension}"
	)
	file.createNewFile()
	var input:InputStream?=null
	var output:FileOutputStream?=null
	try {
		output = FileOutputStream(file)
		input = context.contentResolver.openInputStream(this)
		// A null stream leaves the file empty, and its path is still returned.
		if (input != null) {
			val buf = ByteArray(8192)
			while (true) {
				val len = input.read(buf)
				if (len <= 0) {
					break
				}
				output.write(buf, 0, len)
			}
		}
		output.flush()
	} catch (e: Exception) {
		AppLog.tag("FileExtension")
		AppLog.error(e)
		file.delete()
		throw e
	} finally {
		input?.close()
		output?.close()
	}


	return file.path
}



fun <T> Result<T>.getSuccessValue():T? = when(this){
	is Result.Success<T> -> data
	is Result.Failure -> null
}

fun <T> Result<T>.getOrThrow(): T {
	return when(this) {
		is Result.Success<T> -> data
		is Result.Failure -> throw exception
	}
}

/**
 * True only for Success with non-null data, so Success(null) reads as not successful.
 */
fun Result<*>.isSuccess() = this !is Result.Failure && this is Result.Success<*> && data!=null

/**
 * Items are sorted oldest first by createdAt. The variant price is the first one whose id, as
 * ULong, equals variantPriceID, and no match leaves min and max null. A missing productCard throws
 * RunException.
 */
fun List<CartItem>.buildProductItems(
	regularLabel: String,
	subscribeLabel: String
) = this.sortedBy { it.createdAt.toMillis() }.map { item ->
	val variantPrice = item.variant.variantPrices?.firstOrNull { it.id.toULong() ==item.variantPriceID }
	BasketItem(
		item.id,
		item.variant.productCard?:throw RunException("Product shouldn't be null", code = "ILLEGAL_STATE_EXCEPTION"),
		item.variant.describeAttributes(),
		item.sellingPrice,
		variantPrice?.minPrice,
		variantPrice?.maxPrice,
		if (item.isSubscription) subscribeLabel else regularLabel,
		item.quantity,
		decreaseLoading = false,
		increaseLoading = false
	)
}


fun Context.shareFile(
	file: Uri,
	title: String,
	onFailure:()->Unit
) {
	Intent().apply {
		action = Intent.ACTION_SEND
		type = "application/pdf"
		addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		putExtra(Intent.EXTRA_STREAM, file)
	}.also { intent ->
		try {
			val chooser = Intent.createChooser(intent, title)
			val resInfoList: List<ResolveInfo> =
				this.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

			// Grants read and write access to the URI to every activity that resolves the chooser,
			// before the chooser starts.
			for (resolveInfo in resInfoList) {
				val packageName: String = resolveInfo.activityInfo.packageName
				this.grantUriPermission(
					packageName,
					file,
					Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
				)
			}
			startActivity(chooser)
		} catch (ex: ActivityNotFoundException) {
			// Only a missing activity is caught here: onFailure runs, then the error is logged.
			onFailure()
			AllergenUtils.logError(this, ex)
		}

	}
}
/**
 * Titlecases the first character in the default locale only when it is lowercase: "apple" gives
 * "Apple", while "Apple" and "" come back unchanged.
 */
fun String.capitalizeFirst(): String
		= if (this.isNotEmpty()) { "${
			if (this.first().isLowerCase()) {
				this.first().titlecase(
					Locale.getDefault()
				)
			} else {
				this.first().toString()
			}
		}${this.substring(1)}" } else { this }

fun Context.shareText(
	text: String,
	title: String="Choose one",
	onFailure:()->Unit={}
) {
	
	val sendIntent = Intent().apply {
		action = Intent.ACTION_SEND
		putExtra(Intent.EXTRA_TEXT, text)
		type = "text/plain"
	}
	
	val shareIntent = Intent.createChooser(sendIntent, title)
	
	
	startActivity(
		shareIntent
	)
}

/**
 * Multiplies by the system display density and truncates: 3 at density 1.5 gives 4.5, so 4.
 */
val Int.dp: Int
	get() = (this*Resources.getSystem().displayMetrics.density).toInt()

/**
 * The same conversion as [dp], for callers that pass the value.
 */
fun dpToPx(dp: Int): Int = dp.dp

/** The same conversion as [dp], read as a property (8.dpToPx). */
val Int.dpToPx: Int
	get() = dp
