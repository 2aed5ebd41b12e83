package com.alvaria.test;

import com.alvaria.mdl.ConfigEntry;
import com.alvaria.mdl.ConfigFile;
import com.thoughtworks.xstream.XStream;

import java.io.File;

/**
 * This is a tester class to understand the usage of XStream class.
 *
 */
public class ConfigTester {

    public static void main(String[] args) {

        // test the alias part first
        XStream xstream = new XStream();
        // The aliases map the XML element names ConfigEntry and ConfigFile to these classes for
        // both toXML and fromXML.
        xstream.alias("ConfigEntry", ConfigEntry.class);
        xstream.alias("ConfigFile", ConfigFile.class);
        xstream.allowTypesByWildcard(new String[] { "com.alvaria.mdl.**" });

        ConfigEntry entry = new ConfigEntry();
        entry.setHeaders("contentType");
        String xml = xstream.toXML(entry);
        System.out.println(xml);

        // This path is relative to the working directory, so the tester must be run from the
        // directory holding test_files.
        ConfigFile config = (ConfigFile) xstream.fromXML(new File(
                "test_files/project_config.xml"));

        System.out.println(config);

    }

}
