/*
 * Stand-in for the app's native library "datak" (libdatak.so; its source is not part of this project):
 * Global.getkt0_1..3 and Global.getkf0_1..3 return the three parts of the link key (kt) and of the file key (kf).
 * The values come from stubs/datak.properties, given by the build as the macros KT0_1..KT0_3 and KF0_1..KF0_3
 * (C string literals, e.g. -DKT0_1='"StandIn"'). JNI names escape the '_' of "getkt0_1" as "_1".
 */
#include <jni.h>

#if !defined(KT0_1) || !defined(KT0_2) || !defined(KT0_3) || !defined(KF0_1) || !defined(KF0_2) || !defined(KF0_3)
#error "define KT0_1..KT0_3 and KF0_1..KF0_3 (from stubs/datak.properties)"
#endif

/* Global uses each whole key as an AES key: 16, 24 or 32 bytes */
#define AES_KEY_LENGTH_OK(n) ((n) == 16 || (n) == 24 || (n) == 32)
_Static_assert(AES_KEY_LENGTH_OK(sizeof(KT0_1 KT0_2 KT0_3) - 1), "kt0_1+kt0_2+kt0_3 is not an AES key length");
_Static_assert(AES_KEY_LENGTH_OK(sizeof(KF0_1 KF0_2 KF0_3) - 1), "kf0_1+kf0_2+kf0_3 is not an AES key length");

#define KEY_PART(jni_name, value)                                                           \
    JNIEXPORT jstring JNICALL Java_garvidor_companyapp_training_Component_Global_##jni_name( \
            JNIEnv *env, jclass clazz) {                                                    \
        (void) clazz;                                                                       \
        return (*env)->NewStringUTF(env, value);                                            \
    }

KEY_PART(getkt0_11, KT0_1)
KEY_PART(getkt0_12, KT0_2)
KEY_PART(getkt0_13, KT0_3)
KEY_PART(getkf0_11, KF0_1)
KEY_PART(getkf0_12, KF0_2)
KEY_PART(getkf0_13, KF0_3)
