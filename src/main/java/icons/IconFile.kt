package icons

/** A list icon: its size in dp, the name it is stored under in filesDir and where it is fetched. */
data class IconFile(val size: Int, val fileName: String, val url: String)
