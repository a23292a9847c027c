// Stand-in for the generative-AI client's generation config (not served), built by generationConfig.
package b2

class r_2(builder: q_2) {
    val temperature: Float? = builder.a
    val topK: Int? = builder.b
    val topP: Float? = builder.c
    val maxOutputTokens: Int? = builder.d
    val stopSequences: List<String>? = builder.e
    val responseMimeType: String? = builder.f

    companion object {
        @JvmStatic
        fun generationConfig(init: (q_2) -> Unit): r_2 = r_2(q_2().also(init))
    }
}
