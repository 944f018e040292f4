package com.zenlabex.android.nc7000_3a_fs.config;

import java.util.List;

public class ConfigUtils {
    /**
     * @brief Check the list contain specified string.
     *        string comparation is case-insensitive.
     * @param all List of string to examin.
     * @param kw target string.
     * @return true if contain.
     */
    public static boolean containsKeyword(List<String> all, String kw)
    {
        // Both sides are trimmed and compared without case, so " Face " matches "face". A null
        // element ends the search with false, even when a later element would match.
        if (all == null || kw == null)
        {
            return false;
        }
        kw = kw.trim();
        for (String str : all)
        {
            if (str == null)
            {
                return false;
            }
            if (str.trim().compareToIgnoreCase(kw) == 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @brief Check the list has any unknow strings.
     * @param checks List of string to examin.
     * @param includes The string list of "A" in "A contains B"
     * @return true if the checks list has "not included" string.
     */
    public static boolean hasUnknownKeyword(List<String> checks, List<String> includes)
    {
        if (checks == null || includes == null)
        {
            return false;
        }
        for (String ans : checks)
        {
            // A null entry in checks ends the scan with false, even when a later entry is unknown.
            if (ans == null)
            {
                return false;
            }
            if (containsKeyword(includes, ans) == false)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @brief Check the class exists and implements at least one interface.
     * @param className Class name.
     * @param interfaceName Interface this class is expected to implement.
     * @return true if the class exists and implements any interface, or the named one when interfaceName is not null.
     */
    public static boolean isClassExists(String className, String interfaceName)
    {
        if (className == null)
        {
            return false;
        }
        try
        {
            boolean implement = false;
            // Class.forName initializes the class. An Exception, including ClassNotFoundException,
            // gives false. Errors such as NoClassDefFoundError or ExceptionInInitializerError are
            // not caught.
            Class<?> c = Class.forName(className);
            implement = c.getInterfaces().length != 0;
            if (implement == true && interfaceName != null)
            {
                implement = false;
                for (Class<?> impl : c.getInterfaces())
                {
                    if (impl.getName().equals(interfaceName))
                    {
                        implement = true;
                        break;
                    }
                }
            }
            // The result depends on whether the class has at least one directly declared
            // interface and, when interfaceName is given, whether it is one of them.
            return implement;
        }
        catch (Exception e)
        {
            return false;
        }
    }

}
