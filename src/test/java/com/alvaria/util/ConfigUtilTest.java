/*
 * Writes XML configuration files into a fresh JUnit temporary folder and checks how
 * ConfigUtil.parseConfigFile resolves them. It covers a relative base dir, an absolute base dir
 * and a missing entries list, and checks that a type outside the allowed ones raises
 * ForbiddenClassException. It also checks that getPropValues reads a properties resource.
 */
package com.alvaria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvaria.mdl.ConfigEntry;
import com.alvaria.mdl.ConfigFile;
import com.thoughtworks.xstream.security.ForbiddenClassException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of parsing a configuration file and loading property values.
 * 
 */
public class ConfigUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The file name is always project_config.xml; each test gets a new temporary folder from the
     * rule, so tests never share a file.
     */
    private File write(File dir, String xml) throws IOException {
        File file = new File(dir, "project_config.xml");
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void relativeBaseDirAndRootsAreJoined() throws IOException {
        // The file sits in tmp/conf, so ../proj resolves to tmp/conf/../proj, which the test
        // expects to come back as tmp/proj.
        File conf = tmp.newFolder("conf");
        ConfigFile config = ConfigUtil.parseConfigFile(write(conf,
                "<ConfigFile><projectBaseDir>../proj</projectBaseDir><entries>"
                        + "<ConfigEntry><sourceRoot>src</sourceRoot><outputRoot>gen</outputRoot></ConfigEntry>"
                        + "<ConfigEntry><sourceRoot>lib</sourceRoot></ConfigEntry>"
                        + "</entries></ConfigFile>"));

        // The canonical path removes the .. step, while the dir of the file is compared below as a
        // plain absolute path.
        String base = new File(tmp.getRoot(), "proj").getCanonicalPath();
        assertEquals(base, config.getProjectBaseDir());
        assertEquals(conf.getAbsolutePath(), config.getConfigFilePath());
        ConfigEntry first = config.getEntries().get(0);
        ConfigEntry second = config.getEntries().get(1);
        assertEquals(new File(base, "src").getPath(), first.getSourceRoot());
        assertEquals(new File(base, "gen").getPath(), first.getOutputRoot());
        assertEquals(new File(base, "lib").getPath(), second.getSourceRoot());
        // The second entry has no outputRoot, so the test expects the base dir itself in its
        // place.
        assertEquals(base, second.getOutputRoot());
    }

    @Test
    public void absoluteBaseDirStaysAndMissingEntriesStayNull() throws IOException {
        String base = tmp.newFolder("abs").getAbsolutePath();
        ConfigFile config = ConfigUtil.parseConfigFile(write(tmp.getRoot(),
                "<ConfigFile><projectBaseDir>" + base + "</projectBaseDir></ConfigFile>"));

        // An absolute base dir is expected back unchanged.
        assertEquals(base, config.getProjectBaseDir());
        // With no entries element the list stays null rather than empty.
        assertNull(config.getEntries());
    }

    @Test(expected = ForbiddenClassException.class)
    public void typeOutsideTheAllowedOnesIsRefused() throws IOException {
        // A java.lang.ProcessBuilder element inside entries must be refused before any object of
        // that type is built.
        ConfigUtil.parseConfigFile(write(tmp.getRoot(),
                "<ConfigFile><entries><java.lang.ProcessBuilder/></entries></ConfigFile>"));
    }

    @Test
    public void propValuesComeFromTheResourceBesideTheClass() {
        List<String> values = ConfigUtil.getPropValues("values.properties");
        // Sorting makes the check independent of the order in which values are returned.
        Collections.sort(values);

        assertEquals(Arrays.asList("one", "two"), values);
        // A resource that cannot be found yields null, not an empty list.
        assertNull(ConfigUtil.getPropValues("missing.properties"));
    }
}
