// Stand-in for the generative-AI client's answer candidate (not served).
package ai.type

class Candidate(val content: Content)
