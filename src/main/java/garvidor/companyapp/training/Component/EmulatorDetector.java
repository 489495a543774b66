/*
 * Decides whether the device looks like an emulator by running several independent checks in a
 * fixed order and returning true as soon as one matches. A caller builds it with with(), may
 * enable the telephony check, add package names or turn on debug logging, then calls detect.
 * detect runs synchronously on the calling thread and hands the result to the listener before
 * returning. Only the application context is kept.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tells whether the app runs on an emulator, from the build's fields, the files that emulators ship,
 * the telephony operator and the packages that only emulators have installed.
 */
public final class EmulatorDetector {
    private static final String TAG = "EmulatorDetector";

    /**
     * The existence of any one of these paths counts as a match. Relative entries resolve against
     * the process's working directory.
     */
    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd",
            "fstab.andy", "ueventd.andy.rc", "fstab.nox", "init.nox.rc", "ueventd.nox.rc"
    };

    private final Context context;
    /**
     * A mutable copy so addPackageName can append. Duplicates are allowed and only cost an extra
     * lookup.
     */
    private final List<String> packageNames = new ArrayList<>(Arrays.asList(
            "com.google.android.launcher.layouts.genymotion", "com.bluestacks", "com.bignox.app"));
    /**
     * False by default, so the operator check is skipped unless setCheckTelephony(true) is called.
     */
    private boolean checkTelephony;
    private boolean debug;

    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private EmulatorDetector(Context context) {
        // Keeping the application context avoids holding an Activity for as long as the detector
        // lives.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector(context);
    }

    public EmulatorDetector setCheckTelephony(boolean checkTelephony) {
        this.checkTelephony = checkTelephony;
        return this;
    }

    public EmulatorDetector addPackageName(String packageName) {
        packageNames.add(packageName);
        return this;
    }

    public EmulatorDetector setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void detect(OnEmulatorDetectorListener listener) {
        // The || operator short-circuits, so later checks, and their log lines, only run when the
        // earlier ones returned false. Example: a file match returns true without querying
        // telephony or packages. A null listener leaves the result visible only in the debug log.
        boolean isEmulator = checkBuild() || checkFiles() || (checkTelephony && checkOperator()) || checkPackages();
        log("emulator: " + isEmulator);
        if (listener != null) {
            listener.onResult(isEmulator);
        }
    }

    private boolean checkBuild() {
        // A single matching property test is enough. The last test needs both brand and device to
        // start with generic.
        boolean result = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.toLowerCase().contains("droid4x")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.HARDWARE.equals("vbox86")
                || Build.HARDWARE.toLowerCase().contains("nox")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.equals("sdk_x86")
                || Build.PRODUCT.equals("vbox86p")
                || Build.PRODUCT.toLowerCase().contains("nox")
                || Build.BOARD.toLowerCase().contains("nox")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        log("build: " + Build.FINGERPRINT + " " + Build.MODEL + " " + Build.HARDWARE + " -> " + result);
        return result;
    }

    private boolean checkFiles() {
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                log("file: " + path);
                return true;
            }
        }
        return false;
    }

    private boolean checkOperator() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService returns null where telephony is unavailable, and this check then
        // reports no emulator.
        if (telephonyManager == null) {
            return false;
        }
        String operatorName = telephonyManager.getNetworkOperatorName();
        // Only an operator name equal to android, ignoring case, counts as a match.
        boolean result = operatorName != null && operatorName.equalsIgnoreCase("android");
        log("operator: " + operatorName + " -> " + result);
        return result;
    }

    private boolean checkPackages() {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // entry. The query then confirms that an activity actually resolves for that intent.
            if (launchIntent != null && !packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                log("package: " + packageName);
                return true;
            }
        }
        return false;
    }

    /**
     * Gated by setDebug, so by default nothing is written to the log.
     */
    private void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
