// Stand-in for the generative-AI client's error for a chat in the wrong state or a failed call (not served).
package ai.type

class InvalidStateException(message: String) : RuntimeException(message)
