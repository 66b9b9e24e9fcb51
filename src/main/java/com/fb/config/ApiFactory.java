/*
 * Turns an interface into a dynamic proxy whose methods read and write stored keys. create builds
 * or reuses a MethodDescriptor for each declared method and attaches the KeyManager for its
 * derived key name. At call time the proxy tries, in order, an annotation handler, storing a
 * single argument, an Analysis wrapper, then a plain read. Descriptor and manager maps are shared
 * by every interface one factory creates.
 */
package com.fb.config;

import com.fb.config.annotation.ApiName;
import com.fb.config.annotation.ClearKeys;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 创建Api的引擎,通过这个引擎可以创建统一处理api的对象
 */
public class ApiFactory {

    public HashMap<Method, MethodDescriptor> methodDescriptors;
    public HashMap<String, KeyManager> keyManagers;
    public List<Analysis> analyses;
    public HashMap<Class<? extends Annotation>, AnnotationHandler> handlers;
    public KeyStorage keyOperation;

    /**
     * This constructor registers no handlers, so a ClearKeys method only gets its handler if
     * addAnalysis runs before create.
     */
    public ApiFactory(KeyStorage keyManager) {
        methodDescriptors = new HashMap<>();
        keyManagers = new HashMap<>();
        analyses=new ArrayList<>();
        handlers = new HashMap<>();
        this.keyOperation = keyManager;
    }

    /**
     * 添加数据分析器,添加数据分析器以后数据解析属性会变的更加灵活
     */
    public void addAnalysis(Analysis analysis) {
        analyses.add(analysis);
        registerDefaultHandlers();
    }

    /**
     * 生成API,这里使用Java的动态代理(必须要是使用接口)
     *
     * @param clazz 只是声明接口内容,不能有任何其他的逻辑
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> clazz) {
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (clazz.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        ApiName name = clazz.getAnnotation(ApiName.class);
        // Storage is re-initialised on every create call, under the ApiName value or else the
        // interface's simple name.
        keyOperation.init(name == null ? clazz.getSimpleName() : name.value());
        for (Method method : clazz.getDeclaredMethods()) {
            // Descriptors are cached by Method, so analyses or handlers added after the first
            // create of an interface do not change how its methods resolve.
            MethodDescriptor descriptor = methodDescriptors.get(method);
            if (descriptor == null) {
                descriptor = new MethodDescriptor(method, analyses, handlers);
                methodDescriptors.put(method, descriptor);
            }
            // getToken and setToken both reduce to token and share one manager, whose type comes
            // from whichever method created it first.
            KeyManager keyManager = keyManagers.get(descriptor.name);
            if (keyManager == null) {
                keyManager = new KeyManager(descriptor.name, descriptor.type, keyOperation);
                keyManagers.put(keyManager.key, keyManager);
            }
            // On a shared manager, a later method's default overwrites an earlier one's, and a
            // method without a default leaves it unchanged.
            Object value = descriptor.defaultValue;
            if (value != null) {
                keyManager.defaultValue = value;
            }
            descriptor.keyManager = keyManager;
        }
        ApiFactory $this = this;

        return ((T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (m, method1, args) -> {
            MethodDescriptor descriptor = $this.methodDescriptors.get(method1);
            AnnotationHandler annotationHandler = descriptor.handler;
            if (annotationHandler != null) {
                return annotationHandler.handle(descriptor.annotation, $this.keyManagers, method1, args);
            }
            // Exactly one argument means a write; the call still falls through, so a setter whose
            // key has an Analysis returns the adapted wrapper.
            if (args != null && args.length == 1) {
                descriptor.keyManager.setValue(args[0]);
            }
            if (descriptor.analysis != null) {
                return descriptor.analysis.adapt(descriptor.keyManager);
            }
            // A primitive getter with neither a default nor a stored value reads as its type's zero.
            Class<?> returnType = method1.getReturnType();
            if (returnType != void.class) {
                Object value = descriptor.keyManager.getValue();
                // Example: an int getter with nothing stored reads null, and element 0 of a new
                // int[1] gives Integer 0.
                return value == null && returnType.isPrimitive() ? Array.get(Array.newInstance(returnType, 1), 0) : value;
            }
            return null;
        }));
    }

    /**
     * 注入默认操作管理
     */
    public void registerDefaultHandlers() {
        handlers.put(ClearKeys.class, ClearKeysHandler.INSTANCE);
    }

    /**
     * @param keyManager 当前Api的管理
     * @param analyzes   针对数据的解析器,将数据进行其他处理,比如LiveData
     */
    public ApiFactory(KeyStorage keyManager, Analysis... analyzes) {
        // Registers the default handlers at once, so ClearKeys works without calling addAnalysis.
        methodDescriptors = new HashMap<>();
        keyManagers = new HashMap<>();
        analyses=new ArrayList<>();
        this.keyOperation = keyManager;
        analyses.addAll(Arrays.asList(analyzes));
        handlers = new HashMap<>();
        registerDefaultHandlers();
    }
}
