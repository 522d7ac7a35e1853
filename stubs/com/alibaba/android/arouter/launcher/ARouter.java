/*
 * Stand-in for ARouter (com.alibaba:arouter-api). The served library finds its routes by scanning the APK's dex
 * files for classes that its annotation processor writes; under Robolectric there are none. This router reads
 * the @Route path (arouter-annotation) of each Activity that the manifest declares and starts the one that
 * matches. Only the members that the app calls.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private Map<String, String> routes;

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(application, path);
    }

    /** The declared Activity whose @Route has this path, or null. */
    public synchronized String activityFor(String path) {
        if (routes == null) {
            routes = readRoutes(application);
        }
        return routes.get(path);
    }

    private static Map<String, String> readRoutes(Context context) {
        Map<String, String> table = new HashMap<>();
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return table;
        }
        for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
            String path = routePath(context.getClassLoader(), info.name);
            if (path != null) {
                table.put(path, info.name);
            }
        }
        return table;
    }

    /** @Route is kept in the class file only (not at run time), so it is read from the class's bytes. */
    private static String routePath(ClassLoader loader, String className) {
        String[] path = new String[1];
        try (InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) {
                return null;
            }
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!ROUTE.equals(descriptor)) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if ("path".equals(name)) {
                                path[0] = (String) value;
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        } catch (IOException e) {
            Log.w(TAG, "Cannot read " + className, e);
        }
        return path[0];
    }
}
