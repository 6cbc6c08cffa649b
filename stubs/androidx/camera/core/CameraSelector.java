// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core is not served): only the lens
// constants the picture code compares with; the camera itself is the platform's android.hardware.Camera.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }
}
