package app.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

/**
 * Request body converter that serializes Java objects to JSON using Gson.
 */
class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
) : Converter<T, RequestBody> {

    /**
     * The charset declared in MEDIA_TYPE must match UTF_8, since the body bytes are written with
     * UTF_8. convert must close the JSON writer before reading the buffer, or characters still
     * held by the OutputStreamWriter are lost.
     */
    companion object {
        // JSON media type with UTF-8 charset
        private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()

        // UTF-8 character encoding
        private val UTF_8: Charset = Charset.forName("UTF-8")
    }

    /**
     * Converts Java object to JSON request body.
     *
     * Process:
     * 1. Create OkIO buffer
     * 2. Create JsonWriter with UTF-8 encoding
     * 3. Use Gson adapter to write object to JSON
     * 4. Build request body with JSON content type
     *
     * @param value Java object to serialize
     * @return JSON request body
     */
    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        // Create OkIO buffer for streaming write
        val buffer = Buffer()

        // Create writer with UTF-8 encoding
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)

        // Create JSON writer
        val jsonWriter = gson.newJsonWriter(writer)

        // Write object as JSON
        adapter.write(jsonWriter, value)

        // Close writer to flush remaining buffers
        jsonWriter.close()

        // Build request body with JSON media type
        // readByteString converts buffer to ByteString for immutable request body
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }
}
