// Stand-in for the generative-AI client's message type (not served): who speaks and the text.
package ai.type

class Content(val role: String, val text: String)
