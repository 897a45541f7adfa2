/*
 * Reports the current loader target as the fixed string "fabric".
 */
package architectury_inject_vzling_common_4fef7184f75542dda0ebe72c67e14d0f_50e79eb3c31a5824f28850433b43344bd9021870ca5ff083e867695b6cc3bb1dvzling072devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
