/*
 * Runs MappingTester and ConfigTester through their main methods with System.out redirected into a
 * byte buffer, then checks the captured text.
 */
package com.alvaria.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs the tester programs as the README starts them and reads what they print.
 * 
 */
public class TesterProgramsTest {

    /**
     * Swaps System.out for an autoflushing stream over a buffer and restores the old stream in
     * finally, so a program that throws does not leave later tests printing into this buffer.
     */
    private static String run(Runnable program) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            program.run();
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void mappingTesterPrintsTrue() {
        // Trimming drops surrounding whitespace such as a trailing line break, so only the exact
        // text true passes.
        assertEquals("true", run(() -> MappingTester.main(new String[0])).trim());
    }

    @Test
    public void configTesterPrintsEntryXmlAndParsedConfig() {
        String out = run(() -> ConfigTester.main(new String[0]));

        // Passing out as the message shows the whole output on failure; the last two checks match
        // the toString formats of ConfigFile and ConfigEntry.
        assertTrue(out, out.contains("<headers>contentType</headers>"));
        assertTrue(out, out.contains("projectBaseDir=../sample_project"));
        assertTrue(out, out.contains("sourceRoot=web/src, outputRoot=web/gen, headers=accept"));
    }
}
