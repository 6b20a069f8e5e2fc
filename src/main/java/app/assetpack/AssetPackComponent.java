/*
 * Builds a graph of value providers for asset pack handling, wiring all of them in the constructor
 * and exposing them as public fields. Providers are created in dependency order, and each factory
 * receives the providers it needs. The session and manager providers form cycles, so each starts
 * as an empty DelegateProvider that earlier factories can capture. Each receives its real provider
 * only after those factories exist, and assigning a delegate twice throws IllegalStateException.
 */
package app.assetpack;

import android.content.Context;

import binding.FooterBinding;

import factory.SingleDependencyFactory;

import hashing.PackHasher;
import hashing.PackHashers;

import inject.CachedProvider;
import inject.DelegateProvider;
import inject.ValueProvider;

import java.util.concurrent.Executor;

import storage.AssetSource;

public final class AssetPackComponent {
    public ValueProvider<PackStore> storeProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<FileStore> ruleProvider;
    public ValueProvider<PackHandler> handlerProvider;
    public ValueProvider<CompletedFragment> keyProvider;
    public ValueProvider<String> nameProvider;
    /**
     * Starts as an empty DelegateProvider and gets its delegate near the end of the constructor,
     * so factories built earlier can already hold it.
     */
    public ValueProvider<PackStateListener> sessionProvider;
    public ValueProvider<Executor> executorProvider;
    public ValueProvider<DataViewModel> cacheProvider;
    public ValueProvider<PackHasher> hashProvider;
    public ValueProvider<SessionStore> taskProvider;
    public ValueProvider<PackCoordinator> coordinatorProvider;
    /**
     * Also a DelegateProvider placeholder, filled once the real manager provider has been built.
     */
    public ValueProvider<PackManager> managerProvider;
    public ValueProvider<PackInjector> injectorProvider;
    public ValueProvider<NewOrderFragment> downloadProvider;
    public ValueProvider<PackQueue> queueProvider;
    public ValueProvider<PackStateReader> stateProvider;
    public ValueProvider<PackSizeReader> sizeProvider;
    public ValueProvider<PackRegistry> packProvider;
    public ValueProvider<PackService> serviceProvider;
    public ValueProvider<AssetSource> sourceProvider;
    public ValueProvider<PackLink> linkProvider;
    public ValueProvider<Executor> threadProvider;

    /**
     * Passed to ModuleContextProvider, which supplies the Context that most factories below depend
     * on.
     */
    public final AssetPackModule appModule;

    public AssetPackComponent(AssetPackModule appModule) {
        this.appModule = appModule;

        // every provider is wrapped in a CachedProvider unless it already is one
        contextProvider = new ModuleContextProvider(appModule);
        ValueProvider store = new SingleDependencyFactory(contextProvider, (char[]) null);
        storeProvider = store instanceof CachedProvider ? store : new CachedProvider(store);
        ValueProvider rule = new TwoDependencyFactory(contextProvider, storeProvider, (short[]) null);
        ruleProvider = rule instanceof CachedProvider ? rule : new CachedProvider(rule);
        ValueProvider handler = PackHandlers.PROVIDER;
        handlerProvider = handler instanceof CachedProvider ? handler : new CachedProvider(handler);
        ValueProvider key = new TwoDependencyFactory(contextProvider, handlerProvider, (char[]) null);
        keyProvider = key instanceof CachedProvider ? key : new CachedProvider(key);
        ValueProvider name = new FooterBinding(contextProvider);
        nameProvider = name instanceof CachedProvider ? name : new CachedProvider(name);
        // Placeholder that lets the task, cache, download, queue and injector factories capture
        // the session provider before it exists.
        sessionProvider = new DelegateProvider<>();
        ValueProvider executor = BackgroundExecutors.PROVIDER;
        executorProvider = executor instanceof CachedProvider ? executor : new CachedProvider(executor);
        ValueProvider task = new com.amap.api.mapcore.util.x0_2(ruleProvider, sessionProvider, handlerProvider,
                executorProvider);
        taskProvider = task instanceof CachedProvider ? task : new CachedProvider(task);
        // Placeholder captured by the cache factory: the real manager needs the injector, which
        // needs the cache, so the manager can only be set later.
        managerProvider = new DelegateProvider<>();
        ValueProvider cache = new com.amap.api.mapcore.util.x0_2(ruleProvider, sessionProvider, managerProvider,
                handlerProvider, null);
        cacheProvider = cache instanceof CachedProvider ? cache : new CachedProvider(cache);
        ValueProvider state = new SingleDependencyFactory(ruleProvider, (short[]) null);
        stateProvider = state instanceof CachedProvider ? state : new CachedProvider(state);
        ValueProvider size = new SingleDependencyFactory(ruleProvider, 1);
        sizeProvider = size instanceof CachedProvider ? size : new CachedProvider(size);
        ValueProvider hash = PackHashers.PROVIDER;
        hashProvider = hash instanceof CachedProvider ? hash : new CachedProvider(hash);
        ValueProvider download = new SixDependencyFactory(ruleProvider, sessionProvider, taskProvider,
                executorProvider, handlerProvider, hashProvider);
        downloadProvider = download instanceof CachedProvider ? download : new CachedProvider(download);
        ValueProvider queue = new TwoDependencyFactory(ruleProvider, sessionProvider, (int[]) null);
        queueProvider = queue instanceof CachedProvider ? queue : new CachedProvider(queue);
        // Kept only as a local value; it feeds the task-derived factory and is not exposed as a
        // field.
        ValueProvider sessionDerived = new SingleDependencyFactory(sessionProvider, (byte[]) null);
        sessionDerived = sessionDerived instanceof CachedProvider ? sessionDerived : new CachedProvider(sessionDerived);
        ValueProvider taskDerived = new ThreeDependencyFactory(taskProvider, ruleProvider, sessionDerived);
        taskDerived = taskDerived instanceof CachedProvider ? taskDerived : new CachedProvider(taskDerived);
        ValueProvider injector = new EightDependencyFactory(taskProvider, sessionProvider, cacheProvider,
                stateProvider, sizeProvider, downloadProvider, queueProvider, taskDerived);
        injectorProvider = injector instanceof CachedProvider ? injector : new CachedProvider(injector);
        ValueProvider link = PackLinks.PROVIDER;
        linkProvider = link instanceof CachedProvider ? link : new CachedProvider(link);
        ValueProvider thread = ThreadExecutors.PROVIDER;
        threadProvider = thread instanceof CachedProvider ? thread : new CachedProvider(thread);

        // The real manager provider, built only after the injector, link and thread providers it
        // takes are ready.
        ValueProvider manager = new EightDependencyFactory(contextProvider, taskProvider, injectorProvider,
                sessionProvider, handlerProvider, linkProvider, executorProvider, threadProvider, null);
        manager = manager instanceof CachedProvider ? manager : new CachedProvider(manager);
        DelegateProvider managerDelegate = (DelegateProvider) managerProvider;
        // Enforces that a delegate is set only once; the placeholder created above is still empty
        // at this point.
        if (managerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        managerDelegate.delegate = manager;

        // Takes managerProvider, which now has its delegate, so the pack factory can reach a real
        // manager.
        ValueProvider pack = new SixDependencyFactory(nameProvider, managerProvider, handlerProvider, contextProvider,
                storeProvider, executorProvider, null);
        packProvider = pack instanceof CachedProvider ? pack : new CachedProvider(pack);

        ValueProvider session = new ThreeDependencyFactory(contextProvider, keyProvider, packProvider, null);
        session = session instanceof CachedProvider ? session : new CachedProvider(session);
        // Closes the session cycle, so every factory that captured sessionProvider above now
        // reaches this provider.
        DelegateProvider sessionDelegate = (DelegateProvider) sessionProvider;
        if (sessionDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        sessionDelegate.delegate = session;

        ValueProvider source = new SingleDependencyFactory(contextProvider, 0);
        sourceProvider = source instanceof CachedProvider ? source : new CachedProvider(source);

        // Built after both placeholders are filled, so every provider it takes is fully wired.
        ValueProvider service = new RouteSelector(ruleProvider, sessionProvider, managerProvider, sourceProvider,
                taskProvider, handlerProvider, linkProvider, executorProvider, hashProvider);
        serviceProvider = service instanceof CachedProvider ? service : new CachedProvider(service);

        // constructed but not kept
        new TwoDependencyFactory(serviceProvider, contextProvider);

        // Depends only on the context and rule providers, so its place at the end is not forced by
        // ordering.
        ValueProvider coordinator = new TwoDependencyFactory(contextProvider, ruleProvider, (byte[]) null);
        coordinatorProvider = coordinator instanceof CachedProvider ? coordinator : new CachedProvider(coordinator);
    }
}
