package com.alvaria.mdl;

/**
 * One entry of a configuration file, with its source root, output root and
 * headers.
 * 
 */
public class ConfigEntry {

    private String sourceRoot;

    private String outputRoot;

    private String headers;

    /**
     * @return the source root.
     */
    public String getSourceRoot() {
        return sourceRoot;
    }

    /**
     * @param sourceRoot
     *            the source root.
     */
    public void setSourceRoot(String sourceRoot) {
        this.sourceRoot = sourceRoot;
    }

    /**
     * @return the output root.
     */
    public String getOutputRoot() {
        return outputRoot;
    }

    /**
     * @param outputRoot
     *            the output root.
     */
    public void setOutputRoot(String outputRoot) {
        this.outputRoot = outputRoot;
    }

    /**
     * @param headers
     *            the headers.
     */
    public void setHeaders(String headers) {
        this.headers = headers;
    }

    /**
     * @return the fields of this entry.
     */
    @Override
    public String toString() {
        return "ConfigEntry [sourceRoot=" + sourceRoot + ", outputRoot="
                + outputRoot + ", headers=" + headers + "]";
    }
}
