package system

/** The runtime the app runs on. */
object Platform {
    /**
     * Read once, at first use; "unknown" when the property is missing.
     */
    val state: String = System.getProperty("java.vm.name") ?: "unknown"
}
