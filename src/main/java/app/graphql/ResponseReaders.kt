/*
 * Adds ResponseReader extensions that forward each read to a matching static helper, with the
 * reader as the first argument.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/** Kotlin extension entry points of the required-value readers in *ResultsKt.java. */
fun ResponseReader.requireBoolean(field: ResponseField): Boolean = BooleanResultsKt.requireBoolean(this, field)

fun ResponseReader.requireDouble(field: ResponseField): Double = DoubleResultsKt.requireDouble(this, field)

/**
 * OrdersReader, OrderItemsConnectionMapper and PaymentTransactionsMapper use this for their int
 * field at FIELDS[2].
 */
fun ResponseReader.requireInt(field: ResponseField): Int = IntResultsKt.requireInt(this, field)

/**
 * name is passed on unchanged; MenuProductReader passes "rawValue".
 */
fun ResponseReader.requireString(field: ResponseField, name: String): String =
    StringResultsKt.requireString(this, field, name)
