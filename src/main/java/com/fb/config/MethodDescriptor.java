/*
 * Reads one proxy method's reflection data into what the factory needs: a key name, a storage
 * type, an optional default, an optional Analysis and an optional operation handler. The
 * constructor runs these steps in a fixed order, and resolveType records the first Analysis that
 * claims the method's type.
 */
package com.fb.config;

import com.fb.config.annotation.DefaultByte;
import com.fb.config.annotation.DefaultBytes;
import com.fb.config.annotation.DefaultBoolean;
import com.fb.config.annotation.DefaultDouble;
import com.fb.config.annotation.DefaultInt;
import com.fb.config.annotation.DefaultLong;
import com.fb.config.annotation.DefaultString;
import com.fb.config.annotation.EnableNull;
import com.fb.config.annotation.KeyName;
import com.fb.config.annotation.OperationMarker;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 方法描述<br>
 * 主要是解析方法名,方法类型,方法获取的方式
 */
public class MethodDescriptor {
    public String name;
    public KeyManager keyManager;
    public Analysis analysis;
    public AnnotationHandler handler;
    public Annotation annotation;
    public Object defaultValue;
    /**
     * Order matters: readDefaultValue stops at the first of these present on a method, so
     * DefaultBoolean takes precedence over DefaultString, for example.
     */
    public List<Class> annotationTypes = Arrays.asList(
            DefaultBoolean.class,
            DefaultBytes.class,
            DefaultByte.class,
            DefaultDouble.class,
            DefaultInt.class,
            DefaultLong.class,
            DefaultString.class,
            EnableNull.class);
    public List<Analysis> analyses;
    public HashMap<Class<? extends Annotation>, AnnotationHandler> handlers;
    public Class type;

    public MethodDescriptor(Method method, List<Analysis> analyses, HashMap<Class<? extends Annotation>, AnnotationHandler> operations) {
        this.analyses = analyses;
        this.handlers = operations;
        readName(method);
        resolveParameterType(method);
        readDefaultValue(method);
        readHandler(method);
    }

    /**
     * Lowercases the first character: "UserName" becomes "userName", while "userName" is returned
     * unchanged.
     */
    public static String capitalize(final String s) {
        if (Character.isLowerCase(s.charAt(0)))
            return s;
        else
            return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    public void readDefaultValue(Method method) {
        for (Class cls : annotationTypes) {
            Annotation annotation = method.getAnnotation(cls);
            if (annotation != null) {
                try {
                    // Each listed annotation declares value(); if the reflective call fails, the
                    // trace is printed and defaultValue stays null.
                    defaultValue = cls.getMethod("value").invoke(annotation);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    public void readName(Method method) {
        KeyName keyName = method.getAnnotation(KeyName.class);
        name = keyName == null ? method.getName() : keyName.value();
        // The prefix is also stripped from KeyName values; "getToken" becomes "token", while a
        // bare "get" stays as is, since it is only three characters.
        if ((name.startsWith("set") || name.startsWith("get")) && name.length() > 3) {
            name = capitalize(name.substring(3));
        }
    }

    /**
     * Analyses are asked in list order, and the first non-null class wins; otherwise the raw type
     * is used as the class.
     */
    public Class resolveType(Type rawType, Type genericType) {
        Class clazz = null;
        if (analyses != null) {
            for (Analysis analysis : analyses) {
                clazz = analysis.resolveClass(rawType, genericType);
                if (clazz != null) {
                    this.analysis = analysis;
                    return clazz;
                }
            }
        }
        return (Class) rawType;
    }

    public void resolveParameterType(Method method) {
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        if (genericParameterTypes.length == 1) {
            // A setter passes no generic type, so LiveDataAnalysis returns null for it and only
            // the getter form resolves through it.
            type = resolveType(genericParameterTypes[0], null);
        } else if (method.getReturnType() != Void.class) {
            type = resolveType(method.getReturnType(), method.getGenericReturnType());
        }
    }

    /**
     * If several registered operation annotations are present, the last one in getAnnotations
     * order wins.
     */
    public void readHandler(Method method) {
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation.annotationType().isAnnotationPresent(OperationMarker.class)) {
                AnnotationHandler handler = handlers.get(annotation.annotationType());
                if (handler != null) {
                    this.annotation = annotation;
                    this.handler = handler;
                }
            }
        }
    }
}
