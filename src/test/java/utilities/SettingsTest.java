/*
 * Checks three utilities. AdaptationProperties must read the project home's settings and read a
 * missing file again on a later call. AbsolutePixel must scale by the first screen's density.
 * AdaptationLogger must write through the logger named Commons.PROJECT. The tests need a settings
 * file with DiagonalSize 24 and a screen, because getScreenDevices throws HeadlessException
 * without one.
 */
package utilities;

import static org.junit.Assert.*;

import java.awt.DisplayMode;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class SettingsTest {

    @Test
    public void settingsAreReadFromTheHomeAndAMissingFileIsReadAgainLater() throws Exception {
        assertEquals("24", AdaptationProperties.getInstance().getProperty("DiagonalSize"));

        // A fresh copy of the class, pointed at a file that is not there yet.
        URL classes = AdaptationProperties.class.getProtectionDomain().getCodeSource().getLocation();
        // A loader whose parent is the platform loader cannot see the class path, so it loads a
        // second AdaptationProperties with its own static state. The singleton built above is not
        // shared, and propsFile can be redirected before this copy's first getInstance.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Class<?> props = loader.loadClass("utilities.AdaptationProperties");
            File file = new File(Files.createTempDirectory("home").toFile(), "config.properties");
            Field path = props.getDeclaredField("propsFile");
            path.setAccessible(true);
            path.set(null, file.getPath());
            Method getInstance = props.getMethod("getInstance");
            Method getProperty = props.getMethod("getProperty", String.class);

            // The file does not exist yet, so the key is null. Writing it and asking again gives
            // 7, so the empty result was not kept.
            assertNull(getProperty.invoke(getInstance.invoke(null), "Button.Height"));
            Files.writeString(file.toPath(), "Button.Height=7\n");
            assertEquals("7", getProperty.invoke(getInstance.invoke(null), "Button.Height"));
        }
    }

    @Test
    public void absolutePixelsFollowTheFirstScreenAndTheDiagonal() {
        DisplayMode dm = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0].getDisplayMode();
        // The density is diagonal pixels over diagonal inches: 1920 by 1080 on 24 inches gives
        // about 2202.9 / 24 = 91.8, so 1000 becomes (int) 956.1 = 956.
        double ppi = Math.hypot(dm.getWidth(), dm.getHeight())
                / Float.valueOf(AdaptationProperties.getInstance().getProperty("DiagonalSize"));
        assertEquals((int) (1000 * ppi / 96), AbsolutePixel.getInstance().calculateAbsolutePixels(1000));
    }

    @Test
    public void logRecordsReachTheProjectLogger() {
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord r) { records.add(r); }
            public void flush() {}
            public void close() {}
        };
        Logger.getLogger(Commons.PROJECT).addHandler(handler);
        // The handler is removed in finally, so it never stays on the shared logger collecting
        // records from later tests.
        try {
            AdaptationLogger.log(Level.WARNING, "adapted");
        } finally {
            Logger.getLogger(Commons.PROJECT).removeHandler(handler);
        }
        assertEquals(1, records.size());
        assertEquals("adapted", records.get(0).getMessage());
        assertEquals(Level.WARNING, records.get(0).getLevel());
    }
}
