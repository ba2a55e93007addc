/*
 * Replaces android.hardware.Camera in tests. autoFocus reports success synchronously. takePicture
 * encodes a blank 64x48 RGB image as JPEG with desktop ImageIO and passes the bytes only to the
 * jpeg callback; the shutter and raw callbacks are never invoked.
 */
package com.lorvidex;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The host's camera (registered for every test in robolectric.properties): it focuses at once and
 * hands the picture callback a real JPEG, where Robolectric's own camera hands over no bytes.
 */
@Implements(Camera.class)
public class JpegCamera extends ShadowCamera {
    /**
     * Robolectric injects the shadowed Camera here, and it is handed back to the callbacks.
     */
    @RealObject
    private Camera camera;

    @Implementation
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        callback.onAutoFocus(true, camera);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        jpeg.onPictureTaken(out.toByteArray(), camera);
    }
}
