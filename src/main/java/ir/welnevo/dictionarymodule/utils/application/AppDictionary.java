/*
 * Keeps the dictionary module's shared static settings and registers its tools and DicViewModel as
 * Koin singletons. init forwards to load, which builds one Module and then either starts Koin with
 * it or adds it to a Koin that is already running. A static flag turns every later call into a
 * no-op. DicViewModel reads baseUrl and appId for every request, so a change applies to the next
 * search.
 */
package ir.welnevo.dictionarymodule.utils.application;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import ir.welnevo.dictionarymodule.ui.viewmodel.DicViewModel;
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools;
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools;
import ir.welnevo.dictionarymodule.utils.tools.ToastTools;

/**
 * The dictionary module's state: its Koin definitions (init), the dictionary server it talks to and the screen
 * it is shown in (activity), both set when OptionDic.start opens it.
 */
public class AppDictionary {
    public static Activity activity;
    public static String baseUrl = "";
    public static String appId = "";

    /**
     * Static and set only inside the synchronized load, so the module is registered once per
     * process no matter how many instances call init.
     */
    private static boolean loaded;

    /** Loads the module's tools and view model into Koin once (starting Koin when nothing started it yet). */
    public void init(Context context) {
        load(context);
    }

    private static synchronized void load(Context context) {
        if (loaded) return;
        // Uses the application context so the ToastTools singleton does not hold on to the
        // activity that called init.
        Context app = context.getApplicationContext();
        Module module = new Module(false, false);
        single(module, ToastTools.class, (scope, params) -> new ToastTools(app));
        single(module, ThrowableTools.class, (scope, params) -> new ThrowableTools());
        single(module, HandelErrorTools.class, (scope, params) -> new HandelErrorTools());
        single(module, DicViewModel.class, (scope, params) -> new DicViewModel());
        // startKoin fails on a GlobalContext that has already started, and loadKoinModules needs
        // one that has started, so each branch handles the case the other cannot.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koin -> {
                koin.modules(module);
                return Unit.INSTANCE;
            });
        } else {
            GlobalContextExtKt.loadKoinModules(module);
        }
        // Set last, so a load that throws leaves the flag false and a later init tries again.
        loaded = true;
    }

    /**
     * Builds a Koin singleton definition by hand from Java: the class becomes the KClass key, with
     * no qualifier, default options, no secondary types, and the module's root scope.
     */
    private static <T> void single(Module module, Class<T> type, Function2<Scope, DefinitionParameters, T> definition) {
        module.getDefinitions().add(Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(type), null,
                definition, new Options(), Collections.emptyList(), module.getRootScope()));
    }
}
