package com.alvaria;

/**
 * This is an exception class due to configuration file content error.
 *
 */
public class ConfigurationException extends Exception
{

    /**
     * The message is passed unchanged to Exception and read back through getMessage.
     */
    public ConfigurationException( String message )
    {
        super( message );
    }
}
