/*
 * Sends GET, POST, PUT and PATCH requests to the configured site's API and turns each reply into
 * an ApiResult. Each request method builds the URL with urlOf, adds the Api-Key header and any
 * caller headers, and sends through the client held by HttpClientProvider. The reply then takes
 * one shared path: a 200 body (or, for PATCH, also a 304 body) is parsed and decoded with the
 * given serializer into a SuccessResult, any other status becomes an ErrorResult, and a thrown
 * exception other than cancellation becomes a NETWORK ErrorResult. Form bodies are filled by the
 * private appendParams and appendFiles helpers.
 */
package network.api

import app.sites.SiteConfig
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/**
 * The site and API key are read from the configuration on every call, so a change to its state
 * takes effect on the next request.
 */
class ApiServiceImpl(
    private val configuration: ApplicationApiConfiguration,
    private val client: HttpClientProvider,
): ApiService {

    // Decodes the parsed response bodies into the requested models
    private val json = Json { ignoreUnknownKeys = true }

    // The relative API path under the configured site's scheme and host
    private fun urlOf(path: String): String {
        // The cast throws if the current state is not a SiteConfig; because urlOf runs inside each
        // method's try, that surfaces as a NETWORK ErrorResult. The path is joined after one
        // slash, so a path that starts with a slash yields a double slash.
        val site = configuration.state.value as SiteConfig
        return site.scheme + "://" + site.host + "/" + path
    }

    override suspend fun <T : Any> get(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?
    ): ApiResult<T> = try {
        val httpClient = client.httpClient
        val result = httpClient.get(urlOf(path)) {
            headers {
                header("Api-Key", this@ApiServiceImpl.configuration.apiKey)
                // For GET the params are not put in the URL: each entry with a non-null value is
                // sent as a request header, and null values are skipped.
                params?.forEach { parameter ->
                    if (parameter.value != null) {
                        header(parameter.key, parameter.value)
                    }
                }
            }
        }
        // Only exactly 200 counts as success; another 2xx such as 201 or 204 falls into the error
        // branch and is reported as SERVER with its code.
        if (result.status == HttpStatusCode.OK) {
            val responseContent = result.bodyAsText()
            // The body is parsed with the default Json and then decoded with the ignoreUnknownKeys
            // instance, so extra fields are tolerated, but a body that is not JSON throws and
            // comes back as a NETWORK error even though the status was 200.
            val jsonElement = Json.parseToJsonElement(responseContent)
            val response = json.decodeFromJsonElement(serializer, jsonElement)
            SuccessResult(response)
        } else {
            // 401 maps to API_ACCESS and every other status to SERVER; the message is the status
            // description and the code is its numeric value.
            ErrorResult(
                if (result.status == HttpStatusCode.Unauthorized) ErrorType.API_ACCESS else ErrorType.SERVER,
                result.status.description,
                result.status.value,
                null
            )
        }
    } catch (ex: CancellationException) {
        // Cancellation is rethrown so the calling coroutine is cancelled instead of receiving an
        // error result, which the Throwable catch below would otherwise produce.
        throw ex
    } catch (ex: Throwable) {
        // Unlike the other methods, GET reports a failure without a status with a null code rather
        // than -2.
        ErrorResult(ErrorType.NETWORK, ex.message, null, ex)
    }

    override suspend fun <T : Any> post(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?,
        headers: Map<String, String>?,
        fileFields: Map<String, ByteArray>?
    ): ApiResult<T> = try {
        val httpClient = client.httpClient
        val result = httpClient.post(urlOf(path)) {
            headers {
                header("Api-Key", this@ApiServiceImpl.configuration.apiKey)
                headers?.forEach { header ->
                    header(header.key, header.value)
                }
            }
            // Params are sent form-urlencoded, or with file fields as multipart with the file parts.
            // Entries with a null value are dropped, so an empty or all-null map sends an empty form.
            setBody(if (fileFields != null) MultiPartFormDataContent(formData {
                // Params come first and then one part per file, each group in its map's iteration
                // order.
                appendParams(params)
                appendFiles(fileFields)
            }) else FormDataContent(Parameters.build {
                params?.forEach { parameter ->
                    if (parameter.value != null) {
                        append(parameter.key, parameter.value!!)
                    }
                }
            }))
        }
        if (result.status == HttpStatusCode.OK) {
            val responseContent = result.bodyAsText()
            val jsonElement = Json.parseToJsonElement(responseContent)
            val response = json.decodeFromJsonElement(serializer, jsonElement)
            SuccessResult(response)
        } else {
            ErrorResult(
                type = if (result.status == HttpStatusCode.Unauthorized) {
                    ErrorType.API_ACCESS
                } else {
                    ErrorType.SERVER
                },
                message = result.status.description,
                code = result.status.value,
                cause = null,
            )
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        // -2 marks a failure without an HTTP status
        ErrorResult(ErrorType.NETWORK, ex.message, -2, ex)
    }

    override suspend fun <T : Any> put(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?,
        headers: Map<String, String>?
    ): ApiResult<T> = try {
        val httpClient = client.httpClient
        val result = httpClient.put(urlOf(path)) {
            headers {
                header("Api-Key", this@ApiServiceImpl.configuration.apiKey)
                headers?.forEach { header ->
                    header(header.key, header.value)
                }
            }
            // PUT always sends a url-encoded form with no file support, and it drops null-valued
            // params as post does.
            setBody(FormDataContent(Parameters.build {
                params?.forEach { parameter ->
                    if (parameter.value != null) {
                        append(parameter.key, parameter.value!!)
                    }
                }
            }))
        }
        if (result.status == HttpStatusCode.OK) {
            val responseContent = result.bodyAsText()
            val jsonElement = Json.parseToJsonElement(responseContent)
            val response = json.decodeFromJsonElement(serializer, jsonElement)
            SuccessResult(response)
        } else {
            ErrorResult(
                type = if (result.status == HttpStatusCode.Unauthorized) {
                    ErrorType.API_ACCESS
                } else {
                    ErrorType.SERVER
                },
                message = result.status.description,
                code = result.status.value,
                cause = null,
            )
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        // -2 marks a failure without an HTTP status
        ErrorResult(ErrorType.NETWORK, ex.message, -2, ex)
    }

    override suspend fun <T : Any> patch(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?,
        formFields: Map<String, Iterable<String>>?,
        headers: Map<String, String>?,
        fileFields: Map<String, ByteArray>?
    ): ApiResult<T> = try {
        // formFields takes precedence: when it is present, params are ignored and the body is
        // multipart with each key's values; otherwise params are sent url-encoded with nulls
        // dropped.
        var content = when {
                formFields != null -> MultiPartFormDataContent(
                    formData {
                        formFields.keys.forEach { key ->
                            formFields[key]?.let { values ->
                                append(key, values)
                            }
                        }
                    }
                )
                else -> FormDataContent(
                    Parameters.build {
                        params?.forEach { parameter ->
                            if (parameter.value != null) {
                                append(parameter.key, parameter.value!!)
                            }
                        }
                    }
                )
            }
        // With file fields the body becomes multipart, carrying the fields and the file parts
        if (fileFields != null) {
            // This replaces the body chosen above and rebuilds the same fields, so nothing is
            // lost. For example, formFields null, params {a=1, b=null} and one file f give parts a
            // and f.
            content = MultiPartFormDataContent(
                formData {
                    if (formFields != null) {
                        formFields.forEach { field -> append(field.key, field.value) }
                    } else {
                        appendParams(params)
                    }
                    appendFiles(fileFields)
                }
            )
        }
        val httpClient = client.httpClient
        val result = httpClient.patch(urlOf(path)) {
            headers {
                header("Api-Key", this@ApiServiceImpl.configuration.apiKey)
                headers?.forEach { header ->
                    header(header.key, header.value)
                }
            }
            setBody(content)
        }
        // 304 Not Modified also counts as success here, so its body must still be valid JSON for
        // the serializer, or the parse throws and a NETWORK error is returned.
        if (result.status in listOf(HttpStatusCode.OK, HttpStatusCode.NotModified)) {
            val responseContent = result.bodyAsText()
            val jsonElement = Json.parseToJsonElement(responseContent)
            val response = json.decodeFromJsonElement(serializer, jsonElement)
            SuccessResult(response)
        } else {
            ErrorResult(
                type = if (result.status == HttpStatusCode.Unauthorized) {
                    ErrorType.API_ACCESS
                } else {
                    ErrorType.SERVER
                },
                message = result.status.description,
                code = result.status.value,
                cause = null
            )
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        // -2 marks a failure without an HTTP status
        ErrorResult(ErrorType.NETWORK, ex.message, -2, ex)
    }

    /** Each param with a value as a form part; a null value is dropped. */
    private fun FormBuilder.appendParams(params: Map<String, String?>?) = params?.forEach { parameter ->
        if (parameter.value != null) {
            append(parameter.key, parameter.value!!)
        }
    }

    /** Each file as a part named by its field key, which is its file name too. */
    private fun FormBuilder.appendFiles(fileFields: Map<String, ByteArray>) = fileFields.forEach { file ->
        append(
            key = file.key,
            value = file.value,
            headers = Headers.build {
                // Every file is labelled as raw bytes, whatever its actual content.
                append(HttpHeaders.ContentType, "application/octet-stream")
                append(HttpHeaders.ContentDisposition, "filename=\"${file.key}\"")
            }
        )
    }
}
