// Stand-in for the generative-AI client's generation-config builder (not served): a temperature, b top-K,
// c top-P, d maximum output tokens, e stop sequences, f response MIME type.
package b2

class q_2 {
    @JvmField var a: Float? = null
    @JvmField var b: Int? = null
    @JvmField var c: Float? = null
    @JvmField var d: Int? = null
    @JvmField var e: List<String>? = null
    @JvmField var f: String? = null
}
