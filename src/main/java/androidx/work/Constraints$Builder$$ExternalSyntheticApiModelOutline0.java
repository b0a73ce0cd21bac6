/*
 * Static helpers that build platform objects or make one platform call, passing their arguments
 * straight through and returning the result; they keep no state and need no call order. The
 * overloads of m differ only by parameter types: a content trigger for a JobInfo, a codec
 * encryption pattern, two dex class loaders, and a foreground start with a service type.
 */
package androidx.work;

import android.app.Notification;
import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class Constraints$Builder$$ExternalSyntheticApiModelOutline0 {

    /**
     * Builds a job trigger that fires when content at the URI changes, with the flags passed
     * unchanged.
     */
    public static JobInfo.TriggerContentUri m(
            Uri uri,
            int flags
    ) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static MediaCodec.CryptoInfo.Pattern m(
            int blocksToEncrypt,
            int blocksToSkip
    ) {
        return new MediaCodec.CryptoInfo.Pattern(
                blocksToEncrypt,
                blocksToSkip
        );
    }

    /**
     * Per its platform contract, this loader searches its own dex path before asking the parent.
     */
    public static DelegateLastClassLoader m(
            String dexPath,
            ClassLoader parent
    ) {
        return new DelegateLastClassLoader(
                dexPath,
                parent
        );
    }

    /**
     * Loads dex code held in the buffer in memory instead of reading a file path.
     */
    public static InMemoryDexClassLoader m(
            ByteBuffer dexBuffer,
            ClassLoader parent
    ) {
        return new InMemoryDexClassLoader(
                dexBuffer,
                parent
        );
    }

    public static void m() {

    }

    /**
     * Calls the four-argument startForeground, which also records the foreground service type.
     */
    public static void m(
            SystemForegroundService service,
            int notificationId,
            Notification notification,
            int serviceType
    ) {
        service.startForeground(
                notificationId,
                notification,
                serviceType
        );
    }

    public static void m$1() {
    }

    public static void m$2() {
    }

    public static void m$3() {
    }
}
