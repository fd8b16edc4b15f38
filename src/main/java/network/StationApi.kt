/*
 * Retrofit interface for five GET endpoints, each a suspend call returning the raw Response so
 * status codes and error bodies stay visible to the caller.
 */
package network

import app.db.BlockDb
import app.db.ChannelsJsonDb
import app.db.ConfigDb
import app.db.RadiosJsonDb
import app.db.UpdateVersionJsonDb
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Every call sends the same five headers. The parameter named key fills X-Key, which
 * ApiServiceFactory redacts from its logs.
 */
interface StationApi {

    /**
     * The relative path resolves against the factory's base URL; Retrofit requires that URL to end
     * in a slash when it has a path.
     */
    @GET("api/v1/playlist")
    suspend fun getPlaylist(
        @Header("app") app: String,
        @Header("date") date: String,
        @Header("X-Key") key: String,
        @Header("content-type") content: String,
        @Header("Connection") connection: String
    ): Response<ChannelsJsonDb>

    @GET("api/v1/update")
    suspend fun getUpdate(
        @Header("app") app: String,
        @Header("date") date: String,
        @Header("X-Key") key: String,
        @Header("content-type") content: String,
        @Header("Connection") connection: String
    ): Response<UpdateVersionJsonDb>

    /**
     * Response wraps the result, so a non-2xx status does not throw; body() is then null and
     * errorBody() holds the payload.
     */
    @GET("api/v1/radio")
    suspend fun getRadio(
        @Header("app") app: String,
        @Header("date") date: String,
        @Header("X-Key") key: String,
        @Header("content-type") content: String,
        @Header("Connection") connection: String
    ): Response<RadiosJsonDb>


    @GET("api/v1/block")
    suspend fun getBlock(
        @Header("app") app: String,
        @Header("date") date: String,
        @Header("X-Key") key: String,
        @Header("content-type") content: String,
        @Header("Connection") connection: String
    ): Response<BlockDb>

    /**
     * Headers are per call, so every caller must pass all five values, the key included, on each
     * request.
     */
    @GET("api/v1/config")
    suspend fun getConfig(
        @Header("app") app: String,
        @Header("date") date: String,
        @Header("X-Key") key: String,
        @Header("content-type") content: String,
        @Header("Connection") connection: String
    ): Response<ConfigDb>
}
