// Stand-in for the Facebook SDK's HttpMethod (not served).
package app.sdk

enum class HttpMethod {
    GET,
    POST,
    DELETE
}
