/*
 * Stand-in for the app's backend (the real GraphQL server can't be had): a small GraphQL query
 * document parser, and the projection of resolver results over a document's selection sets.
 */
package stubs.backend

/** A GraphQL error as the app reads it: message, and extensions.code / extensions.message. */
class GraphQLError(message: String, val code: String = "bad_request") : RuntimeException(message)

class Var(val name: String)
class Field(val alias: String?, val name: String, val args: Map<String, Any?>, val sel: List<Any>?)
class Spread(val name: String)
class Inline(val on: String?, val sel: List<Any>)
class Op(val kind: String, val name: String?, val sel: List<Any>)
class Frag(val on: String, val sel: List<Any>)
typealias Fields = LinkedHashMap<String, MutableList<Field>>

/** A parsed query document: operations by name and fragments by name. */
class Document(src: String) {
    val ops = LinkedHashMap<String?, Op>()
    val frags = HashMap<String, Frag>()
    private val s = src
    private var i = 0

    init {
        skip()
        while (i < s.length) {
            if (peek("{")) ops[null] = Op("query", null, selections())
            else {
                val kw = name()
                if (kw == "fragment") {
                    val n = name(); name(); val on = name(); directives()
                    frags[n] = Frag(on, selections())
                } else {
                    val n = if (peek("(") || peek("{") || peek("@")) null else name()
                    if (eat("(")) while (!eat(")")) { expect("$"); name(); expect(":"); type(); if (eat("=")) value() }
                    directives()
                    ops[n] = Op(kw, n, selections())
                }
            }
            skip()
        }
    }

    private fun skip() {
        while (i < s.length) {
            val c = s[i]
            if (c.isWhitespace() || c == ',') i++
            else if (c == '#') while (i < s.length && s[i] != '\n') i++
            else break
        }
    }

    private fun peek(t: String): Boolean { skip(); return s.startsWith(t, i) }
    private fun eat(t: String): Boolean = peek(t).also { if (it) i += t.length }
    private fun expect(t: String) { if (!eat(t)) fail("'$t' expected") }
    private fun fail(what: String): Nothing = throw GraphQLError("Syntax error at $i: $what", "graphql_parse_failed")

    private fun name(): String {
        skip()
        val st = i
        while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '_')) i++
        if (st == i) fail("name expected")
        return s.substring(st, i)
    }

    private fun type() { if (eat("[")) { type(); expect("]") } else name(); eat("!") }
    private fun directives() { while (eat("@")) { name(); if (peek("(")) arguments() } }

    private fun arguments(): Map<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        expect("(")
        while (!eat(")")) { val n = name(); expect(":"); m[n] = value() }
        return m
    }

    private fun selections(): List<Any> {
        expect("{")
        val l = ArrayList<Any>()
        while (!eat("}")) l += selection()
        return l
    }

    private fun selection(): Any {
        if (eat("...")) {
            if (peek("{") || peek("@")) { directives(); return Inline(null, selections()) }
            val n = name()
            if (n != "on") { directives(); return Spread(n) }
            val on = name(); directives()
            return Inline(on, selections())
        }
        var alias: String? = name()
        var n = alias!!
        if (eat(":")) n = name() else alias = null
        val args = if (peek("(")) arguments() else emptyMap()
        directives()
        return Field(alias, n, args, if (peek("{")) selections() else null)
    }

    private fun value(): Any? {
        skip()
        return when {
            eat("$") -> Var(name())
            eat("[") -> ArrayList<Any?>().also { while (!eat("]")) it += value() }
            eat("{") -> LinkedHashMap<String, Any?>().also { while (!eat("}")) { val k = name(); expect(":"); it[k] = value() } }
            eat("\"\"\"") -> { val e = s.indexOf("\"\"\"", i); s.substring(i, e).trimIndent().also { i = e + 3 } }
            eat("\"") -> string()
            s[i] == '-' || s[i].isDigit() -> {
                val st = i++
                while (i < s.length && (s[i].isDigit() || s[i] in ".eE+-")) i++
                val t = s.substring(st, i)
                t.toLongOrNull() ?: t.toDouble()
            }
            else -> when (val n = name()) { "true" -> true; "false" -> false; "null" -> null; else -> n }
        }
    }

    private fun string(): String {
        val b = StringBuilder()
        while (s[i] != '"') {
            val c = s[i++]
            if (c != '\\') { b.append(c); continue }
            val e = s[i++]
            b.append(when (e) {
                'n' -> '\n'; 't' -> '\t'; 'r' -> '\r'; 'b' -> '\b'; 'f' -> '\u000c'
                'u' -> s.substring(i, i + 4).toInt(16).toChar().also { i += 4 }
                else -> e
            })
        }
        i++
        return b.toString()
    }

    /**
     * Runs the operation [opName] (or the only one): each root field is answered by [resolve]
     * (field name, arguments with the variables put in) and projected over its selection set.
     * A resolver's GraphQLError becomes an entry of "errors" and leaves "data" null.
     */
    fun execute(opName: String?, vars: Map<String, Any?>, resolve: (String, Map<String, Any?>) -> Any?): Map<String, Any?> {
        val op = ops[opName] ?: ops.values.singleOrNull() ?: throw GraphQLError("Unknown operation $opName")
        val data = LinkedHashMap<String, Any?>()
        val errors = ArrayList<Map<String, Any?>>()
        for ((key, fields) in collect(op.sel, if (op.kind == "mutation") "Mutation" else "Query")) {
            val f = fields[0]
            try {
                data[key] = if (f.name == "__typename") (if (op.kind == "mutation") "Mutation" else "Query")
                else project(resolve(f.name, bind(f.args, vars) as Map<String, Any?>), subSelection(fields), vars, f.name)
            } catch (e: GraphQLError) {
                data[key] = null
                errors += mapOf("message" to e.message, "path" to listOf(key),
                    "extensions" to mapOf("code" to e.code, "message" to e.message))
            }
        }
        return if (errors.isEmpty()) mapOf("data" to data) else mapOf("errors" to errors, "data" to null)
    }

    private fun bind(v: Any?, vars: Map<String, Any?>): Any? = when (v) {
        is Var -> vars[v.name]
        is List<*> -> v.map { bind(it, vars) }
        is Map<*, *> -> v.entries.associate { it.key to bind(it.value, vars) }
        else -> v
    }

    private fun subSelection(fields: List<Field>): List<Any>? =
        if (fields.all { it.sel == null }) null else fields.flatMap { it.sel ?: emptyList() }

    /** Groups the fields that a selection set asks of an object of [type] by response key. */
    private fun collect(sel: List<Any>, type: String, out: Fields = Fields()): Fields {
        for (s in sel) when (s) {
            is Field -> out.getOrPut(s.alias ?: s.name) { ArrayList() } += s
            is Spread -> (frags[s.name] ?: throw GraphQLError("Unknown fragment ${s.name}"))
                .let { if (it.on == type) collect(it.sel, type, out) }
            is Inline -> if (s.on == null || s.on == type) collect(s.sel, type, out)
        }
        return out
    }

    /** The first type condition of a selection set: the type of an object that names none. */
    private fun condition(sel: List<Any>): String? = sel.firstNotNullOfOrNull {
        when (it) { is Spread -> frags[it.name]?.on; is Inline -> it.on; else -> null }
    }

    /**
     * Projects a resolved value over a selection: maps are objects (a value that is a function is
     * a field resolver, called with the field's arguments), lists are projected item by item. An
     * object's __typename is its own, else its fragments' type, else the name of its [field].
     */
    @Suppress("UNCHECKED_CAST")
    private fun project(v: Any?, sel: List<Any>?, vars: Map<String, Any?>, field: String): Any? = when {
        v == null || sel == null -> v
        v is List<*> -> v.map { project(it, sel, vars, field) }
        v is Map<*, *> -> {
            val type = v["__typename"] as? String ?: condition(sel) ?: field
            val out = LinkedHashMap<String, Any?>()
            for ((key, fields) in collect(sel, type)) {
                val f = fields[0]
                val raw = if (f.name == "__typename") type else v[f.name]
                val value = if (raw is Function1<*, *>) (raw as (Any?) -> Any?)(bind(f.args, vars)) else raw
                out[key] = project(value, subSelection(fields), vars, f.name)
            }
            out
        }
        else -> v
    }
}
