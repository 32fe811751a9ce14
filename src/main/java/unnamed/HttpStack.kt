package unnamed

import android.util.Log
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The HTTP client's settings: timeouts in milliseconds and the interceptors, in order. */
class HttpClientBuilder {
    @JvmField var connectTimeout = 10_000
    @JvmField var readTimeout = 10_000
    @JvmField var writeTimeout = 10_000
    @JvmField val interceptors = ArrayList<okhttp3.Interceptor>()
}

/** The OkHttp client built from a [HttpClientBuilder]; it makes the calls. */
class HttpClient(builder: HttpClientBuilder) : Call.Factory {
    private val client = OkHttpClient.Builder()
        .connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        .apply { builder.interceptors.forEach { addInterceptor(it) } }
        .build()

    override fun newCall(request: Request): Call = client.newCall(request)
}

/** Timeout values as HttpClientBuilder keeps them. */
object Durations {
    /** [seconds] in milliseconds. */
    @JvmStatic
    fun ofSeconds(seconds: Long): Int = TimeUnit.SECONDS.toMillis(seconds).toInt()
}

/** Merged interceptor. Kind 5 logs each call's method, URL and answer status. */
class ChainHandler(private val kind: Byte) : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request).also { Log.d("ClockifyApi", "${request.method} ${request.url} -> ${it.code}") }
    }
}

/** Parses a URL, alone or against a base. */
class UrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: Url?, input: String): UrlBuilder = apply {
        url = base?.httpUrl?.resolve(input) ?: input.toHttpUrl()
    }

    fun build() = Url(url!!)
}

/** A parsed URL and its path segments. */
class Url(@JvmField val httpUrl: HttpUrl) {
    @JvmField val pathSegments = ArrayList(httpUrl.pathSegments)
}

/** A media type. */
class ContentType(@JvmField val mediaType: MediaType)

/** The media types the API uses. */
object ContentTypes {
    @JvmField val JSON = ContentType("application/json".toMediaType())
}

/** A kotlinx JSON format. */
class JsonFormat(@JvmField val json: Json) {
    @JvmField val serializersModule = json.serializersModule
}

/** The JSON formats: DEFAULT reads the API's answers, skipping fields the models don't name. */
object JsonFormats {
    @JvmField val DEFAULT = JsonFormat(Json { ignoreUnknownKeys = true })
}

/** Merged serializer settings; kind 6 is a string format's: the media type it reads and writes. */
class Serializers(@JvmField val contentType: ContentType, private val kind: Byte)

/** Retrofit's kotlinx-serialization converter, for [format] in the media type of [serializers]. */
class ConverterFactory(format: JsonFormat, serializers: Serializers) : Converter.Factory() {
    private val factory = format.json.asConverterFactory(serializers.contentType.mediaType)

    override fun responseBodyConverter(type: java.lang.reflect.Type, annotations: Array<Annotation>, retrofit: Retrofit) =
        factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: java.lang.reflect.Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ) = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}

/** The executor callbacks run on. */
interface CallbackExecutor : Executor

/**
 * Retrofit's platform defaults. Retrofit adds its own default call adapters and converters when
 * ServiceFactory builds it, so the lists here are empty and there is no callback executor:
 * suspending calls resume on OkHttp's threads.
 */
class Platform {
    fun defaultCallAdapterFactories(executor: Executor?): List<CallAdapter.Factory> = emptyList()

    fun defaultConverterFactories(): List<Converter.Factory> = emptyList()
}

/** The platform the app runs on. */
object Platforms {
    @JvmField val current = Platform()
    @JvmField val callbackExecutor: CallbackExecutor? = null
}

/**
 * The slot of Retrofit's built-in converters (kind 0). Retrofit puts its own built-ins first when
 * ServiceFactory builds it, so this one declines every type.
 */
class BuiltInConverter(private val kind: Byte) : Converter.Factory()

/** Retrofit, built from the fields ClockifyApi sets; it makes the services behind the API proxy. */
class ServiceFactory(private val kind: Int) {
    @JvmField var serviceCache: ConcurrentHashMap<Class<*>, Any>? = null
    @JvmField var callFactory: Call.Factory? = null
    @JvmField var baseUrl: Url? = null
    @JvmField var converterFactories: List<Converter.Factory>? = null
    @JvmField var callAdapterFactories: List<CallAdapter.Factory>? = null

    private val retrofit by lazy {
        Retrofit.Builder().baseUrl(baseUrl!!.httpUrl).callFactory(callFactory!!).apply {
            converterFactories!!.forEach { addConverterFactory(it) }
            callAdapterFactories!!.forEach { addCallAdapterFactory(it) }
        }.build()
    }

    /** Retrofit's implementation of the service interface [type]. */
    fun service(type: Class<*>): Any = serviceCache!!.getOrPut(type) { retrofit.create(type) }
}

/** The API proxy's handler: each call goes to Retrofit's implementation of the interface. */
class ServiceInvocationHandler(private val factory: ServiceFactory) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val target = if (method.declaringClass == Any::class.java) this else factory.service(method.declaringClass)
        return try {
            method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
