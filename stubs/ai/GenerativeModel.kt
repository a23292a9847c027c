// Stand-in for the generative-AI client (not served): posts the conversation to the generateContent
// endpoint named by the setting ecz.ai.endpoint (this machine by default) over Ktor/OkHttp and returns
// the answer the service gives to the question.
package ai

import ai.type.Candidate
import ai.type.Content
import ai.type.GenerateContentResponse
import ai.type.InvalidStateException
import b2.r_2
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Sends each prompt as one JSON generateContent request to the endpoint named by the
 * ecz.ai.endpoint system property, adding only the generation settings that are not null. It turns
 * each returned candidate into a Content whose text joins its parts. In this stub the endpoint
 * defaults to a local server, unlike the Google AI client, which calls Google's hosted API.
 */
class GenerativeModel(
    val modelName: String,
    val generationConfig: r_2?,
    val apiKey: String?,
) {

    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse {
        val endpoint = System.getProperty("ecz.ai.endpoint", "http://127.0.0.1:8080/v1beta").trimEnd('/')
        val body = buildJsonObject {
            putJsonArray("contents") {
                for (content in prompt) {
                    addJsonObject {
                        put("role", content.role)
                        putJsonArray("parts") { addJsonObject { put("text", content.text) } }
                    }
                }
            }
            generationConfig?.let { config ->
                putJsonObject("generationConfig") {
                    config.temperature?.let { put("temperature", it) }
                    config.topK?.let { put("topK", it) }
                    config.topP?.let { put("topP", it) }
                    config.maxOutputTokens?.let { put("maxOutputTokens", it) }
                    config.stopSequences?.let { stops -> putJsonArray("stopSequences") { stops.forEach { add(it) } } }
                    config.responseMimeType?.let { put("responseMimeType", it) }
                }
            }
        }
        val url = "$endpoint/models/$modelName:generateContent" + (apiKey?.let { "?key=$it" } ?: "")
        val client = HttpClient(OkHttp)
        try {
            val response = client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(body.toString())
            }
            val text = response.bodyAsText()
            if (!response.status.isSuccess()) {
                throw InvalidStateException("Request failed with ${response.status.value}: $text")
            }
            val candidates = Json.parseToJsonElement(text).jsonObject["candidates"]?.jsonArray
                ?: throw InvalidStateException("The response has no candidates")
            return GenerateContentResponse(candidates.map { element ->
                val content = element.jsonObject["content"] as JsonObject
                val answer = content["parts"]?.jsonArray?.joinToString("") {
                    it.jsonObject["text"]?.jsonPrimitive?.content ?: ""
                } ?: ""
                Candidate(Content(content["role"]?.jsonPrimitive?.content ?: "model", answer))
            })
        } finally {
            client.close()
        }
    }
}
