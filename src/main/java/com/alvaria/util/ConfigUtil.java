package com.alvaria.util;

import com.alvaria.mdl.ConfigEntry;
import com.alvaria.mdl.ConfigFile;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This is a utility class to parse and process a configuration XML file.
 * 
 * 
 */
public final class ConfigUtil {

    private ConfigUtil() {
    }

    /**
     * Parse a configuration XML file and get configuration classes. A relative
     * project base dir is resolved against the directory of the configuration
     * file, and the source and output roots of all entries are combined with
     * the project base dir.
     * 
     * @param xmlFile
     *            configuration XML file.
     * @return configuration class after parsed.
     * @throws IOException
     *             if the canonical project base dir cannot be determined.
     */
    public static ConfigFile parseConfigFile(File xmlFile)
            throws IOException {
        XStream xstream = new XStream();
        xstream.alias("ConfigEntry", ConfigEntry.class);
        xstream.alias("ConfigFile", ConfigFile.class);
        // Adding NONE clears every earlier permission, and each later call only widens the set, so
        // this call must stay first.
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.addPermission(ArrayTypePermission.ARRAYS);
        xstream.allowTypeHierarchy(Collection.class);
        xstream.allowTypeHierarchy(Map.class);
        xstream.allowTypes(new Class[] { String.class, ConfigEntry.class,
                ConfigFile.class });
        xstream.allowTypesByWildcard(new String[] { "com.alvaria.mdl.**" });

        ConfigFile config = (ConfigFile) xstream.fromXML(xmlFile);

        // get the parent dir of the config.
        config.setConfigFilePath(xmlFile.getAbsoluteFile().getParentFile().getAbsolutePath());

        if(!new File( config.getProjectBaseDir() ).isAbsolute() ) {
            
            // For example, a config in /p/conf with base dir ../src becomes /p/src, because the
            // canonical path removes the "..".
            config.setProjectBaseDir(new File(combine(config.getConfigFilePath(), config.getProjectBaseDir())).getCanonicalPath());
        }
        
        // An entry list that is absent from the XML leaves the entries null, and then no roots are
        // combined.
        if (config.getEntries() != null) {
            for (ConfigEntry entry : config.getEntries()) {

                // To make sure all the source and output roots will be
                // combined with project base dir
                entry.setOutputRoot(combine(config.getProjectBaseDir(),
                        entry.getOutputRoot()));
                entry.setSourceRoot(combine(config.getProjectBaseDir(),
                        entry.getSourceRoot()));
            }

        }

        return config;
    }

    /**
     * Combine two paths and return the combined path.
     * 
     * @param path1
     *            path 1
     * @param path2
     *            path 2. If it is null, then return path1 itself.
     * @return combined path.
     */
    public static String combine(String path1, String path2) {
        if (path2 == null) {
            return path1;
        }

        File file1 = new File(path1);
        // The result joins the two paths with the platform separator, so combine("/p", "gen")
        // gives "/p/gen" on Unix.
        File file2 = new File(file1, path2);

        return file2.getPath();
    }

    
    /** get a string list loaded from Properties file.
     * @param propFile
     *            resource path of the properties file.
     * @return the property values, null if the resource is not found, or an
     *         empty list if loading fails.
     */
    public static List<String> getPropValues(String propFile) {
        InputStream fio = null;
        try {
            // A name without a leading slash is resolved relative to this class's package.
            fio = ConfigUtil.class.getResourceAsStream(propFile);
            if (fio == null) {
                return null;
            }
            Properties p = new Properties();
            p.load(fio);
            fio.close();
            List<String> props = new ArrayList<String>();
            // The values come back in hashtable order, not file order.
            Iterator<Object> it = p.values().iterator();
            while (it.hasNext()) {
                String val = (String) it.next();
                props.add(val);
            }
            return props;
        } catch (Exception ex) {
            return new ArrayList<String>();
        } finally {
            if (fio != null) {
                try {
                    fio.close();
                } catch (IOException ioe) {
                    // ignored
                }
            }
        }
    }
    


}
