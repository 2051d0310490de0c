// Stand-in for the linphone SDK's org.linphone.core.Config (not served by any registry): the SDK's
// sectioned key/value configuration, read here from INI text ("[section]" headers, "key=value" lines).
package org.linphone.core

class Config(text: String) {
    private val sections = LinkedHashMap<String, HashMap<String, String>>()

    init {
        var section = sections.getOrPut("") { HashMap() }
        for (raw in text.lineSequence()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) continue
            if (line.startsWith("[") && line.endsWith("]")) {
                section = sections.getOrPut(line.substring(1, line.length - 1).trim()) { HashMap() }
            } else if ('=' in line) {
                section[line.substringBefore('=').trim()] = line.substringAfter('=').trim()
            }
        }
    }

    /** The named sections, in file order. */
    fun sections(): List<String> = sections.keys.filter { it.isNotEmpty() }

    fun getString(section: String, key: String, defaultValue: String?): String? =
        sections[section]?.get(key) ?: defaultValue

    fun getFloat(section: String, key: String, defaultValue: Float): Float =
        getString(section, key, null)?.toFloatOrNull() ?: defaultValue
}
