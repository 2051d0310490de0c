package util

/** The path of an image below [base]: the segments joined by "/". */
fun resolveUrl(base: String, vararg segments: String): String? = (listOf(base) + segments).joinToString("/")
