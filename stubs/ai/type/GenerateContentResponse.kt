// Stand-in for the generative-AI client's response (not served): the candidates and the first one's text.
package ai.type

class GenerateContentResponse(val candidates: List<Candidate>) {
    val text: String?
        get() = candidates.firstOrNull()?.content?.text
}
