/*
 * Implements seven unrelated callback interfaces in one class, so one shared instance per kind can
 * be passed wherever any of them is expected. Fourteen preallocated constants cover kinds 0
 * through 13. Only convert, extract and then read kind. apply, buildCacheKey, onConsumeFinished
 * and onResult behave the same for every instance, and each forwards straight to one static
 * method.
 */
package com.google.android.exoplayer2.upstream.cache;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.garvidor.barexamlibrary.utils.type_converters.ToStringConverterFactory;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import util.IabHelper;
import util.IabResult;
import util.Purchase;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Component.EmulatorDetector;
import garvidor.companyapp.training.Component.Global;

/**
 * Shared callback whose behaviour for several interfaces is selected by {@code kind}.
 */
public final class a_2
        implements
        CacheKeyFactory,
        LibraryVersionComponent.VersionExtractor,
        Continuation,
        Transformer,
        Converter,
        IabHelper.OnConsumeFinishedListener, EmulatorDetector.OnEmulatorDetectorListener {
    /**
     * These are shared instances, one per kind. Since kind is the only state, a new a_2 built with
     * the same kind behaves identically.
     */
    public static final a_2 KIND_0 = new a_2(0);
    public static final a_2 KIND_1 = new a_2(1);
    public static final a_2 KIND_10 = new a_2(10);
    public static final a_2 KIND_11 = new a_2(11);
    public static final a_2 KIND_12 = new a_2(12);
    public static final a_2 KIND_13 = new a_2(13);
    public static final a_2 KIND_2 = new a_2(2);
    public static final a_2 KIND_3 = new a_2(3);
    public static final a_2 KIND_4 = new a_2(4);
    public static final a_2 KIND_5 = new a_2(5);
    public static final a_2 KIND_6 = new a_2(6);
    public static final a_2 KIND_7 = new a_2(7);
    public static final a_2 KIND_8 = new a_2(8);
    public static final a_2 KIND_9 = new a_2(9);
    public final int kind;

    public a_2(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object object) {
        // As the Transformer step, this serializes a MessagingClientEventExtension to bytes. Any
        // other input type throws ClassCastException.
        return ((MessagingClientEventExtension) object).toByteArray();
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheUtil.a(dataSpec);
    }

    @Override
    public Object convert(Object object) throws java.io.IOException {
        // Kind 8 converts through the barexamlibrary ToStringConverterFactory and kind 10 through
        // the dictionarymodule one, and both expect a String. Kind 9 and every other kind read the
        // whole ResponseBody as a string.
        int i = this.kind;
        if (i != 8) {
            if (i != 9) {
                return i != 10 ? ((ResponseBody) object).string() : ir.welnevo.dictionarymodule.utils.type_converters.ToStringConverterFactory.convertString((String) object);
            }
            return ((ResponseBody) object).string();
        }
        return ToStringConverterFactory.convertString((String) object);
    }

    @Override
    public String extract(Object object) {
        // Kind 1 maps to FirebaseCommonRegistrar.b, kind 2 to c, kind 3 to d, and every other kind
        // to a. Each expects a Context argument.
        int i = this.kind;
        if (i != 1) {
            return i != 2 ? i != 3 ? FirebaseCommonRegistrar.a((Context) object) : FirebaseCommonRegistrar.d((Context) object) : FirebaseCommonRegistrar.c((Context) object);
        }
        return FirebaseCommonRegistrar.b((Context) object);
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult iabResult) {
        Act_WalletCharge.onConsumeFinished(purchase, iabResult);
    }

    @Override
    public void onResult(boolean isEmulator) {
        // Ignores kind and passes the detector's boolean unchanged to Global.
        Global.setEmulatorFlag(isEmulator);
    }

    @Override
    public Object then(Task task) {
        // Kind 5 continues the task through FcmBroadcastProcessor.b, and every other kind uses c.
        if (this.kind != 5) return FcmBroadcastProcessor.c(task);
        return FcmBroadcastProcessor.b(task);
    }
}
