package com.alvaria.mdl;

import java.util.List;

/**
 * A configuration file: the project base dir, the dir of the file itself and
 * its entries.
 * 
 */
public class ConfigFile {

    private String projectBaseDir;

    private String configFilePath;

    private List<ConfigEntry> entries;

    /**
     * @return the project base dir.
     */
    public String getProjectBaseDir() {
        return projectBaseDir;
    }

    /**
     * @param projectBaseDir
     *            the project base dir.
     */
    public void setProjectBaseDir(String projectBaseDir) {
        this.projectBaseDir = projectBaseDir;
    }

    /**
     * @return the dir that holds the configuration file.
     */
    public String getConfigFilePath() {
        return configFilePath;
    }

    /**
     * @param configFilePath
     *            the dir that holds the configuration file.
     */
    public void setConfigFilePath(String configFilePath) {
        this.configFilePath = configFilePath;
    }

    /**
     * @return the entries, null if the XML has none.
     */
    public List<ConfigEntry> getEntries() {
        return entries;
    }

    /**
     * @return the fields of this configuration, with its entries.
     */
    @Override
    public String toString() {
        return "ConfigFile [projectBaseDir=" + projectBaseDir
                + ", configFilePath=" + configFilePath + ", entries="
                + entries + "]";
    }
}
