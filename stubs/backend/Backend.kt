/*
 * Stand-in for the app's backend (the real GraphQL server can't be had): the in-memory state,
 * seeded from data.json, and the resolvers of the root fields of the app's operations. Each
 * resolver computes its answer from the state and the request's arguments; Document projects it
 * over the fields that the operation asks for.
 */
package stubs.backend

import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Random
import java.util.UUID

typealias Obj = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
class Backend(json: String) {
    private val db = StandInServer.gson.fromJson(json, Map::class.java) as MutableMap<String, Any?>
    private fun table(name: String) = db.getOrPut(name) { ArrayList<Obj>() } as MutableList<Obj>
    val updateInfo: Any? get() = db["updateInfo"]
    fun staticPage(name: String) = table("staticPages").find { it["Name"] == name }?.get("Content")

    /** The last OTP code sent to each mobile ("m:" + country + mobile) or email ("e:" + email). */
    val otps = HashMap<String, String>()
    /** The last one-time code sent, as the user reads it from the message. */
    var lastOtp: String? = null
    /**
     * The card gateway's stand-in: orders left to pay by card wait for its 3-D Secure page
     * (/3ds/ORDER), which declines the charge; only a test may set this to approve it.
     */
    var cardPaymentsApproved = false

    /** The 3-D Secure page's verdict on [oid]'s payment: the address it sends the app's web view to. */
    fun authenticate(oid: String): String? {
        val o = table("orders").find { it["ID"] == oid && it["PaymentStatus"] == "initialized" } ?: return null
        o["PaymentStatus"] = if (cardPaymentsApproved) "payment_completed" else "payment_failed"
        o["RetryPaymentAvailable"] = !cardPaymentsApproved
        table("transactions").filter { (it["Order"] as? Map<*, *>)?.get("ID") == oid }.forEach { it["Status"] = if (cardPaymentsApproved) "finalized" else "failed" }
        return "${o["RedirectBase"]}?fid=$oid&status=${if (cardPaymentsApproved) "success" else "failed"}"
    }
    /** Files uploaded through GraphQL multipart requests, served under /uploads/NAME. */
    val uploads = HashMap<String, ByteArray>()
    private val accessTokens = HashMap<String, Obj>()
    private val refreshTokens = HashMap<String, Obj>()
    private val changeTokens = HashMap<String, Obj>()
    private val carts = HashMap<String, Obj>()
    private val random = Random()
    private var me: Obj? = null
    private var token: String? = null
    private var nextId = 1000L

    init {
        for (p in table("products")) {
            val vs = list(p["Variants"])
            for ((n, v) in vs.withIndex()) {
                val pr = v["Price"] as Obj
                pr.putAll(mapOf("VariantID" to v["ID"], "Type" to "one_time", "AppliedDiscounts" to ArrayList<Any?>(),
                    "Description" to v["Size"], "Discounts" to ArrayList<Any?>(), "Promotion" to null,
                    "Commission" to num(pr["RRPPrice"]) - unitPrice(pr), "MinResellingPrice" to unitPrice(pr),
                    "DiscountPercentage" to Math.round(100 * (1 - unitPrice(pr) / num(pr["SellingPrice"]))),
                    "DiscountedSellingPrice" to unitPrice(pr)))
                v.putAll(mapOf("Product" to p, "VariantPrices" to listOf(pr), "InventoryIsLow" to (p["StatusEnum"] == "out_of_stock"),
                    "AttributesValues" to listOf(mapOf("ID" to newId(), "Value" to v["Size"], "Sort" to n, "AttributeID" to 1,
                        "IsVariationAttributeValue" to true, "Attribute" to db["sizeAttribute"]))))
            }
            val pr = price(vs[0])
            p.putAll(mapOf("BaseLikes" to p["Likes"], "DefaultVariantID" to vs[0]["ID"], "DefaultVariant" to vs[0],
                "Images" to (p["Images"] as List<Any?>).map { file(it) }, "GeneralImages" to (p["Images"] as List<Any?>).map { file(it) },
                "AttributeValueImages" to ArrayList<Any?>(), "AttributesValues" to vs.flatMap { list(it["AttributesValues"]) },
                "Commission" to pr["Commission"], "SellingPrice" to pr["SellingPrice"],
                "DiscountedSellingPrice" to pr["DiscountedSellingPrice"],
                "DiscountPercentage" to pr["DiscountPercentage"], "RRPPrice" to pr["RRPPrice"], "Tags" to ArrayList<Any?>(),
                "Notes" to ArrayList<Any?>(), "Badge" to null, "ProductLink" to StandInServer.baseUrl + "/product/" + p["ID"],
                "Category" to table("categories").find { id(it["ID"]) == id(p["CategoryID"]) },
                "IsBookmarked" to { _: Any? -> bookmarks().contains(id(p["ID"])) },
                "ReviewsSummary" to { _: Any? -> table("reviews").filter { it["ProductID"] == p["ID"] }.let { r ->
                    mapOf("Total" to r.size, "Stars" to if (r.isEmpty()) 0 else Math.round(r.sumOf { num(it["Stars"]) } / r.size)) } }))
        }
        for (c in table("categories")) {
            c["MainParent"] = table("categories").find { id(it["ID"]) == id(c["ParentID"]) }
            c["Childes"] = table("categories").filter { id(it["ParentID"]) == id(c["ID"]) && it !== c }
        }
        for (b in table("banners") + table("promotions")) b["Image"] = file(b["Image"])
        for (a in table("addresses")) place(a)
        for (u in table("users")) (u["ResellerInformation"] as Obj)["UnearnedBalance"] = unearned(u)
        for (o in table("orders").toList()) {
            table("orders").remove(o)
            val cart = newCart()
            for (i in list(o["Items"])) cart.items() += item(i["VariantID"], i["Quantity"]).also {
                it["ResellerPrice"] = (o["ResellerPrices"] as? Map<*, *>)?.get(i["VariantID"])
                it["OrderShipments"] = (0 until num(i["Weeks"]).toInt()).map { w -> days(2 + 7 * w, 1)[0]["Date"] }
                // a delivered order was delivered two days after it was made
                if (o["Status"] == "delivered")
                    it["OrderShipments"] = listOf(LocalDate.parse(o["CreatedAt"].toString().take(10)).plusDays(2).toString() + "T00:00:00Z")
            }
            val order = placeOrder(table("users").first { id(it["ID"]) == id(o["UserID"]) }, cart,
                table("addresses").first { id(it["ID"]) == id(o["AddressID"]) }, o)
            table("payouts").find { id(it["ID"]) == id(o["PayoutID"]) }?.let { list(it["Orders"]) += order }
            // a seeded card payment the gateway declined: the order waits for a retry
            if (o["PaymentStatus"] == "payment_failed") { cardPayment(order, o); authenticate(order["ID"].toString()) }
        }
    }

    @Synchronized
    fun handle(req: Map<String, Any?>, bearer: String?): Map<String, Any?> {
        token = bearer
        me = bearer?.let { accessTokens[it] }
        val vars = req["variables"] as? Map<String, Any?> ?: emptyMap()
        val opName = req["operationName"] as? String
        StandInServer.log("$opName ${StandInServer.gson.toJson(vars)}")
        return try {
            Document(req["query"] as? String ?: throw GraphQLError("No query document", "persisted_query_not_found"))
                .execute(opName, vars) { field, args ->
                    (resolvers[field] ?: throw GraphQLError("Cannot query field \"$field\"", "graphql_validation_failed"))(args)
                }
        } catch (e: GraphQLError) {
            mapOf("errors" to listOf(mapOf("message" to e.message, "extensions" to mapOf("code" to e.code, "message" to e.message))))
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private fun list(v: Any?) = (v ?: ArrayList<Obj>()) as MutableList<Obj>
    private fun req(args: Map<String, Any?>) =
        (args["Request"] ?: args.values.firstOrNull() ?: emptyMap<String, Any?>()) as Map<String, Any?>
    private fun id(v: Any?): String? = when (v) {
        null -> null
        is Number -> if (v.toDouble() % 1 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }
    private fun num(v: Any?) = (v as? Number)?.toDouble() ?: v?.toString()?.toDoubleOrNull() ?: 0.0
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
    private fun newId() = ++nextId
    private fun sha(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    private fun fail(message: String, code: String = "bad_request"): Nothing = throw GraphQLError(message, code)
    private fun user(): Obj = me ?: if (token != null) fail("Access token is not valid", "restricted_access")
        else fail("You need to sign in first", "unauthenticated")
    private fun bookmarks() = list(me?.getOrPut("Bookmarks") { ArrayList<String>() }) as MutableList<Any?>
    private fun page(rows: List<Obj>, r: Map<String, Any?>): List<Obj> {
        val size = num(r["PageSize"]).toInt().takeIf { it > 0 } ?: return rows
        return rows.drop((num(r["Page"]).toInt().coerceAtLeast(1) - 1) * size).take(size)
    }

    /** A mobile as one number, with or without its country's code ("+491529876543" is 1529876543 in DE). */
    private fun mobileKey(r: Map<String, Any?>): String {
        val raw = r["Mobile"].toString()
        val dial = (table("users").find { it["CountryCodeAlpha2"] == r["CountryCodeAlpha2"] && !(it["MobileCountryCode"] as? String).isNullOrEmpty() }
            ?.get("MobileCountryCode") as? String).orEmpty().trimStart('+', '0')
        val number = raw.trimStart('0', '+')
        return "m:${r["CountryCodeAlpha2"]}:${if (raw.startsWith("+") || raw.startsWith("00")) number.removePrefix(dial) else number}"
    }
    private fun byMobile(r: Map<String, Any?>) = table("users").find { mobileKey(it) == mobileKey(r) }
    private fun byEmail(email: Any?) = table("users").find { email != null && email.toString().equals(it["Email"] as? String, true) }

    private fun sendOtp(key: String): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        otps[key] = code
        lastOtp = code
        StandInServer.log("OTP for ${key.substring(2)}: $code")
        return code
    }
    private fun checkOtp(key: String, code: Any?) {
        if (code == null || otps[key] != code) fail("The verification code is wrong", "invalid_otp")
        otps.remove(key)
    }
    private fun sendEmailOtp(email: String): Obj {
        val code = sendOtp("e:$email")
        val expire = Instant.now().plusSeconds(180).truncatedTo(ChronoUnit.SECONDS).toString()
        return mutableMapOf("Email" to email, "Message" to "", "ExpireOTPTime" to expire, "OTPHashToken" to sha("$email|$code|$expire"))
    }
    private fun checkEmailOtp(r: Map<String, Any?>) {
        val email = r["Email"].toString()
        val expire = r["ExpireOTPTime"].toString()
        if (r["OTPHashToken"] != sha("$email|${r["OTPCode"]}|$expire")) fail("The verification code is wrong", "invalid_otp")
        if (Instant.parse(expire).isBefore(Instant.now())) fail("The verification code has expired", "otp_expired")
        otps.remove("e:$email")
    }

    private fun newUser(fields: Map<String, Any?>): Obj {
        val uid = newId()
        val u: Obj = mutableMapOf("ID" to uid, "FID" to "U$uid", "Name" to "", "Mobile" to "", "MobileCountryCode" to "",
            "IsMobileVerified" to false, "IsEmailVerified" to false, "CreatedAt" to now(), "IsUserOnboardingCompleted" to false,
            "ResellerInformation" to mutableMapOf<String, Any?>("ProfitBalance" to 0,
                "IsResellerWalletMobileVerified" to false, "ResellerStoreName" to ""))
        u.putAll(fields)
        (u["ResellerInformation"] as Obj)["UnearnedBalance"] = unearned(u)
        table("users") += u
        StandInServer.log("new user ${u["ID"]} ${u["Mobile"]} ${u["Email"]}")
        return u
    }

    /** Signs [u] in: new tokens, and the guest cart named by CartToken joins the user's cart. */
    private fun login(u: Obj, r: Map<String, Any?> = emptyMap()): Obj {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        accessTokens[access] = u
        refreshTokens[refresh] = u
        (r["CartToken"] as? String)?.let { carts.remove(it) }?.let { guest -> cartOf(u).items() += guest.items() }
        return mutableMapOf("AccessToken" to access, "RefreshToken" to refresh)
    }

    // ---- catalogue -----------------------------------------------------------------------------

    private fun product(pid: Any?) = table("products").find { id(it["ID"]) == id(pid) } ?: fail("Product not found", "not_found")
    private fun variant(vid: Any?) = table("products").flatMap { list(it["Variants"]) }.find { id(it["ID"]) == id(vid) }
        ?: fail("Variant not found", "not_found")
    private fun file(art: Any?): Obj = mutableMapOf("__typename" to "File", "ID" to newId(), "URL" to "${StandInServer.baseUrl}/art/$art.png",
        "Category" to "product_images", "IDType" to "file_id", "Meta" to null)
    private fun price(v: Obj) = list(v["VariantPrices"]).first()
    private fun unitPrice(p: Obj) = num(p["DiscountedSellingPrice"]).takeIf { it > 0 } ?: num(p["SellingPrice"])

    private fun products(r: Map<String, Any?>): List<Obj> {
        var rows: List<Obj> = table("products")
        if ((r["Config"] as? Map<*, *>)?.get("IncludeOutOfStocks") != true) rows = rows.filter { it["StatusEnum"] != "out_of_stock" }
        for ((k, v) in r["Filter"] as? Map<String, Any?> ?: emptyMap()) {
            // an empty id list filters nothing (a promotion that names no products)
            if ((v as? List<*>)?.isEmpty() == true) continue
            val ids = (v as? List<*>)?.map { id(it) }?.toMutableSet()
            // a category stands for its subcategories too
            if (k == "CategoryID") table("categories").filter { ids!!.contains(id(it["ParentID"])) }.forEach { ids!! += id(it["ID"]) }
            rows = rows.filter { p ->
                if (ids != null) ids.contains(id(p[k])) else p[k] == true || list(p["Collections"]).contains(k as Any)
            }
        }
        for ((k, v) in r["Search"] as? Map<String, Any?> ?: emptyMap()) rows = rows.filter { it[k].toString().contains(v.toString(), true) }
        for ((key, v) in r["Sort"] as? Map<String, Any?> ?: emptyMap()) {
            // the app's sort keys (OrderKey) on the product fields they stand for
            val k = mapOf("SELLING_PRICE" to "SellingPrice", "MOST_TRENDED" to "Likes")[key] ?: key
            rows = rows.sortedBy { it[k] as? Comparable<Any> ?: num(it[k]) as Comparable<Any> }
            if (v.toString().equals("DESC", true)) rows = rows.reversed()
        }
        return rows
    }

    private fun likes(p: Obj) = list(p.getOrPut("LikedBy") { ArrayList<Any?>() }) as MutableList<Any?>
    private fun like(pid: Any?, on: Boolean): Obj {
        val p = product(pid)
        val uid = id(user()["ID"])
        likes(p).remove(uid)
        if (on) likes(p) += uid
        p["Likes"] = likes(p).size + num(p["BaseLikes"]).toLong()
        return mutableMapOf("ProductID" to p["ID"], "TotalLikes" to p["Likes"], "IsLiked" to on)
    }
    private fun bookmark(pid: Any?, on: Boolean): Obj {
        val p = product(pid); user()
        bookmarks().remove(id(p["ID"]))
        if (on) bookmarks() += id(p["ID"])
        return mutableMapOf("ProductID" to p["ID"], "IsBookmarked" to on)
    }

    // ---- cart ----------------------------------------------------------------------------------

    private fun Obj.items() = list(this["Items"])
    private fun newCart(): Obj = mutableMapOf("ID" to newId(), "Items" to ArrayList<Obj>(), "Status" to "open", "Message" to "")
    private fun cartKey(r: Map<String, Any?>) = me?.let { "u:" + id(it["ID"]) } ?: (r["CartHash"] as? String) ?: "guest"
    private fun cartOf(u: Obj) = carts.getOrPut("u:" + id(u["ID"])) { newCart() }
    private fun cart(r: Map<String, Any?>) = carts.getOrPut(cartKey(r)) { newCart() }
    private fun item(vid: Any?, qty: Any?): Obj {
        val v = variant(vid)
        val p = price(v)
        return mutableMapOf("ID" to newId(), "VariantID" to v["ID"], "VariantPriceID" to p["ID"], "Variant" to v,
            "Quantity" to num(qty).toLong(), "SellingPrice" to unitPrice(p), "DiscountAmount" to num(p["SellingPrice"]) - unitPrice(p),
            "Source" to "android", "IsSubscription" to false, "OrderShipments" to ArrayList<Any?>(), "CreatedAt" to now(), "UpdatedAt" to now())
    }
    private fun cartItem(c: Obj, itemId: Any?) = c.items().find { id(it["ID"]) == id(itemId) } ?: fail("Cart item not found", "not_found")
    /** Amounts are whole (the app shows whole dinars). */
    private fun money(d: Double) = Math.round(d).toDouble()
    /** A subscription item is paid for each of its deliveries. */
    private fun units(i: Obj) = num(i["Quantity"]) * maxOf(1, (i["OrderShipments"] as? List<*>)?.size ?: 0)
    private fun subtotal(c: Obj) = money(c.items().sumOf { num(it["SellingPrice"]) * units(it) })
    private fun codeAmount(c: Obj): Double {
        val d = c["Discount"] as? Obj ?: return 0.0
        return money(if (d["Type"] == "percentage") subtotal(c) * num(d["Amount"]) / 100 else minOf(num(d["Amount"]), subtotal(c)))
    }
    private fun shipping(c: Obj) = if (c.items().isEmpty() || subtotal(c) >= num(db["freeShippingFrom"])) 0.0 else num(db["shippingCost"])

    /** The promotion that covers [p]: it names the product, its category or that category's parent. */
    private fun promotion(p: Obj) = table("promotions").find { pr ->
        (pr["ProductIDs"] as? List<*>).orEmpty().any { id(it) == id(p["ID"]) } || (pr["CategoryIDs"] as? List<*>).orEmpty()
            .any { id(it) == id(p["CategoryID"]) || id(it) == id((p["Category"] as? Map<*, *>)?.get("ParentID")) }
    }
    /** A promotion as a Discount (the summary's delivery discount): free delivery is all of the delivery off. */
    private fun discountOf(pr: Obj): Obj = mutableMapOf("ID" to pr["ID"], "Name" to (pr["Description"] as Map<*, *>)["Template"],
        "Description" to pr["Description"], "Type" to if (pr["Type"] == "free_delivery") "percentage" else pr["Type"],
        "Amount" to if (pr["Type"] == "free_delivery") 100 else pr["Amount"], "PublicCode" to null, "IsFlash" to false,
        "IsPromotion" to true, "EndDate" to null)
    /** The promotion of the first item of [c] that has one. */
    private fun cartPromotion(c: Obj) = c.items().firstNotNullOfOrNull { promotion((it["Variant"] as Obj)["Product"] as Obj) }
    /** The delivery the customer pays: none when the reseller passes a free-delivery promotion on. */
    private fun delivery(c: Obj, r: Map<String, Any?>) =
        if (r["PassPromotionToCustomer"] == true && cartPromotion(c)?.get("Type") == "free_delivery") 0.0 else shipping(c)

    /** The cart as CartResponse: its items, its Info (a Cart) and the errors of its items. */
    private fun cartResponse(c: Obj): Obj {
        c["CartID"] = c["ID"]
        c["PayablePrice"] = subtotal(c) - codeAmount(c)
        c["DiscountCodeAmount"] = codeAmount(c)
        c["Discounts"] = listOfNotNull(c["Discount"])
        for (i in c.items()) { i["CartID"] = c["ID"]; i["CartToken"] = cartKey(emptyMap()) }
        val errors = c.items().filter { (it["Variant"] as Obj)["Product"].let { p -> (p as Obj)["StatusEnum"] == "out_of_stock" } }
            .map { mutableMapOf<String, Any?>("ItemID" to it["ID"], "Message" to "This product is out of stock") }
        return mutableMapOf("Items" to c.items(), "Info" to c, "Errors" to errors)
    }

    /** The app reads and sets an item's reseller price as the price of all its units (unit price times quantity). */
    private fun resellingPrices(c: Obj) = c.items().map {
        mapOf("CartItemID" to it["ID"], "Price" to it["SellingPrice"], "ResellerPrice" to num(it["ResellerPrice"] ?: it["SellingPrice"]) * num(it["Quantity"]),
            "IsSet" to (it["ResellerPrice"] != null))
    }

    private fun summary(c: Obj, r: Map<String, Any?>): Obj {
        val resell = r["WithResselingPrice"] == true
        val rrp = c.items().sumOf { num(price(it["Variant"] as Obj)["RRPPrice"]) * units(it) }
        // the prices the reseller is typing come with the request, before they are saved
        val asked = (r["CartItemDetails"] as? List<*>)?.associate { d -> (d as Map<*, *>).let { id(it["CartItemID"]) to it["ResellingPrice"] } } ?: emptyMap()
        val customer = c.items().sumOf { num(asked[id(it["ID"])] ?: it["ResellerPrice"] ?: it["SellingPrice"]) * units(it) }
        val commission = customer - c.items().sumOf { num(it["SellingPrice"]) * units(it) }
        val promo = cartPromotion(c)
        val free = promo?.takeIf { it["Type"] == "free_delivery" }
        val ship = delivery(c, r)
        return mutableMapOf("ShipmentCost" to ship, "Discount" to codeAmount(c), "HasDiscount" to (c["Discount"] != null),
            "HasPromotion" to (promo != null), "ShippingDiscount" to free?.let { discountOf(it) }, "TotalRRPPrice" to if (resell) customer else rrp, "TotalSellingPrice" to subtotal(c),
            "TotalCommission" to if (resell) commission else 0.0, "OrderTotal" to subtotal(c) - codeAmount(c) + ship,
            "CartErrors" to cartResponse(c)["Errors"])
    }

    private fun vouchers(u: Obj) = table("vouchers").filter { id(it["UserID"]) == id(u["ID"]) && it["IsExpired"] != true }
    private fun voucherTotal(u: Obj) = vouchers(u).sumOf { num(it["LeftAmount"]) }

    /** Uses up to [amount] of the user's vouchers and returns the amount used. */
    private fun useVouchers(u: Obj, amount: Double): Double {
        var left = amount
        for (v in vouchers(u)) {
            val use = minOf(left, num(v["LeftAmount"]))
            v["LeftAmount"] = num(v["LeftAmount"]) - use
            v["UsedAmount"] = num(v["UsedAmount"]) + use
            left -= use
        }
        return amount - left
    }

    // ---- orders --------------------------------------------------------------------------------

    private fun reason(ok: Boolean, why: String = "") =
        mutableMapOf<String, Any?>("Result" to ok, "Reason" to if (ok) "" else why)

    private fun status(o: Obj, s: String) {
        val text = s.replace('_', ' ').replaceFirstChar { it.uppercase() }
        val open = s == "new"
        o["DeliveryStatusDisplay"] = mutableMapOf("Key" to if (open) "pending" else s, "TranslatedValue" to text)
        o["Cancelable"] = reason(open, "The order is already $text")
        for (i in list(o["OrderItems"])) {
            // an order item reads "cancelled" where the order and its shipments read "canceled"
            i.putAll(mapOf("DeliveryStatus" to if (s == "canceled") "cancelled" else s, "TranslatedDeliveryStatus" to text, "Cancelable" to o["Cancelable"],
                "Pausable" to reason(open && i["IsSubscription"] == true, if (open) "Not a subscription" else "The order is already $text")))
            for (sh in list(i["OrderShipments"])) sh.putAll(mapOf("DeliveryStatus" to s, "TranslatedDeliveryStatus" to text,
                "Cancelable" to o["Cancelable"], "Changeable" to reason(open && i["IsSubscription"] == true, "Not a subscription")))
            list(i["Groups"]).forEach { it.putAll(mapOf("DeliveryStatus" to s, "TranslatedDeliveryStatus" to text, "IsCancelable" to open,
                "IsPausable" to (i["Pausable"] as Obj)["Result"], "IsResumable" to false)) }
        }
    }

    /** Cancels an order, an order item ([s] "cancelled") or a shipment, where its Cancelable allows it. */
    private fun cancel(o: Obj, s: String = "canceled"): Map<String, Any?> {
        val can = o["Cancelable"] as Obj
        if (can["Result"] != true) fail(can["Reason"].toString(), "not_cancelable")
        o["DeliveryStatus"] = s
        o["TranslatedDeliveryStatus"] = s.replaceFirstChar { it.uppercase() }
        o["Cancelable"] = reason(false, "Already cancelled")
        return mapOf("Status" to "approved")
    }

    /** Cancels an order item and the deliveries it has left. */
    private fun cancelItem(i: Obj): Map<String, Any?> {
        val answer = cancel(i, "cancelled")
        for (sh in list(i["OrderShipments"]).filter { it["DeliveryStatus"] != "delivered" }) sh.putAll(mapOf("DeliveryStatus" to "canceled",
            "TranslatedDeliveryStatus" to "Canceled", "Cancelable" to i["Cancelable"], "Changeable" to i["Cancelable"]))
        i["Pausable"] = reason(false, "The order item is cancelled")
        i["NextDelivery"] = null
        list(i["Groups"]).forEach { it.putAll(mapOf("DeliveryStatus" to "canceled", "TranslatedDeliveryStatus" to i["TranslatedDeliveryStatus"],
            "IsCancelable" to false, "IsPausable" to false, "NextDelivery" to null)) }
        return answer
    }

    /** Pauses or resumes the deliveries of a subscription item. */
    private fun pause(i: Obj, on: Boolean): Boolean {
        val can = (if (on) i["Pausable"] else i["Resumable"]) as Obj
        if (can["Result"] != true) fail(can["Reason"].toString(), if (on) "not_pausable" else "not_resumable")
        i["DeliveryStatus"] = if (on) "paused" else "new"
        i["Pausable"] = reason(!on, "The deliveries are paused")
        i["Resumable"] = reason(on, "The deliveries are not paused")
        list(i["Groups"]).forEach { it.putAll(mapOf("DeliveryStatus" to i["DeliveryStatus"], "IsPausable" to !on, "IsResumable" to on)) }
        return true
    }

    /**
     * Makes an order of [u] from the items of [cart] to [address], with its payment transaction.
     * An item with several delivery dates (OrderShipments) is a subscription: one shipment a date.
     */
    private fun placeOrder(u: Obj, cart: Obj, address: Obj, r: Map<String, Any?>): Obj {
        val oid = "O" + newId()
        val created = r["CreatedAt"] as? String ?: now()
        val items = cart.items().map { ci ->
            val dates = (ci["OrderShipments"] as? List<*>)?.map { it.toString() }?.ifEmpty { null } ?: listOf(days(2, 1)[0]["Date"])
            val item: Obj = mutableMapOf("ID" to newId(), "Variant" to ci["Variant"], "Price" to ci["SellingPrice"],
                "PayablePrice" to num(ci["SellingPrice"]) * num(ci["Quantity"]) * dates.size, "ResellerPrice" to ci["ResellerPrice"],
                "Discount" to ci["DiscountAmount"], "Quantity" to ci["Quantity"], "Duration" to dates.size,
                "IsSubscription" to (dates.size > 1), "DeliveryDate" to dates[0], "RequestedDays" to dates, "DeliveryDays" to dates,
                "NextPaymentDate" to null, "NextPaymentRemainedDays" to 0, "Resumable" to reason(false, "The deliveries are not paused"))
            val shipments = dates.map { d ->
                mutableMapOf<String, Any?>("ID" to newId(), "DeliveryDate" to d, "Date" to d, "FoodDates" to listOf(d),
                    "DeliveryAddress" to address["Address"], "OrderItem" to item)
            }
            item["OrderShipments"] = shipments
            item["NextDelivery"] = shipments[0]
            // one group a delivery
            item["Groups"] = shipments.map { sh -> mutableMapOf<String, Any?>("OrderItemID" to item["ID"], "OrderShipmentID" to sh["ID"], "Date" to sh["Date"])
                .apply { for (k in listOf("Variant", "Price", "PayablePrice", "Discount", "Quantity", "Duration",
                    "IsSubscription", "NextPaymentDate", "NextDelivery", "NextPaymentRemainedDays")) put(k, item[k]); put("DeliveryDate", sh["Date"]) } }
            item
        }
        val total = items.sumOf { num(it["PayablePrice"]) } - codeAmount(cart) + delivery(cart, r)
        val voucher = if (r["ApplyVoucher"] == true) useVouchers(u, total) else 0.0
        val resale = items.sumOf { num(it["ResellerPrice"] ?: it["Price"]) * num(it["Quantity"]) * num(it["Duration"]) }
        val order: Obj = mutableMapOf("ID" to oid, "UserID" to u["ID"], "PayablePrice" to total, "PaidTotal" to total - voucher,
            "ShipmentPrice" to delivery(cart, r), "PaymentStatus" to "payment_completed", "CreatedAt" to created,
            "DeliveryAddress" to address["Address"], "ShipmentDeliveryAddress" to address, "VoucherAmount" to voucher,
            "DiscountCodeAmount" to codeAmount(cart), "OrderItems" to items, "OrderItemsGroupedByShipments" to items.flatMap { list(it["Groups"]) }.sortedBy { it["Date"].toString() },
            "Commission" to resale - items.sumOf { num(it["PayablePrice"]) }, "ResellingPrice" to resale,
            "ResellerNote" to (r["ResellerNote"] ?: ""), "Notes" to (r["Notes"] ?: ""), "ShipmentNumber" to (r["ShipmentNumber"] ?: ""),
            "RetryPaymentAvailable" to false)
        status(order, r["Status"] as? String ?: "new")
        table("orders").add(0, order)
        table("transactions").add(0, mutableMapOf("ID" to newId(), "UserID" to u["ID"], "ReferenceID" to "T$oid",
            "Amount" to total - voucher, "Status" to "finalized", "CreatedAt" to created, "UpdatedAt" to created, "Order" to order,
            "DeliveryAddress" to address, "Instrument" to db["instrument"]))
        return order
    }

    private fun myOrders() = table("orders").filter { id(it["UserID"]) == id(user()["ID"]) }
    /** The orders of [u] whose commission no payout has paid yet (its upcoming profits), and their sum (its unearned balance). */
    private fun upcoming(u: Obj) = table("payouts").flatMap { list(it["Orders"]) }.let { paid ->
        table("orders").filter { o -> id(o["UserID"]) == id(u["ID"]) && num(o["Commission"]) > 0 && paid.none { it === o } } }
    private fun unearned(u: Obj) = { _: Any? -> upcoming(u).sumOf { num(it["Commission"]) } }
    private fun order(oid: Any?) = myOrders().find { id(it["ID"]) == id(oid) } ?: fail("Order not found", "not_found")
    private fun orderItem(iid: Any?) = myOrders().flatMap { list(it["OrderItems"]) }.find { id(it["ID"]) == id(iid) }
        ?: fail("Order item not found", "not_found")
    private fun shipment(sid: Any?) = shipments().find { id(it["ID"]) == id(sid) } ?: fail("Shipment not found", "not_found")
    private fun shipments() = myOrders().flatMap { o -> list(o["OrderItems"]).flatMap { list(it["OrderShipments"]) } }
    private fun days(from: Int, n: Int) = (from until from + n).map {
        val d = LocalDate.now().plusDays(it.toLong()).toString() + "T00:00:00Z"
        mutableMapOf<String, Any?>("Date" to d, "DeliveryDate" to d, "IsAvailable" to true, "Reason" to "")
    }
    private fun export(what: String) = mutableMapOf<String, Any?>("Extension" to "pdf",
        "Content" to java.util.Base64.getEncoder().encodeToString("%PDF-1.4\n% $what\n%%EOF\n".toByteArray()))

    // ---- addresses -----------------------------------------------------------------------------

    private fun place(a: Obj): Obj {
        val city = table("cities").find { id(it["ID"]) == id(a["CityID"]) }
        a["City"] = city
        a["District"] = city?.let { list(it["Districts"]).find { d -> id(d["ID"]) == id(a["DistrictID"]) } }
        return a
    }
    private fun myAddresses() = table("addresses").filter { id(it["UserID"]) == id(user()["ID"]) }
    private fun address(aid: Any?) = myAddresses().find { id(it["ID"]) == id(aid) } ?: fail("Address not found", "not_found")

    private fun changeToken(u: Obj) = ("ct-" + UUID.randomUUID()).also { changeTokens[it] = u }
    private fun checkChangeToken(t: Any?, keep: Boolean) {
        if (changeTokens[t] == null || changeTokens[t] !== user()) fail("The verification has expired", "invalid_token")
        if (!keep) changeTokens.remove(t)
    }

    // ---- resolvers, by root field --------------------------------------------------------------

    private val resolvers: Map<String, (Map<String, Any?>) -> Any?> = mapOf(
        // start
        "Init" to { _ -> db["config"] },
        "AppUpdateInfo" to { _ -> db["updateInfo"] },
        "UpsertUserDevice" to { a -> table("devices") += (req(a) + ("UserID" to me?.get("ID"))).toMutableMap(); true },
        // The app reads a page's content as Base64 (shop.model.StaticContent).
        "StaticPages" to { a -> mapOf("Rows" to table("staticPages").filter { list(req(a)["Name"]).contains(it["Name"] as Any) }
            .map { it + ("Content" to Base64.getEncoder().encodeToString(it["Content"].toString().toByteArray())) }) },
        // signing in
        "HasPasswordMobile" to { a -> byMobile(req(a))?.get("Password")?.toString()?.isNotEmpty() ?: false },
        "HasPasswordEmail" to { a -> byEmail(req(a)["Email"])?.get("Password")?.toString()?.isNotEmpty() ?: false },
        "SendOTP2" to { a -> sendOtp(mobileKey(req(a))); true },
        "LoginWithMobileOTP2" to { a ->
            val r = req(a)
            checkOtp(mobileKey(r), r["OTPCode"])
            val mobile = mapOf("Mobile" to r["Mobile"], "CountryCodeAlpha2" to r["CountryCodeAlpha2"], "IsMobileVerified" to true)
            login(byMobile(r) ?: newUser(mobile), r)
        },
        "SendOTPEmail" to { a -> sendEmailOtp(req(a)["Email"].toString()) },
        "LoginWithEmailOTP" to { a ->
            val r = req(a)
            checkEmailOtp(r)
            login(byEmail(r["Email"]) ?: newUser(mapOf("Email" to r["Email"], "IsEmailVerified" to true)), r)
        },
        "LoginWithMobilePassword" to { a ->
            val r = req(a)
            val u = byMobile(r)
            if (u == null || u["Password"] != r["Password"]) fail("The mobile number or the password is wrong", "invalid_credentials")
            login(u, r)
        },
        "LoginWithEmailPassword" to { a ->
            val r = req(a)
            val u = byEmail(r["Email"])
            if (u == null || u["Password"] != r["Password"]) fail("The email or the password is wrong", "invalid_credentials")
            login(u, r)
        },
        "ResetPasswordMobile" to { a ->
            byMobile(req(a)) ?: fail("No account has this mobile number", "not_found")
            sendOtp(mobileKey(req(a)))
            true
        },
        "ApplyResetPasswordMobile" to { a ->
            val r = req(a)
            val u = byMobile(r) ?: fail("No account has this mobile number", "not_found")
            checkOtp(mobileKey(r), r["OTPCode"])
            u["Password"] = r["NewPassword"]
            login(u)
        },
        "ResetPasswordEmail" to { a ->
            byEmail(req(a)["Email"]) ?: fail("No account has this email", "not_found")
            sendEmailOtp(req(a)["Email"].toString())
        },
        "ApplyResetPasswordEmail" to { a ->
            val r = req(a)
            val u = byEmail(r["Email"]) ?: fail("No account has this email", "not_found")
            checkEmailOtp(r)
            u["Password"] = r["NewPassword"]
            login(u)
        },
        "RefreshToken" to { a ->
            login(refreshTokens.remove(req(a)["RefreshToken"]) ?: fail("The session has expired", "invalid_refresh_token"))
        },
        "Logout" to { _ -> accessTokens.values.removeIf { it === user() }; refreshTokens.values.removeIf { it === me }; true },
        "DeleteAccount" to { _ -> table("users").remove(user()); accessTokens.values.removeIf { it === me }; true },
        // user and profile
        "User" to { _ -> user() },
        "UpdateUser" to { a ->
            val u = user()
            for ((k, v) in req(a)) when (k) {
                "ResellerStoreName" -> (u["ResellerInformation"] as Obj)[k] = v
                "Avatar" -> u[k] = table("files").find { id(it["ID"]) == id((v as? Map<*, *>)?.get("ID")) }
                else -> if (v != null) u[k] = v
            }
            u
        },
        "GetUserProfile" to { _ ->
            mapOf("UserProfile" to user()["Profile"], "CaloriesEarnToday" to 0, "VoucherAmount" to voucherTotal(user()))
        },
        "UpsertUserProfile" to { a ->
            val u = user()
            val p = (u["Profile"] as? Obj)
                ?: mutableMapOf<String, Any?>("ID" to newId(), "UserID" to u["ID"], "UserFID" to u["FID"], "CreatedAt" to now())
            p.putAll(req(a)); p["UpdatedAt"] = now(); p["BirthDate"] = (p["DateOfBirth"] as? Number)?.let { Instant.ofEpochMilli(it.toLong()).atZone(java.time.ZoneOffset.UTC).year }
            u["Profile"] = p; u["IsUserOnboardingCompleted"] = true
            mapOf("UserProfile" to p, "SuggestedProducts" to table("products").take(3))
        },
        "UploadImage" to { a ->
            val f: Obj = mutableMapOf("__typename" to "File", "ID" to newId(),
                "URL" to StandInServer.baseUrl + "/uploads/" + req(a)["Image"].toString().removePrefix("upload:"),
                "Category" to req(a)["Category"], "IDType" to "file_id", "Meta" to null)
            table("files") += f; f
        },
        "SetEmailSendOTP" to { a -> user(); sendEmailOtp(req(a)["Email"].toString()) },
        "SetEmailVerifyOTP" to { a -> checkEmailOtp(req(a)); user()["Email"] = req(a)["Email"]; user()["IsEmailVerified"] = true; true },
        "PrimaryMobileSendOTP" to { _ -> sendOtp(mobileKey(user())); mapOf("Message" to "") },
        "PrimaryMobileVerifyOTP" to { a -> checkOtp(mobileKey(user()), req(a)["OTPCode"]); mapOf("Token" to changeToken(user())) },
        "SetPrimaryMobileSendOTP" to { a -> checkChangeToken(req(a)["Token"], keep = true); sendOtp(mobileKey(req(a))); true },
        "SetPrimaryMobileVerifyOTP" to { a ->
            val r = req(a)
            checkOtp(mobileKey(r), r["OTPCode"])
            user().putAll(mapOf("Mobile" to r["Mobile"], "CountryCodeAlpha2" to r["CountryCodeAlpha2"], "IsMobileVerified" to true)); true
        },
        "ResellerWalletMobileSendOTP" to { _ -> sendOtp(mobileKey(user())); mapOf("Message" to "") },
        "ResellerWalletMobileVerifyOTP" to { a -> checkOtp(mobileKey(user()), req(a)["OTPCode"]); mapOf("Token" to changeToken(user())) },
        "SetResellerWalletMobileSendOTP" to { a -> checkChangeToken(req(a)["Token"], keep = true); sendOtp(mobileKey(req(a))); true },
        "SetResellerWalletMobileVerifyOTP" to { a ->
            val r = req(a)
            checkOtp(mobileKey(r), r["OTPCode"])
            (user()["ResellerInformation"] as Obj).putAll(mapOf("ResellerWalletMobile" to r["Mobile"],
                "ResellerWalletMobileCountryCode" to r["CountryCodeAlpha2"], "IsResellerWalletMobileVerified" to true)); true
        },
        // catalogue
        "Categories" to { a ->
            val r = req(a)
            val rows = table("categories").filter { r["IsRoot"] == null || it["Root"] == r["IsRoot"] }
            mapOf("Categories" to page(rows, r), "Total" to rows.size)
        },
        "ListProducts" to { a -> val rows = products(req(a)); mapOf("Products" to page(rows, req(a)), "Total" to rows.size) },
        "Product" to { a -> product(a["ID"]) },
        "ListBanners" to { a -> mapOf("Banners" to page(table("banners"), req(a)), "Total" to table("banners").size) },
        "Recommendations" to { a ->
            val p = product(req(a)["ProductID"])
            val others = table("products").filter { it !== p }
            mapOf("RecommendedProducts" to others.sortedBy { if (it["CategoryID"] == p["CategoryID"]) 0 else 1 }.take(6))
        },
        "Menus" to { a ->
            val p = product(req(a)["ProductID"])
            mapOf("Rows" to table("menus").filter { it["ProductID"] == p["ID"] }.flatMap { m ->
                val menu = mapOf("ID" to m.getOrPut("ID") { newId() }, "Meal" to m["Meal"], "Products" to (m["Products"] as List<*>).map { product(it) })
                days(2, num(m["Days"]).toInt()).map { mapOf("ID" to newId(), "Date" to it["Date"], "MenuProductID" to menu["ID"], "MenuProduct" to menu) }
            })
        },
        "GetLikes" to { a ->
            mapOf("LikedProducts" to (a["ProductIDs"] as List<Any?>).map { pid ->
                val p = product(pid)
                mapOf("ProductID" to p["ID"], "TotalLikes" to p["Likes"], "IsLiked" to likes(p).contains(id(me?.get("ID"))))
            })
        },
        "LikeProduct" to { a -> like(a["ProductID"], true) },
        "DislikeProduct" to { a -> like(a["ProductID"], false) },
        "BookmarkProduct" to { a -> bookmark(a["ProductID"], true) },
        "DeleteBookmarkProduct" to { a -> bookmark(a["ProductID"], false) },
        "ListBookmarks" to { a -> user(); val rows = table("products").filter { bookmarks().contains(id(it["ID"])) }
            mapOf("Products" to page(rows, req(a)), "Total" to rows.size) },
        "GetReviews" to { a ->
            val rows = table("reviews").filter { id(it["ProductID"]) == id(req(a)["ID"] ?: req(a)["ProductID"]) }
            mapOf("Reviews" to page(rows, req(a)), "Total" to rows.size)
        },
        "Discounts" to { _ -> table("discounts").filter { it["IsPublic"] == true }.let { mapOf("Discounts" to it, "Items" to it) } },
        "DiscountPromotions" to { a ->
            mapOf("DiscountPromotions" to page(table("promotions"), req(a)), "Total" to table("promotions").size)
        },
        "SelectVariants" to { a ->
            val v = variant(req(a)["VariantID"] ?: product(req(a)["ProductID"])["DefaultVariantID"])
            val charged = unitPrice(price(v)) * num(req(a)["Quantity"] ?: 1) * maxOf(1, list(req(a)["ShipmentDays"]).size)
            mapOf("Variant" to v, "VariantPrices" to v["VariantPrices"], "FinalPrice" to price(v) + ("SellingPrice" to charged))
        },
        // cart
        "Cart" to { a -> cartResponse(cart(req(a))) },
        "AddItem" to { a ->
            val r = req(a)
            val c = cart(r)
            val v = variant(r["VariantID"])
            if ((v["Product"] as Obj)["StatusEnum"] == "out_of_stock") fail("This product is out of stock", "out_of_stock")
            val same = c.items().find { id(it["VariantID"]) == id(v["ID"]) }
            if (same != null) same["Quantity"] = num(same["Quantity"]).toLong() + num(r["Quantity"] ?: 1).toLong()
            else c.items() += item(v["ID"], r["Quantity"] ?: 1).also {
                it["OrderShipments"] = r["OrderShipments"] ?: ArrayList<Any?>()
                it["IsSubscription"] = list(it["OrderShipments"]).size > 1
            }
            cartResponse(c)
        },
        "ChangeItemQuantity" to { a ->
            val r = req(a)
            val c = cart(r)
            val i = cartItem(c, r["ID"])
            val n = num(r["Count"] ?: r["Quantity"]).toLong()
            if (n <= 0) c.items().remove(i) else { i["Quantity"] = n; i["UpdatedAt"] = now() }
            cartResponse(c)
        },
        "RemoveItem" to { a -> val c = cart(req(a)); c.items().remove(cartItem(c, req(a)["ID"])); cartResponse(c) },
        "RemoveAllItems" to { a -> val c = cart(req(a)); c.items().clear(); cartResponse(c) },
        "CartSetZipCode" to { a -> val c = cart(req(a)); c["ZipCode"] = req(a)["ZipCode"]; cartResponse(c) },
        "ApplyDiscountCode" to { a ->
            val code = req(a)["Code"].toString()
            val d = table("discounts").find { ((it["PublicCode"] as? Map<*, *>)?.get("Code") as? String).equals(code, true) }
                ?: fail("The discount code is not valid", "invalid_discount_code")
            val c = cart(req(a)); c["Discount"] = d; cartResponse(c)["Info"]
        },
        "RemoveDiscountCode" to { a -> val c = cart(req(a)); c["Discount"] = null; cartResponse(c)["Info"] },
        "CartSummary" to { a -> summary(cart(req(a)), req(a)) },
        "CartResellingPrices" to { a -> resellingPrices(cart(req(a))) },
        "SetResellingPrice" to { a ->
            val c = cart(req(a))
            val errors = ArrayList<Map<String, Any?>>()
            for (p in list(req(a)["ResellingPrices"])) {
                val i = cartItem(c, p["CartItemID"])
                val max = num(price(i["Variant"] as Obj)["MaxResellingPrice"]).takeIf { it > 0 } ?: Double.MAX_VALUE
                val unit = num(p["SellingPrice"]) / num(i["Quantity"])
                if (unit < num(i["SellingPrice"]) || unit > max)
                    errors += mapOf("ItemID" to i["ID"], "Message" to "The price must lie between the price and the highest price")
                else i["ResellerPrice"] = unit
            }
            mapOf("Errors" to errors, "ResellingPrices" to resellingPrices(c))
        },
        "GetAvailableShippingDates" to { _ -> days(2, 7) },
        "CalculateCartBillingMultiDelivery" to { a ->
            val c = cart(req(a))
            val total = subtotal(c) - codeAmount(c) + shipping(c)
            val voucher = if (req(a)["ApplyVoucher"] == true || req(a)["UseVoucher"] == true) minOf(voucherTotal(user()), total) else 0.0
            mapOf("TotalAmount" to subtotal(c), "PayablePrice" to total - voucher, "DiscountCodeAmount" to codeAmount(c),
                "VoucherAmount" to voucher,
                "UsedVoucher" to voucher, "ShippingCost" to shipping(c), "HasDiscount" to (c["Discount"] != null))
        },
        "Checkout" to { a -> checkout(req(a)) },
        "CheckoutMultiDelivery" to { a -> checkout(req(a)) },
        "RetryFailedPayment" to { a ->
            val o = order(req(a)["OrderID"])
            val due = o["PaymentStatus"] == "payment_failed" || o["PaymentStatus"] == "initialized"
            if (due) cardPayment(o, req(a))
            mapOf("PaymentTransaction" to null, "PaidTotalWithVoucher" to (num(o["PaidTotal"]) == 0.0),
            "TotalPaidAmount" to o["PaidTotal"], "Redirect3DSecure" to (if (due) "${StandInServer.baseUrl}/3ds/${o["ID"]}" else null),
            "Errors" to emptyList<Any>()) },
        "LastOrderNote" to { _ -> myOrders().firstOrNull()?.get("Notes") ?: "" },
        // each window's dates at its start hour
        "CartTimeScope" to { _ -> listOf(mapOf("Groups" to table("timeScopes").onEach { w ->
            val start = "T%02d:%02d".format(num(w["StartHour"]).toInt(), num(w["StartMinute"]).toInt())
            w["Dates"] = days(2, 5).map { d -> d["Date"].toString().replace("T00:00", start) } })) },
        "ListUserCards" to { _ -> val rows = table("cards").filter { id(it["UserID"]) == id(user()["ID"]) }
            mapOf("PaymentGatewayCustomerCards" to rows, "Total" to rows.size) },
        "CreateCard" to { a ->
            val c = (req(a)["Card"] as Map<String, Any?>).toMutableMap()
            val number = c["Number"].toString().filter { it.isDigit() }
            if (number.length < 12) fail("The card number is not valid", "invalid_card")
            c.putAll(mapOf("ID" to newId().toString(), "UserID" to user()["ID"], "Last4" to number.takeLast(4), "Bin" to number.take(6),
                "Number" to null, "ExpiryMonth" to num(c["ExpiryMonth"]).toInt(), "ExpiryYear" to num(c["ExpiryYear"]).toInt(),
                "OwnerName" to (c["Title"] ?: user()["Name"]), "Scheme" to if (number.startsWith("5")) "mastercard" else "visa",
                "CardType" to "credit", "CardCategory" to "classic", "CVV" to "***"))
            table("cards") += c; c
        },
        "DeleteUserCard" to { a ->
            table("cards").removeIf { id(it["ID"]) == id(req(a)["CardID"]) && id(it["UserID"]) == id(user()["ID"]) }
        },
        // orders
        "Orders" to { a -> mapOf("Orders" to page(myOrders(), req(a)), "Total" to myOrders().size) },
        "Order" to { a -> order(a["OrderID"]) },
        "OrderItems" to { a ->
            val r = req(a)
            val rows = myOrders().filter { r["OrderID"] == null || id(it["ID"]) == id(r["OrderID"]) }.flatMap { list(it["OrderItems"]) }
                .filter { r["IsSubscription"] == null || it["IsSubscription"] == r["IsSubscription"] }
            mapOf("OrderItems" to page(rows, r), "Total" to rows.size)
        },
        "CancelOrder" to { a -> val o = order(req(a)["ID"]); cancel(o); status(o, "canceled"); mapOf("Status" to "approved") },
        "CancelOrderItem" to { a -> cancelItem(orderItem(req(a)["OrderItemID"])) },
        "CancelOrderShipment" to { a -> cancel(shipment(req(a)["OrderShipmentID"])) },
        "GetRefundTypesForCancelingOrderItem" to { a -> orderItem(a["OrderItemID"]); mapOf("Voucher" to true, "Cash" to true) },
        "GetRefundTypesForCancelingOrderShipment" to { _ -> user(); mapOf("Voucher" to true, "Cash" to true) },
        "PauseOrderItem" to { a -> pause(orderItem(a["OrderItemID"]), true) },
        "ResumeOrderItem" to { a -> pause(orderItem(a["OrderItemID"]), false) },
        "SelectableDatesForChangeDeliveryDay" to { _ -> user(); days(3, 7) },
        "ChangeNextDeliveryDay" to { a ->
            val sh = shipment(req(a)["OrderShipmentID"])
            if ((sh["Changeable"] as Obj)["Result"] != true) fail((sh["Changeable"] as Obj)["Reason"].toString(), "not_changeable")
            sh["DeliveryDate"] = req(a)["ToDate"]; sh["Date"] = req(a)["ToDate"]
            true
        },
        "NextDeliveryOrderShipments" to { a ->
            val rows = shipments().filter { it["DeliveryStatus"] != "delivered" && it["DeliveryStatus"] != "canceled" }
            mapOf("NextDeliveryOrderShipments" to page(rows, req(a)), "Total" to rows.size)
        },
        "DeliveredOrderShipments" to { a ->
            val rows = shipments().filter { it["DeliveryStatus"] == "delivered" }
            mapOf("DeliveredOrderShipments" to page(rows, req(a)), "DeliveredTotal" to rows.size)
        },
        "ExportOrderConfirmation" to { _ -> user(); export("order confirmation") },
        "ExportResellerOrderConfirmation" to { _ -> user(); export("reseller order confirmation") },
        "ExportOrderReceipt" to { _ -> user(); export("order receipt") },
        "ExportPayoutReceipt" to { _ -> user(); export("payout receipt") },
        // addresses
        "GetCities" to { _ -> table("cities") },
        "ListAddresses" to { a ->
            // the customers list: filtered by city, and searched in any of the SearchOR fields
            val city = (req(a)["Filter"] as? Map<*, *>)?.get("CityID")
            val anyOf = req(a)["SearchOR"] as? Map<String, Any?> ?: emptyMap()
            mapOf("Addresses" to myAddresses().filter { ad ->
                (city == null || id(ad["CityID"]) == id(city)) &&
                    (anyOf.isEmpty() || anyOf.any { (k, v) -> ad[k]?.toString()?.contains(v.toString(), true) == true })
            })
        },
        "ListAddressesByZipCode" to { _ -> mapOf("Addresses" to myAddresses()) },
        "AddressListByPhoneNumber" to { a ->
            // the number may come with its country code ("+49" + "1511234567")
            val q = a["PhoneNumber"].toString().trimStart('0', '+')
            myAddresses().filter {
                val number = it["PhoneNumber"]?.toString().orEmpty()
                "${it["PhoneCountryCode"] ?: ""}$number".endsWith(q) || (number.isNotEmpty() && q.endsWith(number))
            }
        },
        "AddAddress" to { a ->
            place((req(a) + mapOf("ID" to newId(), "UserID" to user()["ID"])).toMutableMap()).also { table("addresses") += it }
        },
        "UpdateAddress" to { a -> val ad = address(req(a)["ID"]); ad.putAll(req(a)["address"] as Map<String, Any?>); place(ad) },
        "DeleteAddress" to { a -> table("addresses").remove(address(req(a)["ID"])) },
        // vouchers, payouts, transactions
        "VoucherList" to { a ->
            val rows = table("vouchers").filter { id(it["UserID"]) == id(user()["ID"]) }.onEach { it["User"] = me }
            mapOf("Vouchers" to page(rows, req(a)), "TotalLeftAmount" to voucherTotal(user()), "Total" to rows.size)
        },
        "AddVoucher" to { a ->
            val v = table("vouchers").find { it["UserID"] == null && (it["Code"] as? String).equals(req(a)["Code"] as? String, true) }
                ?: fail("The voucher code is not valid or already used", "invalid_voucher")
            v["UserID"] = user()["ID"]; v["User"] = me
            mapOf("AddedAmount" to v["LeftAmount"], "Voucher" to v)
        },
        "Payouts" to { a ->
            val rows = table("payouts").filter { id(it["UserID"]) == id(user()["ID"]) }
            mapOf("Payouts" to page(rows, req(a)), "Total" to rows.size)
        },
        "PaymentTransactions" to { a -> val rows = table("transactions").filter { id(it["UserID"]) == id(user()["ID"]) }
            mapOf("PaymentTransactions" to page(rows, req(a)), "Total" to rows.size) },
        "UpcomingProfitsOrders" to { a ->
            val rows = upcoming(user())
            mapOf("Orders" to page(rows, req(a)), "Total" to rows.size)
        },
    )

    private fun checkout(r: Map<String, Any?>): Map<String, Any?> {
        val u = user()
        val c = cartOf(u)
        if (c.items().isEmpty()) fail("The cart is empty", "empty_cart")
        val errors = cartResponse(c)["Errors"] as List<*>
        if (errors.isNotEmpty()) return mapOf("PaymentTransaction" to null, "CartErrors" to errors, "PaidTotalWithVoucher" to false,
            "TotalPaidAmount" to 0, "Redirect3DSecure" to null, "OrderID" to null, "IsFirstOrder" to false)
        val first = myOrders().isEmpty()
        val order = placeOrder(u, c, address(r["AddressID"]), r)
        c.items().clear(); c["Discount"] = null
        val byCard = num(order["PaidTotal"]) > 0
        if (byCard) cardPayment(order, r)
        StandInServer.log("order ${order["ID"]} placed, ${order["PaidTotal"]} paid")
        return mapOf("PaymentTransaction" to table("transactions").first(), "CartErrors" to emptyList<Any>(),
            "PaidTotalWithVoucher" to (num(order["PaidTotal"]) == 0.0), "TotalPaidAmount" to order["PaidTotal"],
            "Redirect3DSecure" to (if (byCard) "${StandInServer.baseUrl}/3ds/${order["ID"]}" else null),
            "OrderID" to order["ID"], "IsFirstOrder" to first)
    }

    /** The part of [o] left to pay goes to the card gateway: unpaid until its 3-D Secure page answers. */
    private fun cardPayment(o: Obj, r: Map<String, Any?>) {
        o["PaymentStatus"] = "initialized"
        o["RedirectBase"] = (r["BaseURL"] ?: r["BaseUrl"] ?: "https://web-api.app.example").toString().trimEnd('/') + "/checkout/result"
        table("transactions").filter { (it["Order"] as? Map<*, *>)?.get("ID") == o["ID"] }.forEach { it["Status"] = "in_gateway" }
    }
}
