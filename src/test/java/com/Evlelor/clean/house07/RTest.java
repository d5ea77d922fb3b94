/*
 * Checks each R constant against aapt's resource dump, requiring its hex ID, type and name to
 * appear together.
 */
package com.Evlelor.clean.house07;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Stderr is merged into stdout so a failing aapt's messages end up in the assertion text.
        Process aapt = new ProcessBuilder("sh", "-c", "exec 2>&1; aapt package -f -M src/main/AndroidManifest.xml"
                + " -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/house07.ap_"
                + " && aapt dump resources target/house07.ap_").start();
        // Dots become underscores, matching the package and resource names as R spells them.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        assertEquals(dump, 0, aapt.waitFor());
        // Styleable members are skipped because they hold attribute arrays and indices, not
        // resource IDs.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type == R.styleable.class ? new Field[0] : type.getFields())
                assertTrue(field.getName(), dump.contains(String.format("0x%08x com_Evlelor_clean_house07:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName())));
    }
}
