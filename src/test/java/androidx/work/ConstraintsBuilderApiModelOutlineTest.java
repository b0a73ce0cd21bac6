/*
 * Makes each m call of Constraints$Builder$$ExternalSyntheticApiModelOutline0 once under
 * Robolectric and checks its outcome against the arguments given. The checks cover the Uri and
 * flags of a content trigger, the block counts of a crypto pattern, the parent of two class
 * loaders, and the id and notification a foreground service last recorded.
 */
package androidx.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsBuilderApiModelOutlineTest {

    @Test
    public void eachHelperBuildsThePlatformObjectFromItsArgumentsOrMakesItsCall() {
        Uri uri = Uri.parse("content://media/external");
        JobInfo.TriggerContentUri trigger = Constraints$Builder$$ExternalSyntheticApiModelOutline0.m(uri, 1);
        assertEquals(uri, trigger.getUri());
        assertEquals(1, trigger.getFlags());

        MediaCodec.CryptoInfo.Pattern pattern = Constraints$Builder$$ExternalSyntheticApiModelOutline0.m(2, 7);
        assertEquals(2, pattern.getEncryptBlocks());
        assertEquals(7, pattern.getSkipBlocks());

        ClassLoader parent = getClass().getClassLoader();
        // Both loaders are checked only for their parent; nothing they load is asserted.
        assertSame(parent, Constraints$Builder$$ExternalSyntheticApiModelOutline0.m("", parent).getParent());
        assertSame(parent, Constraints$Builder$$ExternalSyntheticApiModelOutline0.m(ByteBuffer.allocate(0), parent).getParent());

        // Robolectric creates the service without starting it. Its shadow records the last
        // foreground call, which the two assertions below read.
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "work").build();
        Constraints$Builder$$ExternalSyntheticApiModelOutline0.m(service, 42, notification, 1);
        assertEquals(42, shadowOf(service).getLastForegroundNotificationId());
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
    }
}
