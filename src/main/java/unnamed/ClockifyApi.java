/*
 * Builds, in one constructor, the object graph the app uses to reach the Clockify web API and to
 * keep local state. It first creates a file-backed store on a main-context scope and wraps it into
 * the ApiClient. It then configures an HTTP client with timeouts and a header interceptor fed by
 * that client's settings, assembles converter and call-adapter lists, and creates a dynamic proxy
 * for the Api interface. The proxy, the client and the projects file store feed ItemRepository,
 * two Store instances are made from the context, and a startup job is launched last on the IO
 * scope.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class ClockifyApi {
    /**
     * Dynamic proxy implementing Api; each method call on it is routed through a
     * ServiceInvocationHandler built over the configured ServiceFactory.
     */
    public final Api api;
    public final ApiClient client;

    public final ItemRepository repository;
    public final Store settingsStore;
    public final Store cacheStore;
    public final MessageBuilder projectStore;
    public final Job startupJob;
    public final CoroutineScope scope;

    public ClockifyApi(Context context) {
        ContextHolder holder = new ContextHolder(context, (byte) 2);
        CoroutineDispatcher defaultDispatcherIoDispatcher = DispatcherProvider.io;
        MainContext mainContext = MainContext.INSTANCE;
        Job job = JobFactory.create();
        mainContext.getClass();
        // Scope for the file-backed store, combining the main context with a fresh job; it is
        // separate from the IO scope stored in this.scope.
        CoroutineScope storeScope = Coroutines.createScope(CoroutineScopeFactory.create(mainContext, job));

        Retry retry = new Retry(new ContextHolder(holder, (byte) 24));
        JsonConverter jsonConverter = new JsonConverter((byte) 2);
        Interceptors defaults = Interceptors.DEFAULT;
        List initializers = CoroutineScopeFactory.listOf(new Interceptor(defaults, null, (byte) 11));
        // The store receives the retry helper, a list holding one default interceptor as its
        // initializer, the JSON converter and the main-context scope.
        FileBackedStore store = new FileBackedStore(retry, initializers, jsonConverter, storeScope);
        ModifierNode storeNode = new ModifierNode(store, (byte) 25);
        ModifierNode wrappedNode = new ModifierNode(storeNode, (byte) 25);
        Timeout timeout = new Timeout((byte) 12);

        // IO-dispatcher scope with its own job; the startup job is launched on it at the end of
        // the constructor.
        this.scope = Coroutines.createScope(CoroutineScopeFactory.create(JobFactory.create(), defaultDispatcherIoDispatcher));

        // The client wraps the doubly wrapped store node; its settings are read below by the
        // header interceptor, so it must be created before the HTTP client.
        ApiClient f = new ApiClient(wrappedNode,
                timeout
        );

        client = f;

        File filesDir = context.getFilesDir();
        // Project data lives in projects.json inside the app's private files directory.
        projectStore = new MessageBuilder(new File(filesDir, "projects.json"));

        HttpClientBuilder httpBuilder = new HttpClientBuilder();
        TimeUnit.SECONDS.getClass();
        // Connect timeout is 10 seconds; read and write timeouts are 30 seconds each.
        httpBuilder.connectTimeout = Durations.ofSeconds(10L);
        httpBuilder.readTimeout = Durations.ofSeconds(30L);
        httpBuilder.writeTimeout = Durations.ofSeconds(30L);
        SettingsState settings = client.settings;
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(settings);
        ArrayList interceptorList = httpBuilder.interceptors;
        interceptorList.add(headerInterceptor);
        interceptorList.add(new ChainHandler((byte) 5));
        HttpClient httpClient = new HttpClient(httpBuilder);

        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        UrlBuilder urlBuilder = new UrlBuilder();
        // The base URL can be overridden with the system property clockify.baseUrl; otherwise the
        // public Clockify v1 address is used.
        urlBuilder.parse(null, System.getProperty("clockify.baseUrl", "https://api.clockify.me/api/v1/"));
        Url baseUrl = urlBuilder.build();
        ArrayList pathSegments = baseUrl.pathSegments;
        // A trailing slash makes the last path segment empty, e.g. .../api/v1/ passes this check
        // while .../api/v1 ends in the segment v1 and fails.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            Errors.failWith("baseUrl must end in /: ", baseUrl);
            throw null;
        }
        ContentType contentType = ContentTypes.JSON;
        JsonFormat format = JsonFormats.DEFAULT;
        contentType.getClass();
        format.getClass();
        Serializers serializers = new Serializers(contentType, (byte) 6);
        converterFactories.add(new ConverterFactory(format, serializers));
        CallbackExecutor executor = Platforms.callbackExecutor;
        Platform platform = Platforms.current;
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        List defaultAdapterFactories = platform.defaultCallAdapterFactories(executor);
        adapterFactories.addAll(defaultAdapterFactories);
        List defaultConverterFactories = platform.defaultConverterFactories();
        int size = defaultConverterFactories.size();
        // Capacity counts the JSON factory, one built-in converter and the platform defaults, e.g.
        // 1 + 1 + 2 = 4 when the platform supplies two.
        int capacity = converterFactories.size() + 1 + size;
        ArrayList allConverters = new ArrayList<>(capacity);
        // Stored order is the built-in converter first, then the JSON factory, then the platform
        // defaults.
        allConverters.add(new BuiltInConverter((byte) 0));
        allConverters.addAll(converterFactories);
        allConverters.addAll(defaultConverterFactories);
        // Both lists are wrapped unmodifiable before being handed to the service factory.
        List converters = Collections.unmodifiableList(allConverters);
        List adapters = Collections.unmodifiableList(adapterFactories);
        defaultAdapterFactories.size();
        ServiceFactory serviceFactory = new ServiceFactory(0);
        // The service cache is a ConcurrentHashMap, so the proxy can look up and add entries from
        // several threads.
        serviceFactory.serviceCache = new ConcurrentHashMap<>();
        serviceFactory.callFactory = httpClient;
        serviceFactory.baseUrl = baseUrl;
        serviceFactory.converterFactories = converters;
        serviceFactory.callAdapterFactories = adapters;
        // Proxy.newProxyInstance accepts only interfaces, so a class here is rejected before any
        // proxy is built.
        if (!Api.class.isInterface()) {
            Errors.fail("API declarations must be interfaces.");
            throw null;
        }
        // Reject generic service interfaces, including inherited ones
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(Api.class);
        // Breadth-first walk over Api and every interface it extends. For example, if Api extended
        // Base<T>, the message would read "Type parameters are unsupported on unnamed.Base which
        // is an interface of unnamed.Api".
        while (!deque.isEmpty()) {
            Class current = (Class) deque.removeFirst();
            if (current.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(current.getName());
                if (current != Api.class) {
                    builder.append(" which is an interface of ");
                    builder.append(Api.class.getName());
                }
                String message = builder.toString();
                throw new IllegalArgumentException(message);
            }
            Collections.addAll(deque, current.getInterfaces());
        }
        // The proxy is defined in Api's own class loader and implements only Api.
        Object proxy = Proxy.newProxyInstance(Api.class.getClassLoader(), new Class[]{Api.class}, new ServiceInvocationHandler(serviceFactory));
        proxy.getClass();

        this.api = (Api) proxy;
        // The repository shares the proxy, the client and the projects file store with this
        // object.
        repository = new ItemRepository(api, f, projectStore);
        settingsStore = new Store(context, (byte) 2);
        cacheStore = new Store(context, (byte) 3);
        // The launch comes last because StartupAction receives this, so every other field is
        // already set; startupJob itself is still unassigned while launch runs.
        startupJob = Launcher.launch(this.scope, new StartupAction(this, null, (byte) 0));
    }
}
